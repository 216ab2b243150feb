/*
 * Binds a jump-to-verse sheet, with surah, ayah and repeat NumberPickers and a confirm card, to
 * QuranViewModel. executeBindings observes five view-model sources in slots 0 to 4: ayatRange,
 * ayatNumber, headerTexts, surahIndex and paraNumber. Through onFieldChange each slot sets its own
 * dirty bit (1, 2, 4, 8, 16); setViewModel sets 32 and invalidateAll 64. Picker changes arrive in
 * onValueSelected through ValueCallback ids 1 to 3 and go straight to the view model. A tap on the
 * confirm card runs onClick, which sets up the jump from the current surah and ayah values.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.models.QuranParams;
import com.quatalin.quran.QuranViewModel;

import app.databinding.Callbacks.ClickHandler;
import app.databinding.Callbacks.ValueCallback;
import app.data.AppConstants;
import app.data.OneTimeValue;
import kotlin.ranges.IntRange;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;

public final class QuranJumpBinding extends QuranViewBinding3 implements ValueCallback.ValueChangeCallback, ClickHandler.ClickCallback {
    public final ClickHandler confirmListener;
    public final ValueCallback repeatListener;
    public final ValueCallback surahListener;
    public final CardView confirmCard;
    public final NumberPicker ayahPicker;
    public final ValueCallback ayahListener;
    public final NumberPicker repeatPicker;
    public final NumberPicker surahPicker;
    public long dirtyFlags = -1;

    public QuranJumpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private QuranJumpBinding(DataBindingComponent bindingComponent, View view, Object[] ys) {
        // The 5 is the number of observed slots, matching the registrations in executeBindings and
        // the cases in onFieldChange.
        super(bindingComponent, view, 5);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ys[0];
        coordinatorLayout.setTag(null);
        this.surahPicker = (NumberPicker) ys[1];
        this.surahPicker.setTag(null);
        this.ayahPicker = (NumberPicker) ys[2];
        this.ayahPicker.setTag(null);
        this.repeatPicker = (NumberPicker) ys[3];
        this.repeatPicker.setTag(null);
        this.confirmCard = (CardView) ys[4];
        this.confirmCard.setTag(null);
        setRootTag(view);
        // Value ids 1 to 3 and click id 4 are the ids that onValueSelected and onClick branch on.
        this.repeatListener = new ValueCallback(this, 3);
        this.confirmListener = new ClickHandler(this, 4);
        this.surahListener = new ValueCallback(this, 1);
        this.ayahListener = new ValueCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    /**
     * Id 1 (surah) goes to onSurahChangeListener, 2 (ayah) to onShortchangeListener and 3 (repeat)
     * to onParaChangeListener, each with the newly picked value; with no view model nothing
     * happens.
     */
    @Override
    public final void onValueSelected(int i, int i2) {
        QuranViewModel model;
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (model = this.viewModel) != null) {
                    model.onParaChangeListener(i2);
                    return;
                }
                return;
            }
            QuranViewModel model2 = this.viewModel;
            if (model2 != null) {
                model2.onShortchangeListener(i2);
                return;
            }
            return;
        }
        QuranViewModel model3 = this.viewModel;
        if (model3 != null) {
            model3.onSurahChangeListener(i2);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        QuranViewModel model = this.viewModel;
        if (model != null) {
            model.quranEvents.setValue(new OneTimeValue<>(QuranEvents.JUMP_TO_AYAT_NAV));
            model.sourceScreen = AppConstants.QURAN_ROUTE;
            // Both flow values are unboxed directly, so they must hold non-null numbers when the
            // tap happens.
            int intValue = ((Number) model.getSurahIndex().getValue()).intValue();
            int ayahCount = ((Number) model.getAyatNumber().getValue()).intValue();
            // Picker index 8 becomes chapter 9 after the +1 below; for that index the ayah value
            // is lowered by one before every use that follows.
            if (intValue == 8) {
                ayahCount--;
            }
            // The surah picker counts from 0 while the params and current chapter take index + 1,
            // so index 0 opens chapter 1.
            model.setParamsAndIndex(new QuranParams(ReadingQuranEnum.SURAH, intValue + 1, ayahCount));
            model.setCurrentChapter(intValue + 1);
            // The same ayah value sets the scroll position and updateHeaders; the pending scroll
            // index is cleared so it cannot take over from it.
            model.getScrollPosition().set(ayahCount);
            model.setPendingScrollIndex(null);
            model.loadingState.setValue(true);
            model.getVerses().set(EmptyList.INSTANCE);
            model.quranEvents.setValue(new OneTimeValue<>(QuranEvents.STOP_PLAYER));
            model.stopTimer();
            model.updateHeaders(ayahCount);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuranViewModel model = this.viewModel;
        int i = 1;
        Integer repeat = null;
        List<String> surahNames = null;
        IntRange rangeValue;
        Integer ayah;
        Integer surah;
        // 0x7f is any of the seven bits. Each inner mask adds view model (32) and full invalidate
        // (64) to its own sources: 0x63 is ayatRange and ayatNumber (1, 2), 0x6c is headerTexts
        // and surahIndex (4, 8), and 0x70 is paraNumber (16).
        if ((0x7fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x63L) != 0) {
                LiveData range;
                StateFlow ayahFlow;
                if (model != null) {
                    range = model.getAyatRange();
                    ayahFlow = model.getAyatNumber();
                } else {
                    ayahFlow = null;
                    range = null;
                }
                // Re-registering on each pass moves observation to the current view model's
                // sources, or clears it when the view model is null.
                updateLiveDataRegistration(0, range);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ayahFlow);
                if (range != null) {
                    rangeValue = (IntRange) range.getValue();
                } else {
                    rangeValue = null;
                }
                if (ayahFlow != null) {
                    ayah = (Integer) ayahFlow.getValue();
                } else {
                    ayah = null;
                }
            } else {
                ayah = null;
                rangeValue = null;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData liveData2;
                StateFlow surahFlow;
                if (model != null) {
                    liveData2 = model.getHeaderTexts();
                    surahFlow = model.getSurahIndex();
                } else {
                    liveData2 = null;
                    surahFlow = null;
                }
                updateLiveDataRegistration(2, liveData2);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, surahFlow);
                surahNames = liveData2 != null ? (List<String>) liveData2.getValue() : null;
                if (surahFlow != null) {
                    surah = (Integer) surahFlow.getValue();
                } else {
                    surah = null;
                }
            } else {
                surahNames = null;
                surah = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow paraFlow;
                if (model != null) {
                    paraFlow = model.getParaNumber();
                } else {
                    paraFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, paraFlow);
                if (paraFlow != null) {
                    repeat = (Integer) paraFlow.getValue();
                }
            }
        } else {
            // When no bit is set these stay null, and no picker update below runs, because every
            // later mask is a subset of 0x7f.
            repeat = null;
            ayah = null;
            rangeValue = null;
            surah = null;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            NumberPicker surahPicker = this.surahPicker;
            // Names are set before the maximum. With the default minimum of 0, a list of 5 names
            // gives values 0 to 4; a null list keeps the picker's current names and range. A null
            // surah selects 0.
            if (surahNames != null) {
                surahPicker.setDisplayedValues(surahNames.toArray(new String[0]));
                surahPicker.setMaxValue(surahNames.size() - 1);
            }
            surahPicker.setValue(surah != null ? surah.intValue() : 0);
        }
        // Listeners are attached only on a full invalidate.
        if ((dirtyFlags & 64) != 0) {
            this.surahPicker.setOnValueChangedListener(this.surahListener);
            this.ayahPicker.setOnValueChangedListener(this.ayahListener);
            this.repeatPicker.setOnValueChangedListener(this.repeatListener);
            this.confirmCard.setOnClickListener(this.confirmListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            NumberPicker ayahPicker = this.ayahPicker;
            // The range's ends become the picker's limits, so range 1..7 allows 1 to 7. A null
            // ayah sets 0, which NumberPicker brings back within those limits.
            if (rangeValue != null) {
                ayahPicker.setMinValue(rangeValue.getFirst());
                ayahPicker.setMaxValue(rangeValue.getLast());
            }
            ayahPicker.setValue(ayah != null ? ayah.intValue() : 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            NumberPicker repeatPicker = this.repeatPicker;
            // The repeat picker always spans 1 to 30 and shows 1 when paraNumber holds null.
            repeatPicker.setMinValue(1);
            repeatPicker.setMaxValue(30);
            if (repeat != null) {
                i = repeat.intValue();
            }
            repeatPicker.setValue(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Each slot maps to one dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16. Only whole-value
     * changes (field id 0) count, and returning true schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            StateFlow stateFlow = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 3) {
            StateFlow stateFlow = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 4) {
            StateFlow stateFlow = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
