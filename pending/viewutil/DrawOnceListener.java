/*
 * Runs a DrawCompleteTask on the main thread once, after the view's first draw. Removal of the
 * draw listener is handed to a DrawListenerRemover, which acts on the next layout pass.
 */
package viewutil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import drawtasks.DrawCompleteTask;

import java.util.concurrent.atomic.AtomicReference;

public final class DrawOnceListener implements ViewTreeObserver.OnDrawListener {
  public final Handler handler;
  public final AtomicReference<View> viewRef;
  public final DrawCompleteTask action;

  public DrawOnceListener(View view, DrawCompleteTask action) {
    this.handler = new Handler(Looper.getMainLooper());
    this.viewRef = new AtomicReference(view);
    this.action = action;
  }

  @Override
  public final void onDraw() {
    // getAndSet(null) lets only the first onDraw see the view; every later call finds null and
    // returns without doing any work.
    View view = (View)this.viewRef.getAndSet((View)null);
    if (view != null) {
      ViewTreeObserver observer = view.getViewTreeObserver();
      ViewTreeObserver.OnGlobalLayoutListener listener = new DrawListenerRemover(this, view);
      observer.addOnGlobalLayoutListener(listener);
      this.handler.postAtFrontOfQueue((Runnable)this.action);
    }

  }
}
