package ralroVan;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

public class RalroVanGeneratorTest {

    @Test
    public void insultIsMadeOfTheFilesAlternatives() throws Exception {
        JSONObject grammar = new JSONObject(Files.readString(Path.of("insult_grammar.json")));
        List<String> starts = new ArrayList<>();
        for (Object start : grammar.getJSONArray("start")) {
            // Each <name> may stand for any one of that key's alternatives.
            Matcher symbol = Pattern.compile("<(\\w+)>").matcher((String) start);
            StringBuilder regex = new StringBuilder();
            int end = 0;
            while (symbol.find()) {
                regex.append(Pattern.quote(((String) start).substring(end, symbol.start())));
                List<String> alternatives = new ArrayList<>();
                for (Object alternative : grammar.getJSONArray(symbol.group(1))) {
                    alternatives.add(Pattern.quote((String) alternative));
                }
                regex.append("(").append(String.join("|", alternatives)).append(")");
                end = symbol.end();
            }
            starts.add(regex.append(Pattern.quote(((String) start).substring(end))).toString());
        }

        String insult = RalroVanGenerator.generate();
        assertTrue(insult.matches(String.join("|", starts)), insult);
    }
}
