/*
 * Fires two tasks once, just before a view's first draw. It removes itself from the tree observer,
 * posts the PreDrawTask to the end of the main-thread queue and the PostDrawTask to its front, so
 * the PostDrawTask runs first.
 */
package viewutil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import drawtasks.PostDrawTask;
import drawtasks.PreDrawTask;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
  public final Handler handler;
  public final AtomicReference<View> viewRef;
  public final PreDrawTask postAction;
  public final PostDrawTask frontAction;

  public PreDrawOnceListener(View view, PreDrawTask postAction, PostDrawTask frontAction) {
    this.handler = new Handler(Looper.getMainLooper());
    this.viewRef = new AtomicReference(view);
    this.postAction = postAction;
    this.frontAction = frontAction;
  }

  @Override
  public final boolean onPreDraw() {
    // getAndSet(null) makes this branch run once; later calls see null.
    View view = (View)this.viewRef.getAndSet((View)null);
    if (view == null) {
      // Returning true lets the frame draw; this listener never cancels one.
      return true;
    } else {
      view.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
      this.handler.post((Runnable)this.postAction);
      this.handler.postAtFrontOfQueue((Runnable)this.frontAction);
      return true;
    }
  }
}
