package ralroVan;

import java.util.List;
import java.util.Scanner;

public class CommandLineHandler {
    private Scanner scanner;
    private JSONReader jsonReader;
    private List<ContextFreeGrammar> grammarList;

    /**
     * Class Constructor
     */

    public CommandLineHandler() {
        this.scanner = new Scanner(System.in);
        this.jsonReader = new JSONReader();
    }

    /**
     * Load the grammars from json file
     *
     * @param jsonFilePath json file path
     */

    public void loadGrammars(String jsonFilePath) {
        try {
            // An empty list means the directory held no .json files or could not be listed; load
            // reports its own errors and returns the grammars it could parse.
            grammarList = jsonReader.load(jsonFilePath);
            if (grammarList.isEmpty()) {
                System.err.println("Problem finding the json file");
            }
            System.out.println("Loading grammars...");
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }


    /**
     * Handle user input from the command line
     *
     * @param args command line arguments
     */

    public void handleCommandLine(String[] args) {

        // Throws ArrayIndexOutOfBoundsException when no argument is given.
        String jsonFilePath = args[0];
        loadGrammars(jsonFilePath);

        while (true) {
            System.out.println("The following grammars are available:");
            for (int i = 0; i < grammarList.size(); i++) {
                System.out.println((i + 1) + "." + grammarList.get(i).getGrammarTitle());
            }
            System.out.println("Which would you like to use? (q to quit)");
            // Input is trimmed and lowercased, so " Q " also quits.
            String input = scanner.nextLine().trim().toLowerCase();

            if (input.equals("q")) {
                // Closing the scanner also closes System.in, so no later read from standard input
                // can succeed.
                scanner.close();
                return;
            }

            try {
                int choice = Integer.parseInt(input);
                // The menu is numbered from 1, so a choice of N selects index N - 1; zero,
                // negatives and numbers past the list end are rejected.
                if (choice > 0 && choice <= grammarList.size()) {
                    ContextFreeGrammar contextFreeGrammar = grammarList.get(choice - 1);
                    generateSentences(contextFreeGrammar);
                } else {
                    System.out.println("Invalid selection");
                }
            } catch (NumberFormatException e) {
                System.out.println("Invalid selection");
            }
        }
    }

    /**
     * Use the chosen grammar
     *
     * @param contextFreeGrammar context free grammar
     */

    public void generateSentences(ContextFreeGrammar contextFreeGrammar) {
        String input;
        do {
            try {
                // Any failure while generating ends this grammar's session and returns to the
                // menu.
                String randomSentence = contextFreeGrammar.generateRandomly();
                System.out.println(randomSentence);
            } catch (Exception e) {
                System.err.println("Error generate the sentence: " + e.getMessage());
                return;
            }

            System.out.println("Would you like another? (y/n)");
            input = scanner.nextLine().trim().toLowerCase();
            while (!input.equals("y") && !input.equals("n")) {
                System.out.println("Please select (y/n)");
                input = scanner.nextLine().trim().toLowerCase();
            }

            if (input.equals("n")) {
                return;
            }
        } while (input.equals("y"));
    }
}
