/*
 * Checks that RalroVanGenerator.generate returns a sentence that insult_grammar.json could
 * produce. Each start template becomes a regex: its literal text is quoted, and each <key> is
 * replaced by a group of that key's quoted alternatives. The insult must match one of the
 * templates. Only one level of substitution is done, because alternatives are quoted literally.
 */
package ralroVan;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

public class RalroVanGeneratorTest {

    @Test
    public void insultIsMadeOfTheFilesAlternatives() throws Exception {
        // The path is relative, so the test must run from the directory that holds this file.
        JSONObject grammar = new JSONObject(Files.readString(Path.of("insult_grammar.json")));
        List<String> sentences = new ArrayList<>();
        for (Object start : grammar.getJSONArray("start")) {
            // Each <name> may stand for any one of that key's alternatives.
            String regex = Pattern.quote((String) start);
            for (String key : grammar.keySet()) {
                // Keys whose value is not an array, such as grammarTitle, give null, and the loop
                // condition skips them.
                JSONArray alternatives = grammar.optJSONArray(key);
                List<String> quoted = new ArrayList<>();
                for (int i = 0; alternatives != null && i < alternatives.length(); i++) {
                    quoted.add(Pattern.quote(alternatives.getString(i)));
                }
                regex = regex.replace("<" + key + ">", "\\E(" + String.join("|", quoted) + ")\\Q");
            }
            sentences.add(regex);
        }

        String insult = RalroVanGenerator.generate();
        // Templates are joined with | so any one may match, and matches needs the whole insult to
        // fit; the insult is also the failure message.
        assertTrue(insult.matches(String.join("|", sentences)), insult);
    }
}
