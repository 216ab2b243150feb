/*
 * Detaches a DrawOnceListener from the view's tree observer when the next global layout pass
 * fires, so the draw listener is removed outside its own onDraw callback.
 */
package viewutil;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
  public final DrawOnceListener listener;
  public final View view;

  public DrawListenerRemover(DrawOnceListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    view.getViewTreeObserver().removeOnDrawListener(listener);
  }
}
