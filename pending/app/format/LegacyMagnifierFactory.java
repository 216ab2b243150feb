/*
 * Magnifier factory that uses only the plain Magnifier constructor. It reports no platform support
 * and ignores every styling argument. Its handle forwards dismiss, update and show to the wrapped
 * Magnifier and reports the size packed into a long. PlatformMagnifierFactory extends that handle.
 */
package app.format;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.geometry.Offset;
import sizes.IntSizes;
import androidx.compose.ui.unit.Density;

public final class LegacyMagnifierFactory implements MagnifierFactory {
    @Override
    public final boolean isPlatformSupported() {
        return false;
    }

    @Override
    public final MagnifierHandle create(View view, boolean simple, long size,
            float cornerRadius, float elevation, boolean clippingEnabled, Density density,
            float initialZoom) {
        // Size, corner radius, elevation, clipping, density and zoom are all dropped, so the
        // Magnifier keeps its defaults.
        return new LegacyMagnifier(new Magnifier(view));
    }

    public static final LegacyMagnifierFactory INSTANCE = new LegacyMagnifierFactory();

    public static class LegacyMagnifier implements MagnifierHandle {
        public final Magnifier magnifier;

        public LegacyMagnifier(Magnifier magnifier) {
            this.magnifier = magnifier;
        }

        @Override
        public final void dismiss() {
            magnifier.dismiss();
        }

        @Override
        public final void update() {
            magnifier.update();
        }

        /**
         * Only the source center reaches the Magnifier; magnifierCenter and initialZoom are
         * ignored.
         */
        @Override
        public void show(long sourceCenter, long magnifierCenter, float initialZoom) {
            magnifier.show(Offset.getX(sourceCenter), Offset.getY(sourceCenter));
        }

        @Override
        public final long getSize() {
            // Packs the Magnifier's current width and height into one long through IntSizes.of.
            return IntSizes.of(magnifier.getWidth(), magnifier.getHeight());
        }
    }
}
