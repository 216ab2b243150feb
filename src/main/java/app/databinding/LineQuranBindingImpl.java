/*
 * Keeps the Quran line list in step with a LineQuranViewModel. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes the
 * bits and refreshes only the views whose inputs changed: the adapter, the scroll position, the
 * progress bar and list opacity, and the auto-scroll timer. The bits are 0x1 verse index, 0x2 page
 * loading, 0x4 scroll speed, 0x8 new view model and 0x10 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.QuranLinesAdapter;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.RecyclerAutoScrollTask;
import com.quatalin.quran.LineQuranViewModel;

import java.util.Timer;

public final class LineQuranBindingImpl extends LineQuranBinding2 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Guarded by synchronized(this) in every method that reads or writes it.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362061, 4);
    sViewsWithIds.put(2131363119, 5);
  }

  public LineQuranBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final ItemControlsBinding controls,
      final LinearLayout container, final PlayerControlView playerView,
      final ProgressBar progressBar, final RecyclerView recyclerView) {
    super(bindingComponent, root, controls, container, playerView, progressBar, recyclerView);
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x10 alone falls inside every mask executeBindings tests, so all
      // views are refreshed.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot ids are the ones passed to updateRegistration in executeBindings; returning true makes
    // the base class schedule a rebind.
    switch(localFieldId) {
      case 0:
        return onChangeViewModelCurrentAyatIndex((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelIsLoadingPage((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeViewModelAutoScrollSpeed((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelCurrentAyatIndex(
      final ObservableInt ViewModelCurrentAyatIndex,
      final int fieldId) {
    // fieldId 0 is the whole-value change an observable reports when it is set; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoadingPage(
      final ObservableBoolean ViewModelIsLoadingPage,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAutoScrollSpeed(
      final ObservableInt ViewModelAutoScrollSpeed,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change that arrives mid-pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingPageGet = false;
    float recyclerViewAlpha = 0.0F;
    QuranLinesAdapter viewModelPagedAyatHolder = null;
    ObservableInt viewModelCurrentAyatIndex = null;
    ObservableInt viewModelAutoScrollSpeed = null;
    LineQuranViewModel viewModel = mViewModel;
    // For example, after setViewModel the bits are 0x8, which meets the 0x18, 0x19, 0x1a and 0x1c
    // masks, so every input is reread. When only the loading flag changes the bits are 0x2, so
    // only the 0x1a branch runs and the adapter stays as it is.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
        viewModelPagedAyatHolder = viewModel.pagedAyatHolder;
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          viewModelCurrentAyatIndex = viewModel.currentAyatIndex;
        }
        // Moves slot 0's listener onto the current observable; a null value just drops the old
        // listener.
        updateRegistration(0, viewModelCurrentAyatIndex);
      }
      long loadingFlags = dirtyFlags & 0x1aL;
      if (loadingFlags != 0) {
        ObservableBoolean viewModelIsLoadingPage = null;
        if (viewModel != null) {
          viewModelIsLoadingPage = viewModel.isLoadingPage;
        }
        updateRegistration(1, viewModelIsLoadingPage);
        if (viewModelIsLoadingPage != null) {
          viewModelIsLoadingPageGet = viewModelIsLoadingPage.get();
        }
        if (loadingFlags != 0) {
          if (viewModelIsLoadingPageGet) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        // Dim the list while a page is loading.
        recyclerViewAlpha = viewModelIsLoadingPageGet ? 0.1F : 1.0F;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          viewModelAutoScrollSpeed = viewModel.autoScrollSpeed;
        }
        updateRegistration(2, viewModelAutoScrollSpeed);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.setVisibilityFromFlag(this.progressBar, viewModelIsLoadingPageGet);
      // View.setAlpha exists from API level 11, hence the guard.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.recyclerView.setAlpha(recyclerViewAlpha);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.recyclerView.setAdapter(viewModelPagedAyatHolder);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      RecyclerView view = this.recyclerView;
      view.scrollToPosition(viewModelCurrentAyatIndex.get());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      RecyclerView view = this.recyclerView;
      // A speed of zero or less skips the restart, leaving any timer already on the view model as
      // it is.
      if (viewModelAutoScrollSpeed.get() > 0) {
        // Restart the auto-scroll timer, ticking every 50 ms.
        Timer autoScrollTimer = viewModel.autoScrollTimer;
        // Cancelling the old timer first keeps a single task scrolling the list; the new timer is
        // stored on the view model so the next pass can find and cancel it.
        if (autoScrollTimer != null) {
          autoScrollTimer.cancel();
        }
        (viewModel.autoScrollTimer = new Timer()).scheduleAtFixedRate(
            new RecyclerAutoScrollTask(viewModelAutoScrollSpeed, view), 0L, 50L);
      }
    }
  }

  @Override
  public void setViewModel(final LineQuranViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Reports under the same id that setVariable accepts, then asks for a pass that will see the
    // 0x8 bit.
    notifyPropertyChanged(98);
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only id handled; any other id returns false to say the variable was not set.
        if (variableId == 98) {
            setViewModel((LineQuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
