/*
 * Prints one random sentence from insult_grammar.json: generate reads the file with JSONReader,
 * parses it into a ContextFreeGrammar and expands it from its start rule.
 */
package ralroVan;

import java.io.IOException;

import org.json.JSONObject;

public class RalroVanGenerator {
    /**
    * Generate random insults
    *
    * @param args command line argument
    */
    public static void main(String[] args) {
        String insult = generate();
        System.out.println(insult);
    }

    /**
     * Generate insult based on the grammar
     *
     * @return generate sentences
     */
    public static String generate() {

        String insultJsonPath = "insult_grammar.json";
        JSONReader jsonReader = new JSONReader();
        String jsonContent = null;
        try {
            jsonContent = jsonReader.readJsonFile(insultJsonPath);
        } catch (IOException e) {
            // An unreadable file surfaces as an unchecked exception rather than a returned string.
            throw new RuntimeException(e);
        }
        JSONObject jsonObject = new JSONObject(jsonContent);

        ContextFreeGrammar contextFreeGrammar = jsonReader.parseGrammar(jsonObject);

        return contextFreeGrammar.generateRandomly();
    }
}
