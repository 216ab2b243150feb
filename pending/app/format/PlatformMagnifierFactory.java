/*
 * Magnifier factory for platforms that support the full Magnifier builder. In simple mode it
 * builds a default Magnifier. Otherwise it converts size, corner radius and elevation to pixels
 * with the given density and applies only the values that are specified. The returned handle
 * extends the legacy handle, and its show also sets the zoom and a separate magnifier center.
 */
package app.format;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import mathutil.MathUtils;
import offsets.Offsets;
import androidx.compose.ui.unit.Density;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    @Override
    public final boolean isPlatformSupported() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean simple, long size,
            float cornerRadius, float elevation, boolean clippingEnabled, Density density,
            float initialZoom) {
        if (simple) {
            return new PlatformMagnifier(new Magnifier(view));
        } else {
            // Density converts size, corner radius and elevation into pixels. A NaN radius or
            // elevation stays NaN after scaling and is skipped below.
            long dpSize = density.toSize(size);
            float dpCornerRadius = density.toPx(cornerRadius);
            float dpElevation = density.toPx(elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            // 9205357640488583168L is the packed value of an unspecified size
            if (dpSize != 9205357640488583168L) {
                // Pixel width and height are rounded to the nearest int, so 100.6 by 49.4 becomes
                // 101 by 49.
                builder.setSize(MathUtils.roundToInt(Size.getWidth(dpSize)),
                        MathUtils.roundToInt(Size.getHeight(dpSize)));
            }
            if (!Float.isNaN(dpCornerRadius)) {
                builder.setCornerRadius(dpCornerRadius);
            }
            if (!Float.isNaN(dpElevation)) {
                builder.setElevation(dpElevation);
            }
            // initialZoom is passed as it is, with no density conversion.
            if (!Float.isNaN(initialZoom)) {
                builder.setInitialZoom(initialZoom);
            }
            // Clipping is always set, unlike the other options, which are skipped when
            // unspecified.
            builder.setClippingEnabled(clippingEnabled);
            Magnifier magnifier = builder.build();
            return new PlatformMagnifier(magnifier);
        }
    }

    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    public static final class PlatformMagnifier extends LegacyMagnifierFactory.LegacyMagnifier {
        public PlatformMagnifier(Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public final void show(long sourceCenter, long magnifierCenter, float initialZoom) {
            // A NaN zoom leaves the Magnifier's current zoom unchanged.
            if (!Float.isNaN(initialZoom)) {
                magnifier.setZoom(initialZoom);
            }
            // When the magnifier center is unspecified, the two-argument show is used instead,
            // which keeps the Magnifier's default placement.
            if (Offsets.isSpecified(magnifierCenter)) {
                magnifier.show(Offset.getX(sourceCenter),
                        Offset.getY(sourceCenter),
                        Offset.getX(magnifierCenter),
                        Offset.getY(magnifierCenter));
            } else {
                magnifier.show(Offset.getX(sourceCenter),
                        Offset.getY(sourceCenter));
            }
        }
    }
}
