/*
 * Immutable pair of a width and a solid color brush with value equality. The brush must not be
 * null, because equals and hashCode call it directly.
 */
package app.format;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.unit.Dp;

public final class BorderStroke {
    public final float width;
    public final SolidColor brush;

    public BorderStroke(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Widths are compared with Dp.areEqual and brushes with equals.
            return obj instanceof BorderStroke && Dp.areEqual(this.width, ((BorderStroke) obj).width) && this.brush.equals(((BorderStroke) obj).brush);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Width hash times 31 plus the brush hash, covering the same two fields equals checks.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    public final String toString() {
        String display = "BorderStroke(width=" + Dp.format(this.width) + ", brush=" + this.brush + ")";
        return display;
    }
}
