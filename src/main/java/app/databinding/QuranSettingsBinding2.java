/*
 * Binds the Quran settings card to a QuranViewModel: four switches, a text link, and sections
 * whose visibility, opacity and clickability follow view-model observables. Five observables are
 * registered with ids 0 to 4. When one changes, onFieldChange sets the matching dirty bit (1, 2,
 * 4, 8 or 16), and executeBindings re-reads only the values whose masks meet the snapshot. Bit 32
 * marks a new view model and bit 64 a full rebind. Switch changes reach the view model two ways:
 * InverseBindingListeners write the checked state back, and the CompoundCheckedListener and
 * ClickHandler callbacks, identified by their ids, run onChecked and onClick for tracking, events
 * and keeping advanceSettings and arabicResemblance from both being on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.QuranViewModel;

import app.data.AnalyticsModel;
import app.data.AppConstants;
import app.data.OneTimeValue;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class QuranSettingsBinding2 extends QuranSettingsBinding implements Callbacks.CompoundCheckedListener.CheckedChangeHandler, Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final SwitchCompat tajweedSwitch;
    public final SwitchCompat secondSwitch;
    public QuranViewModel viewModel;

    /**
     * Slot 11 is the only view located by view id rather than by binding tag.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362732, 11);
    }

    public final Callbacks.CompoundCheckedListener tajweedRulesClickListener;
    public final Callbacks.CompoundCheckedListener advanceSettingsClickListener;
    public final Callbacks.CompoundCheckedListener arabicCheckedListener;
    public final Callbacks.ClickHandler tajweedClickListener;
    public final Callbacks.ClickHandler urduClickListener;
    public final Callbacks.ClickHandler advanceSettingsToggleClickListener;
    
    public final View divider;
    public final SwitchCompat arabicSwitch;
    public final LinearLayout advanceSettingsLayout;
    public final SwitchCompat urduSwitch;
    public final CustomTextView tajweedRulesText;
    public final LinearLayout settingsLayout;
    
    public long dirtyFlags = -1L;

    /**
     * Inverse listener attached to urduSwitch: copies its checked state into urduMutaradif, and
     * does nothing when there is no view model or that LiveData is null.
     */
    public final InverseBindingListener arabicResemblanceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = urduSwitch.isChecked();
            QuranViewModel viewModel = QuranSettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> urduMutaradif = viewModel.urduMutaradif;
                if (urduMutaradif != null) urduMutaradif.setValue(checked);
            }
        }
    };

    /**
     * Inverse listener attached to tajweedSwitch: writes its checked state into arabicResemblance,
     * which executeBindings reads back into the same switch under bit 16.
     */
    public final InverseBindingListener tajweedSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = tajweedSwitch.isChecked();
            QuranViewModel viewModel = QuranSettingsBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean arabicResemblance = viewModel.arabicResemblance;
                if (arabicResemblance != null) arabicResemblance.set(checked);
            }
        }
    };

    /**
     * Inverse listener attached to secondSwitch: writes its checked state into advanceSettings,
     * the LiveData registered with id 1.
     */
    public final InverseBindingListener advanceSettingsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = secondSwitch.isChecked();
            QuranViewModel viewModel = QuranSettingsBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> advanceSettings = viewModel.advanceSettings;
                if (advanceSettings != null) advanceSettings.setValue(checked);
            }
        }
    };

    public QuranSettingsBinding2(DataBindingComponent component, View root) {
        // Collects twelve views; eleven come from binding tags and slot 11 from viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
    }

    private QuranSettingsBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (SwitchCompat) bindings[8],
                (SwitchCompat) bindings[6]);
        this.tajweedSwitch = this.switch2;
        this.secondSwitch = this.switch1;
        ImageView closeBtn = (ImageView) bindings[11];
        
        firstSection.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        settingsLayout = (LinearLayout) bindings[1];
        settingsLayout.setTag(null);
        this.urduSwitch = (SwitchCompat) bindings[10];
        urduSwitch.setTag(null);
        arabicSwitch = (SwitchCompat) bindings[2];
        arabicSwitch.setTag(null);
        this.divider = (View) bindings[3];
        divider.setTag(null);
        this.tajweedRulesText = (CustomTextView) bindings[5];
        tajweedRulesText.setTag(null);
        advanceSettingsLayout = (LinearLayout) bindings[9];
        advanceSettingsLayout.setTag(null);
        secondSection.setTag(null);
        tajweedSwitch.setTag(null);
        secondSwitch.setTag(null);
        setRootTag(root);

        // Checked-change callbacks report ids 1, 3 and 5 to onChecked, and click callbacks report
        // ids 2, 4 and 6 to onClick. Which view gets which callback is decided in executeBindings;
        // for example, secondSwitch gets checked id 3 and click id 4.
        this.tajweedRulesClickListener = new Callbacks.CompoundCheckedListener(this, 5);
        this.advanceSettingsClickListener = new Callbacks.CompoundCheckedListener(this, 3);
        this.arabicCheckedListener = new Callbacks.CompoundCheckedListener(this, 1);
        this.tajweedClickListener = new Callbacks.ClickHandler(this, 4);
        this.urduClickListener = new Callbacks.ClickHandler(this, 2);
        this.advanceSettingsToggleClickListener = new Callbacks.ClickHandler(this, 6);
        
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit; every mask that guards a view update in executeBindings
            // includes it, so the pass after this updates all views and installs the switch
            // listeners.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object value, int row) {
        // Each id is a registration id from executeBindings: 0 urduMutaradif, 1 advanceSettings, 2
        // tajweedEnabled, 3 settingsVisible, 4 arabicResemblance. Each id maps to bit 1 << id.
        // Only row 0 counts; any other id or row marks nothing and returns false.
        switch (id) {
        case 0:
            LiveData<Boolean> field0 = (LiveData<Boolean>) value;
            if (row == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
            break;
        case 1:
            LiveData<Boolean> field1 = (LiveData<Boolean>) value;
            if (row == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            }
            break;
        case 2:
            ObservableBoolean field2 = (ObservableBoolean) value;
            if (row == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            }
            break;
        case 3:
            ObservableBoolean field3 = (ObservableBoolean) value;
            if (row == 0) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            }
            break;
        case 4:
            ObservableBoolean field4 = (ObservableBoolean) value;
            if (row == 0) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                    return true;
                }
            }
            break;
        }
        return false;
    }

    @Override
    public void setScreenState(QuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask except the listener-install mask 0x40, so a new view model
            // re-reads each observable and re-registers against the new instance.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void onChecked(int id, boolean checked) {
        switch (id) {
        case 1:
            // Case 1 comes from arabicSwitch and passes its state to setQuranTopicsEnabled.
            QuranViewModel viewModel = this.viewModel;
            if (viewModel != null) viewModel.setQuranTopicsEnabled(checked);
            break;
        // Case 3 comes from secondSwitch: turning advanceSettings on forces arabicResemblance off,
        // and case 5 from tajweedSwitch does the reverse, so after either handler at most one of
        // the two is on.
        case 3:
            QuranViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.advanceSettings.setValue(checked);
                if (checked) viewModel2.arabicResemblance.set(false);
            }
            break;
        case 5:
            QuranViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.trackSetting("arabic_resemblance", checked);
                viewModel3.arabicResemblance.set(checked);
                if (checked) viewModel3.advanceSettings.setValue(false);
            }
            break;
        }
    }

    @Override
    public void onClick(View view, int id) {
        switch (id) {
        // Case 2 is tajweedRulesText's click: it opens the tajweed rules screen through a one-shot
        // event and logs the event with source "advance_settings".
        case 2:
            QuranViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.events.setValue(new OneTimeValue<>(QuranEvents.OPEN_TAJWEED_RULES_FRAGMENT));
                viewModel.eventTracker.handleEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("source", "advance_settings")), "read_tajweed_rules"));
            }
            break;
        // Case 4 is secondSwitch's click. A CompoundButton toggles and runs its checked-change
        // listeners before its click listener, so advanceSettings already holds the new state
        // here. A tap that turns it on posts TAJWEED_DISCLAIMER, and either way the tracked value
        // is that new state, with null read as false.
        case 4:
            QuranViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                MutableLiveData<Boolean> advanceSettings = viewModel2.advanceSettings;
                Boolean val = advanceSettings.getValue();
                if (val != null ? val : false) {
                    viewModel2.events.setValue(new OneTimeValue<>(QuranEvents.TAJWEED_DISCLAIMER));
                }
                Boolean current = advanceSettings.getValue();
                viewModel2.trackTajweedQuran("advance_settings", current != null ? current : false);
            }
            break;
        // Case 6 is urduSwitch's click; its inverse listener has already written urduMutaradif, so
        // the value tracked is the state after the tap.
        case 6:
            QuranViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                MutableLiveData<Boolean> urduMutaradif = viewModel3.urduMutaradif;
                if (urduMutaradif != null) {
                    viewModel3.trackSetting("urdu_mutaradif", urduMutaradif.getValue());
                }
            }
            break;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        
        // Defaults used when a value is not re-read on this pass or there is no view model; each
        // value is applied only under the same mask that computes it.
        boolean urduVal = false;
        boolean advanceVal = false;
        boolean isTajweedEnabled = false;
        float tajweedAlpha = 0.0f;
        boolean resemblanceVal = false;
        boolean settingsVal = false;
        float settingsAlpha = 0.0f;
        boolean isArabic = false;
        boolean isQuranSource = false;
        
        QuranViewModel viewModel = this.viewModel;
        
        // 0x7f covers all seven input bits. Each inner mask pairs one observable's bit with 0x60,
        // the new-view-model and full-rebind bits.
        if ((flags & 0x7fL) != 0) {
            if ((flags & 0x61L) != 0) {
                MutableLiveData<Boolean> urduMutaradif = null;
                if (viewModel != null) {
                    urduMutaradif = viewModel.urduMutaradif;
                }
                // Registering on every pass ties observation to the current view model's LiveData.
                // Passing null, as when there is no view model, clears the observation held under
                // id 0.
                updateLiveDataRegistration(0, urduMutaradif);
                if (urduMutaradif != null) {
                    // safeUnbox turns a null Boolean into false.
                    urduVal = ViewDataBinding.safeUnbox(urduMutaradif.getValue());
                }
            }
            
            if ((flags & 0x62L) != 0) {
                MutableLiveData<Boolean> advanceSettings = null;
                if (viewModel != null) {
                    advanceSettings = viewModel.advanceSettings;
                }
                updateLiveDataRegistration(1, advanceSettings);
                if (advanceSettings != null) {
                    advanceVal = ViewDataBinding.safeUnbox(advanceSettings.getValue());
                }
            }
            
            if ((flags & 0x64L) != 0) {
                ObservableBoolean tajweedEnabled = null;
                if (viewModel != null) {
                    tajweedEnabled = viewModel.tajweedEnabled;
                }
                updateRegistration(2, tajweedEnabled);
                // A missing observable reads as false, which dims and disables the sections below.
                isTajweedEnabled = tajweedEnabled != null ? tajweedEnabled.get() : false;
                if ((flags & 0x64L) != 0) {
                    flags |= isTajweedEnabled ? 1024L : 512L;
                }
                // Hidden Arabic dims both sections to half opacity and makes their controls
                // unclickable below.
                tajweedAlpha = isTajweedEnabled ? 1.0f : 0.5f;
            }
            
            if ((flags & 0x60L) != 0) {
                if (viewModel != null) {
                    // arabicEnabled and sourceScreen are read but not registered, so they refresh
                    // only on a new view model or a full rebind.
                    isArabic = viewModel.arabicEnabled.get();
                    String source = viewModel.sourceScreen;
                    // Example: a sourceScreen equal to AppConstants.QURAN_ROUTE sets
                    // isQuranSource, which shows settingsLayout and allows the advance section;
                    // any other value, or null, hides both.
                    isQuranSource = source != null && source.equals(AppConstants.QURAN_ROUTE);
                }
                if ((flags & 0x60L) != 0) {
                    // 0x1000 marks a Quran-route source for the config query below; 0x800 marks
                    // any other source.
                    flags |= isQuranSource ? 0x1000L : 0x800L;
                }
            }
            
            if ((flags & 0x68L) != 0) {
                ObservableBoolean advanceSettingsVisible = null;
                if (viewModel != null) {
                    advanceSettingsVisible = viewModel.settingsVisible;
                }
                updateRegistration(3, advanceSettingsVisible);
                // Example: when settingsVisible alone changes, flags is 8, so only this block and
                // the urduSwitch and advanceSettingsLayout updates under 0x68 run; every other
                // view keeps its state.
                settingsVal = advanceSettingsVisible != null ? advanceSettingsVisible.get() : false;
                if ((flags & 0x68L) != 0) {
                    flags |= settingsVal ? 256L : 128L;
                }
                settingsAlpha = settingsVal ? 1.0f : 0.5f;
            }
            
            if ((flags & 0x70L) != 0) {
                ObservableBoolean resemblance = null;
                if (viewModel != null) {
                    resemblance = viewModel.arabicResemblance;
                }
                updateRegistration(4, resemblance);
                // Feeds tajweedSwitch's checked state under 0x70.
                resemblanceVal = resemblance != null ? resemblance.get() : false;
            }
        }
        
        // Only queried when the settings were opened from the Quran screen (flag 0x1000).
        boolean showAdvanceSettings = false;
        if ((flags & 0x1000L) != 0 && viewModel != null) {
            showAdvanceSettings = viewModel.getConfigRepository().isTajweedQuranEnabled();
        }
        
        // Without bit 32 or 64, isQuranSource was not computed on this pass, so the result is
        // forced false. It is applied only inside the 0x60 block, so the divider and secondSection
        // keep their state on narrower passes.
        if ((flags & 0x60L) == 0 || !isQuranSource) {
            showAdvanceSettings = false;
        }
        
        // tajweedEnabled gates both sections together: their alpha is 1 or 0.5, and it sets the
        // clickability of tajweedRulesText, tajweedSwitch and secondSwitch. The alpha calls are
        // skipped below API 11, where View.setAlpha is not available.
        if ((flags & 0x64L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                firstSection.setAlpha(tajweedAlpha);
                secondSection.setAlpha(tajweedAlpha);
            }
            // The same click listeners are attached again on each pass through this block; only
            // clickability differs between passes.
            tajweedRulesText.setOnClickListener(urduClickListener);
            tajweedRulesText.setClickable(isTajweedEnabled);
            tajweedSwitch.setClickable(isTajweedEnabled);
            secondSwitch.setOnClickListener(tajweedClickListener);
            secondSwitch.setClickable(isTajweedEnabled);
        }
        
        if ((flags & 0x60L) != 0) {
            BindingAdapters.setVisibilityFromFlag(settingsLayout, isQuranSource);
            // arabicSwitch is bound one way here; its state reaches the view model only through
            // onChecked case 1.
            CompoundButtonBindingAdapter.setChecked(arabicSwitch, isArabic);
            BindingAdapters.setVisibilityFromFlag(divider, showAdvanceSettings);
            BindingAdapters.setVisibilityFromFlag(secondSection, showAdvanceSettings);
        }
        
        if ((flags & 0x61L) != 0) {
            // urduSwitch refreshes on bit 1, so an update to urduMutaradif from elsewhere is shown
            // here.
            CompoundButtonBindingAdapter.setChecked(urduSwitch, urduVal);
        }
        
        if ((flags & 0x68L) != 0) {
            // urduSwitch is clickable only while settingsVisible is true, and
            // advanceSettingsLayout shows the same state as full or half opacity.
            urduSwitch.setOnClickListener(advanceSettingsToggleClickListener);
            urduSwitch.setClickable(settingsVal);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                advanceSettingsLayout.setAlpha(settingsAlpha);
            }
        }
        
        if ((flags & 0x40L) != 0) {
            // Runs only on a full rebind, so the listeners are installed once per invalidateAll.
            // setListeners makes each switch call its checked-change callback and then its inverse
            // listener. urduSwitch gets no checked-change callback, so a toggle there only writes
            // urduMutaradif.
            CompoundButtonBindingAdapter.setListeners(urduSwitch, null, arabicResemblanceListener);
            arabicSwitch.setOnCheckedChangeListener(arabicCheckedListener);
            CompoundButtonBindingAdapter.setListeners(tajweedSwitch, tajweedRulesClickListener, tajweedSwitchListener);
            CompoundButtonBindingAdapter.setListeners(secondSwitch, advanceSettingsClickListener, advanceSettingsListener);
        }
        
        if ((flags & 0x70L) != 0) {
            // The adapter's setChecked skips the call when the switch already matches, so writing
            // back the value a user toggle produced does not toggle the switch again.
            CompoundButtonBindingAdapter.setChecked(tajweedSwitch, resemblanceVal);
        }
        
        if ((flags & 0x62L) != 0) {
            // secondSwitch shows advanceSettings and refreshes on bit 2, including after onChecked
            // case 5 turns it off.
            CompoundButtonBindingAdapter.setChecked(secondSwitch, advanceVal);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 matches the id setScreenState notifies; any other id returns false.
        if (variableId == 98) {
            setScreenState((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
