/*
 * Concrete binding for a photo item: a FrameLayout root that wraps the image view inherited from
 * ImageBindingBase. Each of the three setters stores its value, sets its own dirty bit, announces
 * the property and requests a rebind. executeBindings then attaches the click listener and reloads
 * the image from the text, and a click on the image passes the stored resource id to the callback.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.common.SelectionListener;

import app.ui.listeners.ClickListener;

public final class PhotoItemBinding extends ImageBindingBase implements ClickListener.ClickHandler {
  /**
   * Bits: 0x1 resource id, 0x2 image callback, 0x4 text, 0x8 full invalidation.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  public final ClickListener mImageClickListener;

  public PhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots with no includes and no id map: slot 0 is the root FrameLayout
    // and slot 1 the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.mImage.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created once per binding; executeBindings attaches it to the image when a full invalidation
    // is pending.
    mImageClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setImageCallback(@Nullable SelectionListener ImageCallback) {
    this.mImageCallback = ImageCallback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setResId(@Nullable Integer ResId) {
    this.mResId = ResId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void onItemClick(View callback, int clickedPosition) {
    // Reads the fields at click time, so a resource id set after the last rebind is still the one
    // delivered; a null callback makes the click do nothing.
    final SelectionListener imageCallback = mImageCallback;
    final boolean imageCallbackJavaLangObjectNull = (imageCallback) != (null);
    final Integer resId = mResId;

    if(imageCallbackJavaLangObjectNull) {
      imageCallback.onSelected(resId);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final String text = mText;

    if ((dirtyFlags & 0x8L) != 0) {
      this.mImage.setOnClickListener(mImageClickListener);
    }
    // 0xc is text plus full invalidation. For example, after setText alone the flags are 0x4: 0x4
    // & 0xc is nonzero, so the image reloads, while 0x4 & 0x8 is zero, so the listener is not
    // reattached. setResId alone (0x1) runs neither branch.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.loadImageWithCallback(this.mImage, text, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 44) {
            setText((String) variable);
        }
        else if (variableId == 55) {
            setImageCallback((SelectionListener) variable);
        }
        else if (variableId == 64) {
            setResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
