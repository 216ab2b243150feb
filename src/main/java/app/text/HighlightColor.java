package app.text;

/**
 * One highlight colour for SafeSpannableBuilder.highlight, which reads holder.color.
 */
public final class HighlightColor {
    public final ColorHolder holder;

    public HighlightColor(ColorHolder holder) {
        this.holder = holder;
    }
}
