/*
 * Abstract binding that carries one bindable SearchItemType and no view references; subclasses
 * store the type through setItemType.
 */
package app.databinding;

import android.view.View;

import com.quatalin.core.models.SearchUiModel;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @Bindable
  public SearchUiModel.SearchItemType mItemType;

  /**
   * Unlike the other bindings here, the caller supplies the local field count.
   */
  public SearchTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemType(@Nullable SearchUiModel.SearchItemType itemType);
}
