/*
 * Wraps EdgeEffect calls found only on newer Android releases. Each call catches Throwable, so a
 * missing method or any other failure takes an older fallback.
 */
package app.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
  public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

  public final EdgeEffect create(Context context, AttributeSet attrs) {
    try {
      return new EdgeEffect(context, attrs);
    } catch (Throwable ignored) {
      // Without the attribute constructor, the effect is built from the context alone.
      return new EdgeEffect(context);
    }
  }

  public final float getDistance(EdgeEffect effect) {
    try {
      return effect.getDistance();
    } catch (Throwable ignored) {
      // Reports no stretch distance when getDistance fails.
      return 0f;
    }
  }

  public final float onPull(EdgeEffect effect, float deltaDistance, float displacement) {
    try {
      return effect.onPullDistance(deltaDistance, displacement);
    } catch (Throwable ignored) {
      // Falls back to onPull when onPullDistance cannot be used.
      effect.onPull(deltaDistance, displacement);
      // The pull is still applied, but 0 is reported as the consumed distance.
      return 0f;
    }
  }
}
