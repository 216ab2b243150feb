/*
 * Abstract binding that holds a GiftsViewModel as mScreenState and leaves its setter, and the
 * local field count, to subclasses.
 */
package app.databinding;

import android.view.View;

import com.quatalin.gifts.GiftsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class GiftsBinding3 extends ViewDataBinding {
  public GiftsViewModel mScreenState;
  public GiftsBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setScreenState(GiftsViewModel screenState);
}
