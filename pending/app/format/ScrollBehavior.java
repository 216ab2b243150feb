/*
 * Declares the hooks a scroll behavior supplies: an enabled flag, a modifier to attach, an offset
 * hook and a suspending drag hook.
 */
package app.format;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

/**
 * transform passes offsets through a callback, and drag runs a suspending velocity callback.
 */
public interface ScrollBehavior {

  boolean isEnabled();

  androidx.compose.ui.c_2 modifier();

  /**
   * The passthrough implementation ignores delta and returns the callback's packed offset as it
   * is.
   */
  long transform(
      long consumed, 
      int delta, 
      Function1<? super Offset, Offset> available
  );

  /**
   * May return the coroutine suspension marker instead of a final result, so callers must allow
   * for suspension.
   */
  Object drag(
      long dispatch, 
      Function2<? super Velocity, ? super Continuation<? super Velocity>, ? extends Object> compose,
      Continuation<? super Unit> continuation);
}
