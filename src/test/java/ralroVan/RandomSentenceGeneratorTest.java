/*
 * Runs RandomSentenceGenerator.main end to end against a temporary directory that holds two
 * grammars and one non-JSON file. It scripts standard input and captures standard output. The
 * assertions check that grammars are loaded once and both titles are listed. They also check that
 * the chosen grammar's sentence appears twice, that the invalid choice is reported and that the
 * menu prompt is printed last.
 */
package ralroVan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RandomSentenceGeneratorTest {

    @Test
    public void menuChoiceAnotherInvalidAndQuit(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("animals.json"),
                "{\"grammarTitle\": \"Animals\", \"start\": [\"<animal> sleeps\"], \"animal\": \"cat\"}");
        Files.writeString(dir.resolve("colours.json"),
                "{\"grammarTitle\": \"Colours\", \"start\": [\"<colour> sky\"], \"colour\": [\"blue\"]}");
        // If this file is ignored, only two grammars are listed, which makes the later choice 3
        // invalid.
        Files.writeString(dir.resolve("notes.txt"), "not a grammar");

        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        try {
            // Input is read in order: 1 picks a grammar, y asks for another sentence, n goes back,
            // 3 is out of range, and q ends main.
            System.setIn(new ByteArrayInputStream("1\ny\nn\n3\nq\n".getBytes()));
            System.setOut(new PrintStream(captured, true));
            RandomSentenceGenerator.main(new String[]{dir.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }

        String output = captured.toString();
        // Split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // exact number of occurrences. The loading message must appear once even though the menu
        // is shown several times.
        assertEquals(1, output.split("Loading grammars", -1).length - 1);
        assertTrue(output.contains("Animals") && output.contains("Colours"));
        // File listing order is not fixed, so whichever grammar is numbered 1 decides which
        // sentence to count.
        String sentence = output.contains("1.Animals") ? "cat sleeps" : "blue sky";
        assertEquals(2, output.split(sentence, -1).length - 1);
        assertTrue(output.contains("Invalid selection"));
        // After q nothing more may be printed, so the output must end with the prompt.
        assertTrue(output.endsWith("Which would you like to use? (q to quit)" + System.lineSeparator()));
    }
}
