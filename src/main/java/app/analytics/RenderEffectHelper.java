/*
 * Removes any render effect from a RenderNode by passing null.
 */
package app.analytics;

import android.graphics.RenderNode;

public final class RenderEffectHelper {
    public static void clearRenderEffect(RenderNode node) {
        node.setRenderEffect(null);
    }
}
