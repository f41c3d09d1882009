package ralroVan;

/**
 * Common contract for anything that produces a random sentence.
 */
public interface Generator {

    /**
     * Generate random sentences.
     *
     */
    String generateRandomly();
}
