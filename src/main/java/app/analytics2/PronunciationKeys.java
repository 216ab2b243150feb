/*
 * Holds the single Pronunciation key string, which is set during class initialization.
 */
package app.analytics2;

public final class PronunciationKeys {
    public static final String PRONUNCIATION;

    static {
        new PronunciationKeys();
        PRONUNCIATION = "Pronunciation";
    }
}
