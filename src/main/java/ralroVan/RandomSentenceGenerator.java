package ralroVan;

public class RandomSentenceGenerator {
    /**
     * Generate random sentence
     *
     * @param args command line argument
     */
    public static void main(String[] args) {
        CommandLineHandler commandLineHandler = new CommandLineHandler();
        commandLineHandler.handleCommandLine(args);
    }

}
