/*
 * Callback that receives the text the user selected.
 */
package app.adapters;

public interface OnTextSelectedListener {
    void onTextSelected(String selectedText);
}
