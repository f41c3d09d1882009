/*
 * Abstract base for grammars; subclasses implement generateRandomly, the only method Generator
 * requires.
 */
package ralroVan;

import java.nio.file.Files;
import java.util.List;

public abstract class Grammar implements Generator{

    private Files grammarFilePath;
    private List<String[]> productions;

    @Override
    public abstract String generateRandomly();
}
