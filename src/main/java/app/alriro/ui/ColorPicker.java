/*
 * Value type for one swatch: a color string and a selected flag. Equality, hash and text form are
 * all built from both fields.
 */
package app.alriro.ui;

public final class ColorPicker {

    public final String color;
    public final boolean selected;

    public ColorPicker(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ColorPicker)) return false;
            ColorPicker other2 = (ColorPicker) other;
            if (!color.equals((other2.color))) return false;
            // Both fields must match for equality; the same color with different flags is not
            // equal.
            if (selected != other2.selected) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the color hash plus the flag hash, which keeps the hash
        // consistent with equals.
        return Boolean.hashCode(selected) + (color.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ColorPicker(color=" + color + ", isSelected=" + selected + ")";
    }
}
