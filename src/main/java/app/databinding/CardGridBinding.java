/*
 * Binds a card grid layout that declares no variables: the constructor only hands eight views to
 * CardLayoutBinding, and one dirty bit tracks whether a rebind is pending. invalidateAll sets that
 * bit and requests a rebind, and hasPendingBindings reports it. executeBindings clears the bit
 * without touching any view, so the views keep whatever the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CardGridBinding extends CardLayoutBinding {
  /**
   * Maps eight view ids to slots 1 through 8 of a bindings array; no id maps to slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362855, 1);
    sViewsWithIds.put(2131362105, 2);
    sViewsWithIds.put(2131363137, 3);
    sViewsWithIds.put(2131362124, 4);
    sViewsWithIds.put(2131363089, 5);
    sViewsWithIds.put(2131363640, 6);
    sViewsWithIds.put(2131363311, 7);
    sViewsWithIds.put(2131363612, 8);
  }

  /**
   * Nonzero means a rebind is pending. It is read and written only while holding this instance's
   * lock.
   */
  public long dirtyFlags;

  public CardGridBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout,
      CardView firstCard, AppCompatImageView imageView, FrameLayout firstFrame, FrameLayout secondFrame,
      AppCompatTextView textView, CardView secondCard) {
    super(bindingComponent, root, layout, firstCard, imageView, firstFrame, secondFrame, textView, secondCard);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set here, and it stays set until executeBindings clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
