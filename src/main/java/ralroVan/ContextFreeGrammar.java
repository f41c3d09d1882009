package ralroVan;

import java.util.HashMap;
import java.util.List;

/**
 * Maps each non-terminal name to its alternative productions; each production is an array of
 * symbols.
 */
public class ContextFreeGrammar extends Grammar {
    private HashMap<String, List<String[]>> grammarModel;
    private String grammarTitle;
    private static final String START = "start";

    /**
     * Class constructor
     *
     * @param grammarModel productions of the grammar
     * @param grammarTitle the title of the grammar
     */
    public ContextFreeGrammar(HashMap<String, List<String[]>> grammarModel, String grammarTitle) {
        this.grammarModel = grammarModel;
        this.grammarTitle = grammarTitle;
    }

    /**
     * Get the grammar title
     *
     * @return grammar title
     */
    public String getGrammarTitle() {
        return grammarTitle;
    }

    /**
     * Set the grammar title
     *
     * @param grammarTitle grammar title
     */
    public void setGrammarTitle(String grammarTitle) {
        this.grammarTitle = grammarTitle;
    }

    /**
     * Generate the random sentences
     *
     * @return generated sentences
     */
    @Override
    public String generateRandomly() {
        // Expansion always begins from the "start" key, which JSONReader always puts in the model.
        ParseTreeNode node = new ParseTreeNode(START);
        node.buildRandomParseTree(grammarModel);
        node.generateProductions();
        String sentence = String.join(" ", node.getProductions());


        // Any "<name>" left in the joined text is replaced by every production of that key in
        // turn, so only the first production takes effect; a later one finds nothing left to
        // replace.
        for (String key : grammarModel.keySet()) {
            String placeholder = "<" + key + ">";
            List<String[]> productions = grammarModel.get(key);
            for (String[] production : productions) {
                String productionString = String.join(" ", production);
                sentence = sentence.replace(placeholder, productionString);
            }
        }

        return sentence;
    }

}
