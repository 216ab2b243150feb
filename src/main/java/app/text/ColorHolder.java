/*
 * Wraps a single int color, which SafeSpannableBuilder.highlight reads to build foreground color
 * spans.
 */
package app.text;

public final class ColorHolder {
    public final int color;

    public ColorHolder(int color) {
        this.color = color;
    }
}
