/*
 * Helpers that build log text and a callback that turns the shared TrackingState enabled flag on
 * or off. b writes the flag through a CrashShield guard. When the shield is disabled for
 * TrackingState the write is skipped, and any failure during the write goes to CrashShield.handle
 * instead of propagating.
 */
package app.format;

import callbacks.FailureCallback;

import canvas.Color;

import com.facebook.internal.FeatureManager;

import crashguard.CrashShield;

import tracking.TrackingState;

public final class AnalyticsToggle implements FeatureManager.a_2, FailureCallback {

  /**
   * Concatenates in the order first, second, third, value, last, so (7, "a", "b", "c", "d") gives
   * "abc7d". It returns the builder so callers can keep appending.
   */
  public static StringBuilder buildMessage(int value, String first, String second, String third, String last) {
    return new StringBuilder(first).append(second).append(third).append(value).append(last);
  }

  public static void appendColor(long color, String suffix, StringBuilder builder) {
    builder.append((Object) Color.valueOf(color));
    builder.append(suffix);
  }

  @Override
  public void b(boolean isEnabled) {
    // Both branches do the same guarded write, differing only in the value written, so the flag
    // ends up equal to isEnabled.
    if (isEnabled) {
      TrackingState instance = TrackingState.INSTANCE;
      if (!CrashShield.isDisabled(TrackingState.class)) {
        try {
          TrackingState.enabled.set(true);
        } catch (Throwable e) {
          CrashShield.handle(TrackingState.class, e);
        }
      }
    } else {
      TrackingState instance = TrackingState.INSTANCE;
      if (!CrashShield.isDisabled(TrackingState.class)) {
        try {
          TrackingState.enabled.set(false);
        } catch (Throwable e) {
          CrashShield.handle(TrackingState.class, e);
        }
      }
    }
  }

  @Override
  public void a(Exception error) {}
}
