/*
 * Checks that CommandLineHandler reports a grammar key with no alternatives by writing an error to
 * standard error, and that generateSentences returns instead of throwing.
 */
package ralroVan;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

public class CommandLineHandlerTest {

    @Test
    public void keyWithNoAlternativesReportsErrorAndReturns() {
        // A value that is neither a list nor a string gives the key no alternatives.
        ContextFreeGrammar grammar = new JSONReader().parseGrammar(new JSONObject(
                "{\"grammarTitle\": \"Broken\", \"start\": [\"<empty> word\"], \"empty\": 5}"));

        // The real stream is saved so the finally block can put it back even if generation throws;
        // otherwise later tests would write into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        try {
            // Autoflush makes sure the message is already in the buffer when the assertion reads
            // it.
            System.setErr(new PrintStream(captured, true));
            new CommandLineHandler().generateSentences(grammar);
        } finally {
            System.setErr(err);
        }

        // Only a substring is matched, so the message may carry further detail.
        assertTrue(captured.toString().contains("Error generate the sentence"));
    }
}
