/*
 * Scroll behavior with no effect of its own. It reports itself disabled, contributes the empty
 * modifier, and hands each offset transform and each drag straight to the supplied callback. One
 * shared instance is exposed.
 */
package app.format;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PassthroughScrollHandler implements ScrollBehavior {
  public static final PassthroughScrollHandler INSTANCE = new PassthroughScrollHandler();

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public final androidx.compose.ui.c_2 modifier() {
    return androidx.compose.ui.c_2.a_2.a;
  }

  @Override
  public final long transform(long paint, int offset, Function1<? super Offset, Offset> weight) {
    // Boxes the packed value as an Offset, applies weight, and returns the result's packed value.
    // The offset argument is not used.
    return weight.invoke(new Offset(paint)).packedValue;
  }

  @Override
  public final Object drag(long deltaTime, Function2<? super Velocity, ? super Continuation<? super Velocity>, ? extends Object> angle, Continuation<? super Unit> amount) {
    Object invoke = angle.invoke(new Velocity(deltaTime), amount);
    // If the callback suspends, the suspension marker is passed up so the caller suspends too.
    // Otherwise the callback's result is dropped and Unit is returned.
    if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return invoke;
    }
    return Unit.INSTANCE;
  }
}
