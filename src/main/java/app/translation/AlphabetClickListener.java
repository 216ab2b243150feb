/*
 * Receives the letter string of a chosen alphabet entry.
 */
package app.translation;

public interface AlphabetClickListener {
    void onAlphabetSelected(String letter);
}
