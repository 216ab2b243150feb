/*
 * Binds the Quran reading-settings panel to a QuranViewModel in both directions. View-model values
 * come in through five observed fields: the Arabic and translation font sizes, and Arabic, tafseer
 * and translation visibility. Each sets a dirty bit that executeBindings turns into seek-bar
 * progress, text sizes and switch states. User input goes back out: the three switches write their
 * checked state through InverseBindingListeners, and the two seek bars report progress to
 * onIndexChanged, which clamps it before storing. Three click handlers turn taps into view-model
 * events or calls, and all listeners are created in the constructor and attached on the
 * full-invalidation pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.Callbacks.ClickHandler;
import app.databinding.Callbacks.IndexChangeListener;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.QuranViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class QuranSettingsBinding3 extends QuranViewBinding implements ClickHandler.ClickCallback, IndexChangeListener.IndexChangeHandler {

    /**
     * Bits: 0x1 Arabic size, 0x2 Arabic visible, 0x4 tafseer visible, 0x8 translation visible and
     * 0x10 translation size (matching local field ids 0 to 4), then 0x20 viewModel and 0x40 full
     * invalidation.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout advanceLayout;
    public final Callbacks.ClickHandler advanceClickListener;
    public final CustomTextView textSizeView;
    public final Callbacks.ClickHandler translationClickListener;
    public final AppCompatSeekBar progressSeekBar;
    public final Callbacks.IndexChangeListener progressChangeListener;
    public final CustomTextView textSizeLabel;
    public final CustomTextView textSizeValue;
    public final SwitchCompat firstSwitch;
    public final InverseBindingListener firstSwitchListener;
    public final SwitchCompat secondSwitch;
    public final InverseBindingListener secondSwitchListener;
    public final SwitchCompat thirdSwitch;
    public final InverseBindingListener thirdSwitchListener;
    public final LinearLayout translationLayout;

    public final AppCompatSeekBar fontSeekBar;
    public final Callbacks.IndexChangeListener fontChangeListener;

    public final Callbacks.ClickHandler settingsClickListener;

    public QuranSettingsBinding3(DataBindingComponent dc, View view) {
        // Thirteen slots are filled, and sViewsWithIds places the top-bar label at slot 12.
        this(dc, view, ViewDataBinding.mapBindings(dc, view, 13, null, sViewsWithIds));
    }

    private QuranSettingsBinding3(DataBindingComponent dc, View view, Object[] varCopy) {
        // Slot 11 goes to the superclass, and slot 0 is the root scroll view.
        super(dc, view, (CustomTextView) varCopy[11]);
        // The inverse listeners are built before the switch fields are assigned. This works
        // because they read the switch only when onChange fires, after construction.
        this.firstSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the switch when onChange fires and copies it into the view model's
                // isArabicVisible flag; without a view model or flag the change is dropped.
                boolean state = QuranSettingsBinding3.this.firstSwitch.isChecked();
                QuranViewModel vm = viewModel;
                if (vm != null) {
                    ObservableBoolean observableBoolean = vm.isArabicVisible();
                    if (observableBoolean != null) {
                        observableBoolean.set(state);
                    }
                }
            }
        };
        this.secondSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The second switch maps to translation visibility, which executeBindings reads
                // under bit 0x8, not 0x4.
                boolean state = QuranSettingsBinding3.this.secondSwitch.isChecked();
                QuranViewModel vm = viewModel;
                if (vm != null) {
                    ObservableBoolean observableBoolean = vm.isTranslationVisible();
                    if (observableBoolean != null) {
                        observableBoolean.set(state);
                    }
                }
            }
        };
        this.thirdSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The third switch maps to tafseer visibility, which is read under bit 0x4.
                boolean state = QuranSettingsBinding3.this.thirdSwitch.isChecked();
                QuranViewModel vm = viewModel;
                if (vm != null) {
                    ObservableBoolean observableBoolean = vm.isTafseerVisible();
                    if (observableBoolean != null) {
                        observableBoolean.set(state);
                    }
                }
            }
        };
        // Ids 4 and 3 are the cases onIndexChanged handles; the click handler ids 1, 2 and 5 do
        // not overlap them.
        this.progressChangeListener = new Callbacks.IndexChangeListener(this, 4);
        this.fontChangeListener = new Callbacks.IndexChangeListener(this, 3);
        ((ScrollView) varCopy[0]).setTag(null);
        this.translationLayout = (LinearLayout) varCopy[1];
        this.translationLayout.setTag(null);
        this.progressSeekBar = (AppCompatSeekBar) varCopy[10];
        this.progressSeekBar.setTag(null);
        this.firstSwitch = (SwitchCompat) varCopy[2];
        this.firstSwitch.setTag(null);
        this.secondSwitch = (SwitchCompat) varCopy[3];
        this.secondSwitch.setTag(null);
        this.thirdSwitch = (SwitchCompat) varCopy[4];
        this.thirdSwitch.setTag(null);
        this.advanceLayout = (LinearLayout) varCopy[5];
        this.advanceLayout.setTag(null);
        this.textSizeView = (CustomTextView) varCopy[6];
        this.textSizeView.setTag(null);
        this.textSizeLabel = (CustomTextView) varCopy[7];
        this.textSizeLabel.setTag(null);
        this.textSizeValue = (CustomTextView) varCopy[8];
        this.textSizeValue.setTag(null);
        this.fontSeekBar = (AppCompatSeekBar) varCopy[9];
        this.fontSeekBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 5 are the cases of onClick.
        this.advanceClickListener = new Callbacks.ClickHandler(this, 2);
        this.translationClickListener = new Callbacks.ClickHandler(this, 1);
        this.settingsClickListener = new Callbacks.ClickHandler(this, 5);
        invalidateAll();
    }
    @Override
    public void setViewModel(QuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so all five observed
            // fields are read and registered again for the new view model.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void onClick(View view, int whichButton) {
        QuranViewModel vm;
        // Every case does nothing when no view model is set.
        switch (whichButton) {
            case 1:
                vm = viewModel;
                if (vm != null) {
                    vm.quranEvents.setValue(new OneTimeValue<>(QuranEvents.SHOW_TRANSLATIONS));
                }
                break;
            case 2:
                vm = viewModel;
                if (vm != null) {
                    // The analytics event is recorded before the navigation event is emitted.
                    vm.eventTracker.handleEvent(new AnalyticsModel("tap_advance_settings"));
                    vm.quranEvents.setValue(new OneTimeValue<>(QuranEvents.NAV_TO_ADVANCE_OPTION));
                }
                break;
            // Id 5 belongs to the handler on the superclass text view.
            case 5:
                vm = viewModel;
                if (vm != null) {
                    vm.setDefaultSettings();
                }
                break;
        }
    }

    @Override
    public void onIndexChanged(int whichButton, int sliderIndex) {
        // Slider values are never stored below 20.
        if (whichButton == 4) {

            QuranViewModel vm = viewModel;
            if (vm != null) {
                // Id 4 is the progress seek bar, which writes the translation font size.
                ObservableInt observableInt = vm.getTranslationFontSize();
                // For example, progress 12 is stored as 20, 20 stays 20, and 35 is stored as 35.
                if (sliderIndex <= 20) {
                    sliderIndex = 20;
                }
                observableInt.set(sliderIndex);
            }
            return;
        }

        if (whichButton == 3) {
            QuranViewModel vm2 = viewModel;
            if (vm2 != null) {
                // Id 3 is the font seek bar, which writes the Arabic font size under the same
                // floor.
                ObservableInt observableInt2 = vm2.getArabicFontSize();
                if (sliderIndex <= 20) {
                    sliderIndex = 20;
                }
                observableInt2.set(sliderIndex);
            }
            return;
        }
    }
    @Override
    public void executeBindings() {
      long flags;
      synchronized (this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0x0L;
      }
      // Defaults stay when a branch is skipped. Each write below uses the same mask as its read,
      // so these defaults are never written to views.
      int value6 = 0;
      boolean checked2 = false;
      boolean checked4 = false;
      boolean checked6 = false;

      QuranViewModel vm = viewModel;
      // 0x7f covers every bit, so any pending work enters this block.
      if ((flags & 0x7fL) != 0x0L) {
          if ((flags & 0x61L) != 0x0L) {
              ObservableInt observableInt = null;
              if (vm != null) {
                  observableInt = vm.getArabicFontSize();
              }
              // Each updateRegistration call ties one observable to its local field id, so later
              // changes to it arrive in onFieldChange with that id; a null observable clears the
              // id.
              updateRegistration(0, observableInt);
              if (observableInt != null) {
                  value6 = observableInt.get();
              }
          }
          if ((flags & 0x62L) != 0x0L) {
              ObservableBoolean observableBoolean = null;
              if (vm != null) {
                  observableBoolean = vm.isArabicVisible();
              }
              updateRegistration(1, observableBoolean);
              if (observableBoolean != null) {
                  checked2 = observableBoolean.get();
              }
          }
          if ((flags & 0x64L) != 0x0L) {
              ObservableBoolean observableBoolean = null;
              if (vm != null) {
                  observableBoolean = vm.isTafseerVisible();
              }
              updateRegistration(2, observableBoolean);
              if (observableBoolean != null) {
                  checked4 = observableBoolean.get();
              }
          }
          if ((flags & 0x68L) != 0x0L) {
              ObservableBoolean observableBoolean = null;
              if (vm != null) {
                  observableBoolean = vm.isTranslationVisible();
              }
              updateRegistration(3, observableBoolean);
              if (observableBoolean != null) {
                  checked6 = observableBoolean.get();
              }
          }
          int value2 = 0;
          if ((flags & 0x70L) != 0x0L) {
              ObservableInt observableInt = null;
              if (vm != null) {
                  observableInt = vm.getTranslationFontSize();
              }
              updateRegistration(4, observableInt);
              if (observableInt != null) {
                  value2 = observableInt.get();
              }
          }
          // Listeners are attached only on full invalidation (0x40). The seek bar handlers go in
          // the progress-changed slot, with the tracking and inverse slots left null.
          if ((flags & 0x40L) != 0x0L) {
          this.translationLayout.setOnClickListener(this.translationClickListener);
          androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.progressSeekBar, null, null, this.progressChangeListener, null);
          // setListeners installs the inverse listener, so each user toggle writes back to the
          // view model.
          CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, this.firstSwitchListener);
          CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, this.secondSwitchListener);
          CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, this.thirdSwitchListener);
          this.advanceLayout.setOnClickListener(this.advanceClickListener);
          androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.fontSeekBar, null, null, this.fontChangeListener, null);
          this.textView.setOnClickListener(this.settingsClickListener);
      }
          if ((flags & 0x70L) != 0x0L) {
              ProgressBar progressBar = this.progressSeekBar;
              // Progress is set only when it differs, so a value the seek bar itself just reported
              // is not pushed back into it.
              if (value2 != progressBar.getProgress()) {
                  progressBar.setProgress(value2);
              }
              CustomTextView customTextView = textSizeLabel;
              // Both labels use the translation size as raw pixels, since unit 0 is
              // TypedValue.COMPLEX_UNIT_PX.
              customTextView.setTextSize(0, (float) value2);
              customTextView = textSizeValue;
              customTextView.setTextSize(0, (float) value2);
          }
          if ((flags & 0x62L) != 0x0L) {
              SwitchCompat switchProperty = firstSwitch;
              // setChecked in CompoundButtonBindingAdapter skips the call when the switch already
              // has that state.
              CompoundButtonBindingAdapter.setChecked(switchProperty, checked2);
          }
          if ((flags & 0x68L) != 0x0L) {
              SwitchCompat switchProperty = secondSwitch;
              CompoundButtonBindingAdapter.setChecked(switchProperty, checked6);
          }
          if ((flags & 0x64L) != 0x0L) {
              SwitchCompat switchProperty = thirdSwitch;
              CompoundButtonBindingAdapter.setChecked(switchProperty, checked4);
          }
          if ((flags & 0x61L) != 0x0L) {
              CustomTextView customTextView = textSizeView;
              // The Arabic size drives the pixel size of textSizeView and the progress of the font
              // seek bar.
              customTextView.setTextSize(0, (float) value6);
              ProgressBar progressBar = fontSeekBar;
              if (value6 != progressBar.getProgress()) {
                  progressBar.setProgress(value6);
              }
          }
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
        // The mask is assigned, not ORed. Every read mask contains 0x40, so this bit alone
        // recomputes every value and attaches the listeners.
        this.dirtyFlags = 0x40L;
      }
      requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int whichButton) {
      switch (localFieldId) {
        case 0 :
          ObservableInt fontSize;
          fontSize = (ObservableInt) object;
          // Only property id 0 is acted on, and local field id n sets bit 1 shifted left by n,
          // from 0x1 to 0x10.
          if (whichButton == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          return false;
        case 1 :
          ObservableBoolean switchState;
          switchState = (ObservableBoolean) object;
          if (whichButton == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
          }
          return false;
        case 2 :
          switchState = (ObservableBoolean) object;
          if (whichButton == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
          }
          return false;
        case 3 :
          switchState = (ObservableBoolean) object;
          if (whichButton == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
          }
          return false;
        case 4 :
          fontSize = (ObservableInt) object;
          if (whichButton == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
          }
          return false;
      }
      return false;
    }
      public static final SparseIntArray sViewsWithIds = new SparseIntArray();
      static {
          // Slot 12 of the mapped views is looked up by this id.
          sViewsWithIds.put(R.id.settings_topbar_label, 12);
      }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only variable id; any other id returns false and changes nothing.
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
