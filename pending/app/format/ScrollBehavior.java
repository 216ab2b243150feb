package app.format;

import core.Unit;
import coroutines.Continuation;
import functions.Function1;
import functions.Function2;
import geometry.Offset;
import unit.Velocity;

/**
 * transform passes offsets through a callback, and drag runs a suspending velocity callback.
 */
public interface ScrollBehavior {

  boolean isEnabled();

  androidx.compose.ui.c_2 modifier();

  long transform(
      long consumed, 
      int delta, 
      Function1<? super Offset, Offset> available
  );

  Object drag(
      long dispatch, 
      Function2<? super Velocity, ? super Continuation<? super Velocity>, ? extends Object> compose,
      Continuation<? super Unit> continuation);
}
