/*
 * Binds a list screen built on AppBarBinding whose only variable is a LocalNotificationViewModel.
 * setViewModel, or setVariable with id 98, stores it and flags a rebind, and executeBindings then
 * gives the view model's adapter to the recycler view. Dirty bit 1 marks a new view model and bit
 * 2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LocalNotificationAdapter;
import app.lessons.LocalNotificationViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;

public final class ListScreenBinding extends AppBarBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // Eight view ids mapped to binding slots 2 through 9.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362034, 2);
      sViewsWithIds.put(2131362335, 3);
      sViewsWithIds.put(2131362672, 4);
      sViewsWithIds.put(2131363500, 5);
      sViewsWithIds.put(2131363502, 6);
      sViewsWithIds.put(2131363503, 7);
      sViewsWithIds.put(2131362696, 8);
      sViewsWithIds.put(2131363028, 9);
   }

   public ListScreenBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, ImageView imageView, LinearLayout layout, CustomTextView textView, RecyclerView recyclerView, Toolbar toolbar, FrameLayout frameLayout) {
      super(bindingComponent, root, appBar, imageView, layout, textView, recyclerView, toolbar, frameLayout);
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Take and clear the flags under the lock so a bit ORed in by a setter meanwhile is not
      // lost; that setter requests its own rebind.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LocalNotificationViewModel viewModel = this.viewModel;
      // Mask 3 covers both the view-model bit and the full-rebind bit: after setViewModel alone
      // flags are 1 and 1 & 3 = 1, after invalidateAll they are 2 and 2 & 3 = 2, so either path
      // reaches setAdapter.
      long viewModelChanged = flags & 3L;
      LocalNotificationAdapter adapter;
      if (viewModelChanged != 0L && viewModel != null) {
         adapter = viewModel.adapter;
      } else {
         adapter = null;
      }

      if (viewModelChanged != 0L) {
         // A null view model sets a null adapter, emptying the list instead of keeping the
         // previous adapter.
         this.recyclerView.setAdapter(adapter);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(LocalNotificationViewModel viewModel) {
      // The field is assigned before the bit is set, so the rebind that follows reads the new
      // value.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((LocalNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
