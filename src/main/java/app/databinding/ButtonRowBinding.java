/*
 * Binds a row with an image and a button to a TrialViewModel and sends clicks on two views back to
 * that model. The constructor maps six views from the root and builds two ClickListener instances
 * with ids 1 and 2. It then calls invalidateAll so that the first executeBindings pass attaches
 * those listeners. The class is itself the ClickHandler for both listeners, so onItemClick
 * receives the listener id as its position argument. Every read and write of dirtyFlags happens
 * under the instance lock, because both the setters and executeBindings change it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handlers.TrialViewModel;
import app.ui.listeners.ClickListener;

import com.quatalin.components.CustomTextView;

public final class ButtonRowBinding extends ImageActionBinding implements ClickListener.ClickHandler {
   public final ClickListener firstClickListener;
   public final ClickListener secondClickListener;
   /**
    * Maps three view ids to binding slots 3, 4 and 5, so that mapBindings places those views in
    * the array the private constructor reads.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Pending-change bits: setModel sets 1 and invalidateAll sets 2, but executeBindings acts only
    * on bit 2.
    */
   public long dirtyFlags;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362715, 3);
      viewIdMap.put(2131362402, 4);
      viewIdMap.put(2131362403, 5);
   }

   public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots are requested, matching the highest index, 5, that the private constructor
      // reads.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[1], (AppCompatButton)bindings[2]);
      CustomTextView firstText = (CustomTextView)bindings[4];
      CustomTextView secondText = (CustomTextView)bindings[5];
      ImageView image = (ImageView)bindings[3];
      // Marks everything dirty until invalidateAll narrows the flags to bit 2 at the end of the
      // constructor.
      this.dirtyFlags = -1L;
      this.ivNoImage.setTag((Object)null);
      this.layoutContainer.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // The ids 1 and 2 come back as the position in onItemClick, which is how the single handler
      // tells the two views apart.
      this.firstClickListener = new ClickListener(this, 1);
      this.secondClickListener = new ClickListener(this, 2);
      // Must run after the listeners exist, because the pass it schedules attaches them.
      this.invalidateAll();
   }

   @Override
   public final void setModel(TrialViewModel model) {
      this.viewModel = model;
      // Taking the lock keeps this bit from being lost while executeBindings copies and clears the
      // flags.
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final void onItemClick(View view, int position) {
      // Both ids lead to onScreenShown(false). If no model has been set, for example on a click
      // before setModel, the click is ignored.
      switch(position) {
      case 1:
         TrialViewModel firstModel = this.viewModel;
         if (firstModel != null) {
            firstModel.onScreenShown(false);
         }
         break;
      case 2:
         TrialViewModel secondModel = this.viewModel;
         if (secondModel != null) {
            secondModel.onScreenShown(false);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change made during this pass sets
         // a fresh bit and schedules another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 2, so the listeners are attached on the first pass after
      // construction and not on each model change.
      if ((flags & 2L) != 0L) {
         this.ivNoImage.setOnClickListener(this.firstClickListener);
         this.layoutContainer.setOnClickListener(this.secondClickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so no field change ever marks this binding dirty.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the same id that setModel announces. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (variableId == 98) {
            setModel((TrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
