/*
 * Builds two clip modifiers whose rectangles extend past the laid-out bounds by BorderWidth,
 * converted from dp to pixels. topBorder keeps the horizontal edges at the bounds and lets drawing
 * overflow above and below. bottomBorder does the reverse and overflows left and right.
 */
package app.format;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;

import draw.ClipModifiers;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.unit.Density;

public final class BorderDefaultsKt {
    public static final float BorderWidth = 30;
    public static final androidx.compose.ui.c_2 topBorder = ClipModifiers.clip(androidx.compose.ui.c_2.a_2.a,
            new Shape() {
                @Override
                public final Outline createOutline(long size, LayoutDirection direction, Density density) {
                    // For example, a 100 by 50 size at density 2 gives an extent of 60 and the
                    // rectangle (0, -60, 100, 110).
                    float centerY = density.dpToPx(BorderDefaultsKt.BorderWidth);
                    return new Outline.Rectangle(new Rect(0.0f, -centerY, Size.getWidth(size),
                            Size.getHeight(size) + centerY));
                }
            });
    public static final androidx.compose.ui.c_2 bottomBorder = ClipModifiers.clip(androidx.compose.ui.c_2.a_2.a,
            new Shape() {
                @Override
                public final Outline createOutline(long size, LayoutDirection direction, Density density) {
                    // Uses the same extent on the left and right edges instead, while the top and
                    // bottom stay at the bounds.
                    float extent = density.dpToPx(BorderDefaultsKt.BorderWidth);
                    return new Outline.Rectangle(new Rect(-extent, 0.0f, Size.getWidth(size) + extent, Size.getHeight(size)));
                }
            });
}
