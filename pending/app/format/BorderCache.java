/*
 * Holds a bitmap, a canvas, a draw scope and a path, each public and nullable for callers to fill
 * in, and gives the holder value semantics. Two caches are equal when each of the four fields
 * matches, and hashCode and toString follow the same fields.
 */
package app.format;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import canvas.Path;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public ImageBitmap imageBitmap;
    public Canvas canvas;
    public CanvasDrawScope canvasDrawScope;
    public Path borderPath;

    /**
     * Every field starts null, and the int constructor leaves them at the same Java default.
     */
    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    public BorderCache(int i) {
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and does not throw on a null field, so
     * half-filled caches can still be compared.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache other = (BorderCache) obj;
                return Intrinsics.areEqual(this.imageBitmap, other.imageBitmap)
                        && Intrinsics.areEqual(this.canvas, other.canvas)
                        && Intrinsics.areEqual(this.canvasDrawScope, other.canvasDrawScope)
                        && Intrinsics.areEqual(this.borderPath, other.borderPath);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0, so a cache
     * with all fields null hashes to 0.
     */
    public final int hashCode() {
        ImageBitmap bitmap = this.imageBitmap;
        int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Canvas cacheCanvas = this.canvas;
        result = (result + (cacheCanvas == null ? 0 : cacheCanvas.hashCode())) * 31;
        CanvasDrawScope drawScope = this.canvasDrawScope;
        result = (result + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        Path path = this.borderPath;
        return result + (path != null ? path.hashCode() : 0);
    }

    public final String toString() {
        String display = "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
        return display;
    }
}
