/*
 * Binds one NamazModel to a card row. setModel stores the model, marks it dirty and requests a
 * rebind. executeBindings then reads the model's status and display-name resource. Those values
 * drive the title's visibility, the check box's enabled state and alpha, and the subtitle text.
 * Dirty bits are read and cleared under the instance lock, so a change made during a rebind is
 * kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.NamazModel;

public final class NamazItemBinding2 extends NamazItemBinding {
   /**
    * Maps three view ids to the binding indexes 4, 5 and 6.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public final void setModel(NamazModel model) {
      this.model = model;
      synchronized(this) {
         // Bit 1 marks a new model and invalidateAll uses bit 2. executeBindings updates the views
         // when either bit is set.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int bindingKey) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NamazModel model = this.model;
      boolean status = false;
      int displayName = 0;
      float alpha = 0.0F;
      // Mask 3 covers both bits, so a new model or a full invalidation both recompute the values.
      // With a null model, status stays false and displayName stays 0.
      long modelFlags = 3L & dirtyFlags;
      if (modelFlags != 0L) {
         if (model != null) {
            displayName = model.getDisplayName();
            status = model.getStatus();
         }

         if (modelFlags != 0L) {
            dirtyFlags |= status ? 8L : 4L;
         }

         // Example: status true gives alpha 1.0 and an enabled check box. Status false gives 0.5
         // with the box disabled.
         alpha = status ? 1.0F : 0.5F;
      }

      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setVisibilityFromFlag(this.titleText, status);
         this.checkBox.setEnabled(status);
         // displayName is an int, so this calls the setText overload that treats it as a string
         // resource id.
         this.subtitleText.setText(displayName);
         // View.setAlpha exists only from API 11, hence the guard.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.checkBox.setAlpha(alpha);
         }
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

   public NamazItemBinding2(DataBindingComponent component, View view, CustomTextView titleText, AppCompatCheckBox compatCheckBox, CardView cardView, CustomTextView subtitleText, AppCompatCheckBox checkBox, ImageView imageView, FrameLayout frameLayout) {
      super(component, view, titleText, compatCheckBox, cardView, subtitleText, checkBox, imageView, frameLayout);
   }

   static {
      viewsWithIds.put(2131363360, 4);
      viewsWithIds.put(2131363296, 5);
      viewsWithIds.put(2131363237, 6);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id that setModel announces through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (variableId == 49) {
            setModel((NamazModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
