/*
 * Shows the current chapter or para title, the juz and verse numbers, and the selected qari's name
 * and picture from a QuranViewModel, and turns taps on two buttons into view-model actions.
 * setViewModel and the observable callbacks set bits in mDirtyFlags and request a rebind: 0x1
 * qari, 0x2 verse number, 0x4 juz, 0x8 new model and 0x10 full refresh. executeBindings takes the
 * bits and refreshes only the affected views. Taps reach onClick through ClickHandler, which
 * passes the id it was built with.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.data.AllahNameData;

import app.databinding.Callbacks.ClickHandler;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.QuranParams;
import com.quatalin.quran.QuranViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.MapsKt;
import androidx.lifecycle.LiveData;

public final class ReadingQuranBinding extends BaseQuranBinding implements ClickHandler.ClickCallback {
  public final CircleImageView mboundView4;

  public final CustomTextView mboundView1;

  public final CustomTextView mboundView2;

  public final CustomTextView mboundView3;

  public final CustomTextView mboundView5;

  public final AppCompatButton mboundView6;

  public final AppCompatButton mboundView7;

  /**
   * Built with id 1 and attached to mboundView6, while mCallback7 uses id 2 for mboundView7;
   * onClick switches on these ids.
   */
  public final ClickHandler mCallback6;

  public final ClickHandler mCallback7;

  public long mDirtyFlags;

  public ReadingQuranBinding(final DataBindingComponent bindingComponent, final View root) {
    super(bindingComponent, root, 3);
    // Eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the bound views, with no
    // included layouts and no extra view ids.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null);
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CircleImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatButton) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (AppCompatButton) bindings[7];
    this.mboundView7.setTag(null);
    this.setRootTag(root);
    // The click handlers are made before invalidateAll, so the first binding pass has them to
    // attach.
    this.mCallback6 = new ClickHandler(this, 1);
    this.mCallback7 = new ClickHandler(this, 2);
    this.invalidateAll();
  }

  @Override
  public void setViewModel(final QuranViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 meets every mask in executeBindings except the listener-only 0x10 test, so a new model
      // rereads all its values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(98);
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch(localFieldId) {
      case 0:
        return onChangeViewModelSelectedQari((LiveData) object, fieldId);
      case 1:
        return onChangeViewModelAyatNumber((ObservableInt) object, fieldId);
      case 2:
        return onChangeViewModelJuzNumber((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelSelectedQari(
      final LiveData ViewModelSelectedQari,
      final int fieldId) {
    // fieldId 0 is the whole-value change that both LiveData and ObservableInt report; other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAyatNumber(final ObservableInt ViewModelAyatNumber,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelJuzNumber(final ObservableInt ViewModelJuzNumber,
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a change that arrives mid-pass set new
      // bits for another pass.
      mDirtyFlags = 0;
    }
    String viewModelJuzNumberJavaLangString = null;
    String viewModelAyatNumberJavaLangString = null;
    String viewModelSelectedQariImage = null;
    String viewModelSelectedQariName = null;
    QuranParams viewModelQuranParams = null;
    QuranViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
        viewModelQuranParams = viewModel.quranParams;
      }
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData viewModelSelectedQari = null;
        if (viewModel != null) {
          viewModelSelectedQari = viewModel.selectedQari;
        }
        // Moves slot 0's listener to the current LiveData, or drops it when the model is null;
        // LiveData is observed only while a lifecycle owner is set.
        updateLiveDataRegistration(0, viewModelSelectedQari);
        QariModel viewModelSelectedQariGetValue = null;
        if (viewModelSelectedQari != null) {
          viewModelSelectedQariGetValue = (QariModel) viewModelSelectedQari.getValue();
        }
        // With no qari value, both name and image stay null and are still passed on below.
        if (viewModelSelectedQariGetValue != null) {
          viewModelSelectedQariName = viewModelSelectedQariGetValue.getName();
          viewModelSelectedQariImage = viewModelSelectedQariGetValue.getImage();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableInt viewModelAyatNumber = null;
        if (viewModel != null) {
          viewModelAyatNumber = viewModel.getLastSeenIndex();
        }
        updateRegistration(1, viewModelAyatNumber);
        // A missing observable shows as "0"; for example, a last-seen index of 12 becomes the text
        // "12".
        viewModelAyatNumberJavaLangString =
            (viewModelAyatNumber != null ? viewModelAyatNumber.get() : 0) + "";
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableInt viewModelJuzNumber = null;
        if (viewModel != null) {
          viewModelJuzNumber = viewModel.juzNumber;
        }
        updateRegistration(2, viewModelJuzNumber);
        viewModelJuzNumberJavaLangString =
            (viewModelJuzNumber != null ? viewModelJuzNumber.get() : 0) + "";
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextView titleView = this.mboundView1;
      // A null params object or null source leaves the title as it was, since nothing is set.
      if (viewModelQuranParams != null) {
        ReadingQuranEnum source = viewModelQuranParams.getSource();
        if (source != null) {
          // Chapter numbers are 1-based; the name tables are 0-based.
          if (source == ReadingQuranEnum.PARA) {
            // For example, PARA with chapter 3 reads paraNames[2]; any other non-null source reads
            // surahNamesEnglish at the same index.
            titleView.setText(AllahNameData.paraNames[viewModelQuranParams.getChapterNumber() - 1]);
          } else {
            titleView.setText(AllahNameData.surahNamesEnglish[viewModelQuranParams.getChapterNumber() - 1]);
          }
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, viewModelJuzNumberJavaLangString);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelAyatNumberJavaLangString);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.loadRemoteImage(this.mboundView4, viewModelSelectedQariImage);
      TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedQariName);
    }
    // Only the full-refresh bit attaches the listeners, so they are set once per invalidateAll and
    // left alone by later model or field changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView6.setOnClickListener(this.mCallback6);
      this.mboundView7.setOnClickListener(this.mCallback7);
    }
  }

  @Override
  public void onClick(final View callbackArg_0, final int callbackArg) {
    QuranViewModel viewModel;
    switch(callbackArg) {
      case 2:
        viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.closeWhereLeftOff();
        }
        break;
      case 1:
        viewModel = mViewModel;
        if (viewModel != null) {
          AnalyticsModel event = new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("action", "no"),
              new Pair<>("source", "Reading Quran")), "start_where_left_off");
          // Logs the tap through the model's event tracker before posting any screen events.
          viewModel.eventTracker.handleEvent(event);
          androidx.lifecycle.MutableLiveData quranEvents = viewModel.quranEvents;
          // setValue notifies active observers at once, so they receive CLOSE_WHERE_LEFT_OFF and
          // then OPEN_AUDIO_DIALOG rather than only the later value. setValue must run on the main
          // thread, where click callbacks run.
          quranEvents.setValue(new OneTimeValue<>(QuranEvents.CLOSE_WHERE_LEFT_OFF));
          quranEvents.setValue(new OneTimeValue<>(QuranEvents.OPEN_AUDIO_DIALOG));
        }
        break;
    }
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
      // 0x10 alone is inside every mask tested in executeBindings, so all views and both listeners
      // are refreshed.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only id handled, matching the id setViewModel reports; any other id returns
        // false.
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
