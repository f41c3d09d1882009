package ralroVan;

public class RandomSentenceGenerator {
    /**
     * Generate random sentence
     *
     * @param args command line argument
     */
    public static void main(String[] args) {
        // json file path is the first command line argument
        String jsonFilePath = args[0];

        CommandLineHandler commandLineHandler = new CommandLineHandler();
        // handleCommandLine loads the same path again.
        commandLineHandler.loadGrammars(jsonFilePath);

        commandLineHandler.handleCommandLine(args);
    }

}
