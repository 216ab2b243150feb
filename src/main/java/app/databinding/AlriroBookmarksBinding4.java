/*
 * Keeps a bookmarks screen's title text in step with the view model's isEmpty state flow. The
 * flow's current boolean is handed to BindingAdapters.setVisibilityFromFlag for the title, and the
 * recycler view is only located for the superclass. Setting the view model, or an emission from
 * the flow, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears
 * the mask under the lock, subscribes to the flow again and applies its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class AlriroBookmarksBinding4 extends AlriroBookmarkBinding2 {

    /**
     * Pending-work bits: 0x1 means the isEmpty flow emitted, 0x2 a new view model and 0x4 full
     * invalidation. The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    public AlriroBookmarksBinding4(DataBindingComponent dc, View view) {
      // Three view slots are filled, and sViewsWithIds points the recycler view's id at slot 2.
      this(dc, view, ViewDataBinding.mapBindings(dc, view, 3, null, sViewsWithIds));
    }

    private AlriroBookmarksBinding4(DataBindingComponent dc, View view, Object[] varCopy) {
      // Slot 2 is the recycler view, slot 1 the title text and slot 0 the root frame layout.
      super(dc, view, (RecyclerView) varCopy[2], (CustomTextView) varCopy[1]);
      this.titleText.setTag(null);
      this.frameLayout = (FrameLayout) varCopy[0];
      this.frameLayout.setTag(null);
      setRootTag(view);
      // Sets bit 0x4 so the first pass subscribes to the flow and applies its value.
      invalidateAll();
    }

    @Override
    public void setViewModel(AlriroBookmarkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask of executeBindings, so the next pass subscribes to the
            // new view model's flow.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }
    @Override
    public void executeBindings() {
      long flags;
      synchronized (this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0x0L;
      }


      AlriroBookmarkViewModel vm = viewModel;

      long bookmarkFlags = flags & 0x7L;
      boolean emptyVisibility = false;
      if (bookmarkFlags != 0x0L) {
          StateFlow stateFlow1 = null;
          if (vm != null) {
              stateFlow1 = vm.isEmpty();
          }
          // Registers the flow as local field 0 so its emissions reach onFieldChange case 0. With
          // no view model the flow is null, and the registration for that id is cleared.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow1);
          Boolean uiState =  stateFlow1 != null ? (Boolean) stateFlow1.getValue() : null;
          // A missing view model or a null value unboxes to false.
          emptyVisibility = ViewDataBinding.safeUnbox(uiState);
      }
      if (bookmarkFlags != 0x0L) {
          BindingAdapters.setVisibilityFromFlag(titleText, emptyVisibility);
      }
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
        if (this.dirtyFlags == 0x0L) {
            return false;
        }
      }
      return true;
    }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        this.dirtyFlags = 0x4L;
      }
      requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int whichButton) {
      switch (localFieldId) {
        case 0 :
          StateFlow emptyFlow;
          emptyFlow = (StateFlow) object;
          // Only property id 0 sets bit 0x1; any other id reports no change.
          if (whichButton == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          return false;
      }
      return false;
    }

      public static final SparseIntArray sViewsWithIds = new SparseIntArray();
      static {
          sViewsWithIds.put(R.id.recyclerView, 2);
      }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the id setViewModel also announces; any other id returns false and changes
        // nothing.
        if (variableId == 98) {
            setViewModel((AlriroBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
