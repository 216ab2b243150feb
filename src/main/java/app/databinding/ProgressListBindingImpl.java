/*
 * Drives the progress bar and title of a word list screen from an UrduMutradifViewModel.
 * setListModel and the LiveData change callbacks set bits in mDirtyFlags and request a rebind: 0x1
 * word list, 0x2 title, 0x4 new model and 0x8 full refresh. executeBindings takes the bits and
 * updates only the views they touch. The list's adapter is not set by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.urduMutradif.UrduMutradifViewModel;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ProgressListBindingImpl extends ProgressListBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362672, 3);
    sViewsWithIds.put(2131363187, 4);
  }

  public ProgressListBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final ProgressBar progressBar,
      final RecyclerView recyclerView, final CustomTextView textView) {
    super(bindingComponent, root, progressBar, recyclerView, textView);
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
      // 0x8 is inside both the 0xd and 0xe masks, so a full refresh updates both the progress bar
      // and the title.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch(localFieldId) {
      case 0:
        return onChangeListModelItemsLiveData((LiveData) object, fieldId);
      case 1:
        return onChangeListModelTitleLiveData((MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeListModelItemsLiveData(
      final LiveData ListModelItemsLiveData,
      final int fieldId) {
    // LiveData changes arrive with fieldId 0; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListModelTitleLiveData(
      final MutableLiveData ListModelTitleLiveData, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the bits under the lock lets a change that lands mid-pass set new bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    UrduMutradifViewModel listModel = mListModel;
    boolean listModelItemsLiveDataGetValueNull = false;
    String listModelTitleLiveDataGetValue = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData listModelItemsLiveData = null;
        if (listModel != null) {
          listModelItemsLiveData = listModel.getWordsByQuery();
        }
        // LiveData is observed only once a lifecycle owner is set on this binding; without one,
        // later list updates never reach onFieldChange.
        updateLiveDataRegistration(0, listModelItemsLiveData);
        // The flag is true when there is no model, no LiveData or no value. For example, a null
        // value yields true and an empty list yields false.
        if ((listModelItemsLiveData != null ? (List) listModelItemsLiveData.getValue() : null) == null) {
          listModelItemsLiveDataGetValueNull = true;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData listModelTitleLiveData = null;
        if (listModel != null) {
          listModelTitleLiveData = listModel.getTitle();
        }
        updateLiveDataRegistration(1, listModelTitleLiveData);
        if (listModelTitleLiveData != null) {
          // A null model or a null value leaves the title null, which setText shows as empty text.
          listModelTitleLiveDataGetValue = (String) listModelTitleLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setVisibilityFromFlag(this.progressBar,
          listModelItemsLiveDataGetValueNull);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.textView,
          listModelTitleLiveDataGetValue);
    }
  }

  @Override
  public void setListModel(final UrduMutradifViewModel listModel) {
    this.mListModel = listModel;
    synchronized(this) {
      // 0x4 meets both masks, so a new model rereads both LiveData values and moves both
      // registrations onto the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setListModel((UrduMutradifViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
