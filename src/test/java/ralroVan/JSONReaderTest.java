/*
 * Tests JSONReader. A JSON object becomes a ContextFreeGrammar whose title and generated sentence
 * can be read back, an object without start makes parsing fail, and loading a missing directory
 * gives an empty result.
 */
package ralroVan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

public class JSONReaderTest {

    private final JSONReader jsonReader = new JSONReader();

    @Test
    public void parseGrammarReadsListsStringsAndKeepsUnknownSymbolsAsTerminals() {
        ContextFreeGrammar grammar = jsonReader.parseGrammar(new JSONObject(
                "{\"grammarTitle\": \"Fox\", \"grammarDesc\": \"d\", \"start\": [\"<adj> <noun> runs\"],"
                        + " \"adj\": \"quick\", \"noun\": [\"brown fox\"]}"));

        assertEquals("Fox", grammar.getGrammarTitle());
        // Every key has exactly one alternative, so the output is fixed: <adj> becomes quick,
        // <noun> becomes brown fox, and runs has no key, so it stays as written.
        assertEquals("quick brown fox runs", grammar.generateRandomly());
    }

    @Test
    public void parseGrammarWithoutStartThrows() {
        // The org.json exception is expected to come out of parseGrammar rather than be caught
        // inside it.
        assertThrows(JSONException.class,
                () -> jsonReader.parseGrammar(new JSONObject("{\"grammarTitle\": \"No start\"}")));
    }

    @Test
    public void loadOfMissingDirectoryIsEmpty() {
        // A path that does not exist must give an empty collection, not an exception.
        assertTrue(jsonReader.load("no/such/directory").isEmpty());
    }
}
