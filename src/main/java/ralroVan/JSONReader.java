package ralroVan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONReader {

    /**
     * Load all grammar in json from the file path
     *
     * @param jsonFilePath JSON file path
     * @return grammar list
     */
    public List<ContextFreeGrammar> load(String jsonFilePath) {
        List<ContextFreeGrammar> grammarList = new ArrayList<>();

        try {
            // File.list returns null when the path is not a directory or cannot be read, so the
            // path must name a directory.
            String[] jsonFiles = new File(jsonFilePath).list();
            if (jsonFiles == null) {
                throw new Exception("Can't find the JSON file");
            }

            for (String file : jsonFiles) {
                // Only files ending in ".json" are read; other entries are skipped.
                if (file.endsWith(".json")) {
                    // A file that can't be read or parsed is reported and skipped, and the rest
                    // still load.
                    try {
                        String filePath = jsonFilePath + "/" + file;
                        String jsonContent = readJsonFile(filePath);
                        JSONObject jsonObject = new JSONObject(jsonContent);

                        ContextFreeGrammar contextFreeGrammar = parseGrammar(jsonObject);
                        grammarList.add(contextFreeGrammar);
                    } catch (Exception e) {
                        System.err.println("Problem loading the file: " + e.getMessage());
                    }
                }
            }

        } catch (Exception e) {
            System.err.println("Problem loading the file: " + e.getMessage());
        }

        return grammarList;
    }

    /**
     * Read json file contents
     *
     * @param filePath json file path
     * @return json file content
     */
    public String readJsonFile(String filePath) throws IOException {
        StringBuilder content = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so a line break inside a JSON string value
                // is lost.
                content.append(line);
            }
        }
        return content.toString();
    }

    /**
     * Parse grammar processes
     *
     * @param jsonObject json object
     * @return context free grammar
     */
    public ContextFreeGrammar parseGrammar(JSONObject jsonObject) {
        String title = jsonObject.getString("grammarTitle");
        // getJSONArray throws when "start" is missing or is not an array, so every grammar file
        // needs a start list.
        JSONArray startArray = jsonObject.getJSONArray("start");
        HashMap<String, List<String[]>> grammarModel = new HashMap<>();

        grammarModel.put("start", parseProductions(startArray));

        // "start" is visited again here and put a second time with the same parsed productions.
        for (String key : jsonObject.keySet()) {
            if (!key.equals("grammarTitle") && !key.equals("grammarDesc")) {
                Object productionObject = jsonObject.get(key);
                List<String[]> productionList;
                if (productionObject instanceof JSONArray productionArray) {
                    productionList = parseProductions(productionArray);
                } else if (productionObject instanceof String productionString) {
                    productionList = new ArrayList<>();
                    productionList.add(splitIntoSymbols(productionString));
                } else {
                    productionList = new ArrayList<>();
                }
                grammarModel.put(key, productionList);
            }
        }
        return new ContextFreeGrammar(grammarModel, title);
    }

    /**
     * Parse all production rules in the JSONArray
     *
     * @param productionArray json array
     * @return production list
     */
    private List<String[]> parseProductions(JSONArray productionArray) {
        List<String[]> productionList = new ArrayList<>();
        for (int i = 0; i < productionArray.length(); i++) {
            String productionString = productionArray.getString(i);
            productionList.add(splitIntoSymbols(productionString));
        }
        return productionList;
    }

    /**
     * Split a production string into its symbols
     *
     * @param productionString production string
     * @return production array
     */
    private String[] splitIntoSymbols(String productionString) {
        // A production with any "<" is split on single spaces into symbols; for example
        // "<adj> dog" gives ["<adj>", "dog"], and ParseTreeNode expands only the "<name>" ones.
        // Without "<" the whole text stays one terminal, spaces included.
        if (productionString.contains("<")) {
            return productionString.split(" ");
        } else {
            return new String[]{productionString};
        }
    }

}
