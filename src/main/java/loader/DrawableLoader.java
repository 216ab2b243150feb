package loader;

import java.util.HashMap;

/**
 * Word-matching helpers of the language detector (WordLanguageResolver): the result map that
 * LanguageDetector reads, and the edit distance between two words.
 */
public final class DrawableLoader {

    /** The detector's answer for one word: the matched word(s) under "suggestion" and the language under "language". */
    public static HashMap toResult(Object suggestion, String language) {
        HashMap result = new HashMap();
        result.put("suggestion", suggestion);
        result.put("language", language);
        return result;
    }

    /** Levenshtein distance: the fewest single-character inserts, deletes and substitutions that turn a into b. */
    public static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int substitution = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(substitution, Math.min(previous[j] + 1, current[j - 1] + 1));
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
