/*
 * Binds a DashboardViewModel to two RecyclerViews through BindingAdapters.setupChapterList. The
 * primary list gets the model's feature items and the secondary list gets its daily items.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits and passes each list to the adapter together with the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;

public final class DashboardBinding6 extends DashboardBinding5 {
   /**
    * Bit 1 marks a new view model and bit 2 a full invalidation. executeBindings treats either
    * one, under mask 3, in the same way.
    */
   public long dirtyFlags;

   public DashboardBinding6(DataBindingComponent component, View root, RecyclerView primaryRv, RecyclerView secondaryRv) {
      super(component, root, primaryRv, secondaryRv);
   }

   @Override
   public final void setViewModel(DashboardViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DashboardViewModel model = this.viewModel;
      ArrayList<ItemModel> primaryItems = null;
      ArrayList<ItemModel> secondaryItems = null;
      // With a null model both lists stay null, yet the adapter calls below still run, so
      // setupChapterList receives a null model and null items.
      if ((flags & 3L) != 0L && model != null) {
         primaryItems = model.getFeatureItems();
         secondaryItems = model.getDailyItems();
      }

      if ((flags & 3L) != 0L) {
         // The last argument tells the two lists apart: false for the feature list and true for
         // the daily list.
         BindingAdapters.setupChapterList(this.primaryRecyclerView, model, primaryItems, false);
         BindingAdapters.setupChapterList(this.secondaryRecyclerView, model, secondaryItems, true);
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
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            // A value that is not a DashboardViewModel fails here with a ClassCastException.
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
