/*
 * Getter and setter pair for a single float font size.
 */
package app.repository;

public interface FontSizeStore {
    float getFontSize();
    void setFontSize(float size);
}
