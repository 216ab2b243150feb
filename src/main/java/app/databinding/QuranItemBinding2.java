/*
 * Binds a Quran surah item made of three cards. It shows the surah image, the nazool image and a
 * verse-count line from the QuranModel, plus a tafseer text and a translation text that each
 * follow observables on the QuranViewModel. Bits 1, 2, 4, 8 and 16 are observable slots 0 to 4,
 * bit 32 is the model, bit 128 is the view model and bit 512 is a full invalidation.
 * executeBindings snapshots and clears these flags, then updates each view only when its mask
 * matches. Four ClickListener ids route clicks through onItemClick to the view model's menu and
 * compare actions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;

import com.quatalin.common.BindingAdapters;
import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

public final class QuranItemBinding2 extends QuranCardBinding implements ClickListener.ClickHandler {
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView5;
    public final CustomTextView mboundView6;
    public final ClickListener mboundView7;
    public final ClickListener mboundView9;
    public final ClickListener secondTextListener;
    public final ClickListener secondCardListener;
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 512.
     */
    public long mDirtyFlags = -1L;

    public QuranItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 9 array elements by binding index, and the constructor hands five of
        // them to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, null));
    }

    private QuranItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, (CardView) objArray[1], (CardView) objArray[4], (CardView) objArray[3],
                (CustomTextView) objArray[8], (CustomTextView) objArray[7]);

        firstCard.setTag((Object)null);

        ((LinearLayout) objArray[0]).setTag((Object)null);

        this.mboundView2 = (AppCompatImageView)objArray[2];
        this.mboundView2.setTag((Object)null);

        this.mboundView5 = (AppCompatImageView)objArray[5];
        this.mboundView5.setTag((Object)null);

        this.mboundView6 = (CustomTextView)objArray[6];
        this.mboundView6.setTag((Object)null);

        secondCard.setTag((Object)null);

        thirdCard.setTag((Object)null);

        this.firstText.setTag((Object)null);

        this.secondText.setTag((Object)null);

        setRootTag(view);

        // The ids map to clicks as follows: 1 (firstCard) and 4 (secondText) open the card menu, 2
        // (thirdCard) compares tafseer, and 3 (secondCard) compares translation.
        this.mboundView7 = new ClickListener(this, 1);
        this.mboundView9 = new ClickListener(this, 2);
        this.secondTextListener = new ClickListener(this, 4);
        this.secondCardListener = new ClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public final void setQuranModel(QuranModel quranModel) {
        this.quranModel = quranModel;
        synchronized(this) {
            // Bit 32 belongs to the model. Every text and image mask below includes it, so
            // changing the model refreshes all of them.
            mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(QuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 128L;
        }
        // 98 is the id that setVariable routes here. Bit 128 makes the next pass re-read and
        // re-register every view-model observable.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int i) {
        QuranModel quranModel;
        QuranViewModel quranViewModel;
        QuranViewModel quranViewModel2;

        switch (i) {
            case 1:
                quranModel = this.quranModel;
                quranViewModel = viewModel;
                if (quranViewModel != null) {
                    quranViewModel.showQuranMenu(quranModel, "card");
                    return;
                }
                return;
            case 2:
                quranModel = this.quranModel;
                quranViewModel2 = viewModel;
                if (quranViewModel2 != null) {
                    quranViewModel2.compareTafseer(quranModel);
                    return;
                }
                return;
            case 3:
                quranModel = this.quranModel;
                quranViewModel2 = viewModel;
                if (quranViewModel2 != null) {
                    quranViewModel2.compareTranslation(quranModel);
                    return;
                }
                return;
            case 4:
                quranModel = this.quranModel;
                quranViewModel2 = viewModel;
                if (quranViewModel2 != null) {
                    quranViewModel2.showQuranMenu(quranModel, "card");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        QuranModel quranModel = this.quranModel;
        QuranViewModel quranViewModel = this.viewModel;
        // 675 is 512 + 128 + 32 + 2 + 1: a full pass, the view model, the model, the tafseer field
        // or the translation field.
        long textFlags = 675L & dirtyFlags;
        ObservableInt observableInt = null;
        TranslationAndTafseer tafseer = null;
        int surahImage;
        int nazool;
        String str;

        // Since 544 (full pass or model) lies entirely inside 675, this test comes down to bits 32
        // or 512. Without a model, every image and the count default to 0.
        if (textFlags != 0L && (544L & dirtyFlags) != 0L) {
            int totalAyat;
            if (quranModel != null) {
                totalAyat = quranModel.getTotalAyat();
                surahImage = quranModel.getSurahImage();
                nazool = quranModel.getNazool();
            } else {
                totalAyat = 0;
                surahImage = 0;
                nazool = 0;
            }
            // The string resource is formatted with totalAyat as its one argument, so a model with
            // 7 verses passes 7.
            str = this.mboundView6.getResources().getString(2132019559, totalAyat);
        } else {
            surahImage = 0;
            nazool = 0;
            str = null;
        }

        TranslationAndTafseer translationAndTafseer;
        List<String> strings;
        boolean z4;
        boolean z3;
        int i;

        // 703 is the union of every view-model-dependent mask below. When none of those bits is
        // set, all derived values keep their defaults.
        if ((703L & dirtyFlags) != 0L) {
            if ((673L & dirtyFlags) != 0L) {
                ObservableField observableField = quranViewModel != null ? quranViewModel.getCurrentTranslation() : null;
                // Slot 0 holds the current translation, so a change to it reaches onFieldChange as
                // bit 1.
                updateRegistration(0, observableField);

                if (observableField != null) {
                    translationAndTafseer = (TranslationAndTafseer)observableField.get();
                } else {
                    translationAndTafseer = null;
                }
            } else {
                translationAndTafseer = null;
            }

            // The highlight strings are read only under mask 675, so they stay null when none of
            // those bits is set.
            if (textFlags != 0L) {
                QuranSearchParams quranSearchParams = quranViewModel != null ? quranViewModel.quranSearchParams : null;
                if (quranSearchParams != null) {
                    strings = quranSearchParams.getHighlightString();
                } else {
                    strings = null;
                }
            } else {
                strings = null;
            }

            if ((674L & dirtyFlags) != 0L) {
                ObservableField observableField = quranViewModel != null ? quranViewModel.getCurrentTafseer() : null;
                // Slot 1 holds the current tafseer, and its changes come back as bit 2.
                updateRegistration(1, observableField);

                if (observableField != null) {
                    tafseer = (TranslationAndTafseer)observableField.get();
                } else {
                    tafseer = null;
                }
            } else {
                tafseer = null;
            }

            if ((644L & dirtyFlags) != 0L) {
                ObservableBoolean observableBoolean = quranViewModel != null ? quranViewModel.isTafseerAudioAvailable() : null;
                // Slot 2 holds the tafseer-audio flag, which controls firstText's visibility (mask
                // 644).
                updateRegistration(2, observableBoolean);

                if (observableBoolean != null) {
                    z4 = observableBoolean.get();
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }

            if ((648L & dirtyFlags) != 0L) {
                ObservableBoolean observableBoolean = quranViewModel != null ? quranViewModel.isTranslationAudioAvailable() : null;
                // Slot 3 holds the translation-audio flag, which controls secondText's visibility
                // (mask 648).
                updateRegistration(3, observableBoolean);

                if (observableBoolean != null) {
                    z3 = observableBoolean.get();
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }

            if ((656L & dirtyFlags) != 0L) {
                if (quranViewModel != null) {
                    observableInt = quranViewModel.getTranslationFontSize();
                }
                // Slot 4 holds the translation font size. The value read here is applied to
                // firstText under mask 656.
                updateRegistration(4, observableInt);

                if (observableInt != null) {
                    i = observableInt.get();
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        } else {
            i = 0;
            z4 = false;
            z3 = false;
            translationAndTafseer = null;
            strings = null;
        }

        if ((512L & dirtyFlags) != 0L) {
            // The four listeners are attached only on a full invalidation (bit 512).
            this.firstCard.setOnClickListener(this.mboundView7);
            this.secondCard.setOnClickListener(this.secondCardListener);
            this.thirdCard.setOnClickListener(this.mboundView9);
            this.secondText.setOnClickListener(this.secondTextListener);
        }

        if ((544L & dirtyFlags) != 0L) {
            // The surah image goes through an adapter, while the nazool image is set directly.
            // Both are 0 when there is no model.
            BindingAdapters.setImageResourceIfValid(this.mboundView2, surahImage);
            this.mboundView5.setImageResource(nazool);
            TextViewBindingAdapter.setText(this.mboundView6, str);
        }

        if ((644L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibilityFromFlag(firstText, z4);
        }

        if ((656L & dirtyFlags) != 0L) {
            // unit 0 is TypedValue.COMPLEX_UNIT_PX
            firstText.setTextSize(0, (float)i);
        }

        if ((674L & dirtyFlags) != 0L) {
            // firstText gets the tafseer selection, while secondText below gets the translation
            // selection. Both use the same model and highlight strings.
            TextViewBindings.setTafseerText(firstText, quranModel, tafseer, strings);
        }

        if ((648L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibilityFromFlag(secondText, z3);
        }

        if ((673L & dirtyFlags) != 0L) {
            TextViewBindings.setTafseerText(secondText, quranModel, translationAndTafseer, strings);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 appears in every mask, so this one bit makes the next pass recompute and rebind
            // everything.
            this.mDirtyFlags = 512L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeTafseerTextSize((ObservableInt)obj, i2);
                    }
                    return onChangeTranslationAudioVisible((ObservableBoolean)obj, i2);
                }
                return onChangeTafseerAudioVisible((ObservableBoolean)obj, i2);
            }
            return onChangeSelectedTafseer((ObservableField)obj, i2);
        }
        return onChangeSelectedTranslation((ObservableField)obj, i2);
    }

    private boolean onChangeSelectedTranslation(ObservableField observableField, int i) {
        // Only field id 0 marks bit 1, which feeds masks 673 and 703 and so re-renders secondText.
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedTafseer(ObservableField observableField, int i) {
        // Bit 2 feeds mask 674, which re-renders firstText with the new tafseer selection.
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTafseerAudioVisible(ObservableBoolean observableBoolean, int i) {
        // Bit 4 feeds mask 644, which recomputes firstText's visibility.
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTranslationAudioVisible(ObservableBoolean observableBoolean, int i) {
        // Bit 8 feeds mask 648, which recomputes secondText's visibility.
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTafseerTextSize(ObservableInt observableInt, int i) {
        // Bit 16 feeds mask 656, which reapplies the font size to firstText.
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 67) {
            setQuranModel((QuranModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
