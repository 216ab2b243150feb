/*
 * Binds one verse row. The title shows "surah.ayah", the HTML text shows the model's resemblance
 * text with the translations list, and the tafseer text shows the selected translation with search
 * highlights. Each setter and each observed view-model field owns one dirty bit: 0x1 HTML size,
 * 0x2 selected translation, 0x4 show tafseer, 0x8 tafseer size, 0x10 model, 0x20 translations,
 * 0x40 view model. 0x80 means a full invalidation. executeBindings takes the bits, reads only the
 * values whose masks are hit, registers the four observables again as local fields 0 to 3, then
 * pushes each value to its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.common.BindingAdaptersKt;
import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.R;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class QuranAyahItemBinding extends QuranVerseBinding2 {
    // The base holds these under other names; this binding sets and reads its own.
    public final HtmlTextView text;
    public final CustomTextView tafseerText;

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        // Only the card view is found by id, into slot 5. The other slots hold the tagged views
        // this binding updates.
        VIEW_INDEXES.put(R.id.cardView, 5);
    }
    public final FrameLayout mboundView1;

    public QuranAyahItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }
    private QuranAyahItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order. Slot 3 is the only HtmlTextView,
        // and slots 2 and 4 are the two custom text views kept by the base.
        super(bindingComponent, root
            , (HtmlTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            );
        this.text = this.htmlTextView;
        this.tafseerText = this.subtitleText;
        CardView cardView = (CardView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        this.titleText.setTag(null);
        this.tafseerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this one bit refreshes
                // every view and registers all observables again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTranslations(List<String> Translations) {
        this.translations = Translations;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xb0, because translations feed the HTML text and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setQuranModel(QuranModel QuranModel) {
        this.quranModel = QuranModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x90, 0xb0 and 0xd2, so a new model refreshes the title,
            // background, HTML text and tafseer text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(QuranViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xd2, 0xc4, 0xc8), so all four
            // observables are read and registered again against the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    // Marks the binding dirty when one of the observed view model fields changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings: 0 HTML size, 1
        // selected translation, 2 show tafseer, 3 tafseer size. Each one sets the bit 1 shifted
        // left by its id.
        switch (localFieldId) {
            case 0: {
                ObservableInt ViewModelHtmlTextSize = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                ObservableField ViewModelSelectedTranslation = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                ObservableBoolean ViewModelShowTafseer = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                ObservableInt ViewModelTafseerTextSize = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuranModel quranModel = this.quranModel;
        List<String> translations = this.translations;
        QuranViewModel viewModel = this.viewModel;
        boolean quranModelSelected;
        String titleContentDescription;
        String concatQuranModelSuratId;
        String quranModelArabicResemblance;

        // When none of the bits in 0xf2 are set, every model-derived value stays at its default.
        // The views that use them are skipped too, since their masks 0x90 and 0xb0 fall inside
        // 0xf2.
        if ((dirtyFlags & 0xf2L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                int quranModelSuratId;
                int quranModelAyatNumber;
                if (quranModel != null) {
                    quranModelSelected = quranModel.getSelected();
                    quranModelSuratId = quranModel.getSuratId();
                    quranModelAyatNumber = quranModel.getAyatNumber();
                } else {
                    quranModelSelected = false;
                    quranModelSuratId = 0;
                    quranModelAyatNumber = 0;
                }
                // Example: surah 2, ayah 255 gives "2." and then "2.255". A null model gives surah
                // 0 and ayah 0, so the title becomes "0.0".
                String suratIdWithDot = quranModelSuratId + ".";
                // The string resource takes surah and ayah as its two format arguments and
                // supplies the title's content description.
                titleContentDescription = this.titleText.getResources().getString(2132019424, quranModelSuratId, quranModelAyatNumber);
                concatQuranModelSuratId = suratIdWithDot + quranModelAyatNumber;
            } else {
                quranModelSelected = false;
                concatQuranModelSuratId = null;
                titleContentDescription = null;
            }
            // Translations alone (0x20) also land here, because the HTML text needs the
            // resemblance text together with the list. A null model yields null text.
            if ((dirtyFlags & 0xb0L) != 0 && quranModel != null) {
                // read quranModel.arabicResemblance
                quranModelArabicResemblance = quranModel.getArabicResemblance();
            } else {
                quranModelArabicResemblance = null;
            }
        } else {
            quranModelSelected = false;
            concatQuranModelSuratId = null;
            titleContentDescription = null;
            quranModelArabicResemblance = null;
        }
        // Kept for the HTML update below, so it runs under the same 0xb0 condition as the
        // resemblance read above.
        long htmlTextDirtyFlags = dirtyFlags & 0xb0L;
        int viewModelHtmlTextSizeGet;
        List<String> viewModelQuranSearchParamsHighlightString;
        boolean viewModelShowTafseerGet;
        int viewModelTafseerTextSizeGet;
        TranslationAndTafseer viewModelSelectedTranslationGet;

        // Mask 0xdf is every bit except translations (0x20), the only input that no view-model
        // value depends on.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelHtmlTextSize;
                if (viewModel != null) {
                    viewModelHtmlTextSize = viewModel.htmlTextSize;
                } else {
                    viewModelHtmlTextSize = null;
                }
                // Registering null when there is no view model drops the earlier observer in slot
                // 0, so an old view model's size changes stop marking this binding.
                updateRegistration(0, viewModelHtmlTextSize);
                if (viewModelHtmlTextSize != null) {
                    viewModelHtmlTextSizeGet = viewModelHtmlTextSize.get();
                } else {
                    viewModelHtmlTextSizeGet = 0;
                }
            } else {
                viewModelHtmlTextSizeGet = 0;
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                ObservableField viewModelSelectedTranslation;
                QuranSearchParams viewModelQuranSearchParams;
                if (viewModel != null) {
                    // The search params are read under the same 0xd2 mask as the translation,
                    // because both feed setTafseerText. The params are not observed, so changing
                    // only them does not trigger a rebind.
                    viewModelSelectedTranslation = viewModel.getCurrentTranslation();
                    viewModelQuranSearchParams = viewModel.quranSearchParams;
                } else {
                    viewModelSelectedTranslation = null;
                    viewModelQuranSearchParams = null;
                }
                updateRegistration(1, viewModelSelectedTranslation);
                if (viewModelSelectedTranslation != null) {
                    viewModelSelectedTranslationGet = (TranslationAndTafseer) viewModelSelectedTranslation.get();
                } else {
                    viewModelSelectedTranslationGet = null;
                }
                if (viewModelQuranSearchParams != null) {
                    viewModelQuranSearchParamsHighlightString = viewModelQuranSearchParams.getHighlightString();
                } else {
                    viewModelQuranSearchParamsHighlightString = null;
                }
            } else {
                viewModelSelectedTranslationGet = null;
                viewModelQuranSearchParamsHighlightString = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelShowTafseer;
                if (viewModel != null) {
                    viewModelShowTafseer = viewModel.showTafseer;
                } else {
                    viewModelShowTafseer = null;
                }
                updateRegistration(2, viewModelShowTafseer);
                if (viewModelShowTafseer != null) {
                    viewModelShowTafseerGet = viewModelShowTafseer.get();
                } else {
                    viewModelShowTafseerGet = false;
                }
            } else {
                viewModelShowTafseerGet = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelTafseerTextSize;
                if (viewModel != null) {
                    viewModelTafseerTextSize = viewModel.tafseerTextSize;
                } else {
                    viewModelTafseerTextSize = null;
                }
                updateRegistration(3, viewModelTafseerTextSize);
                if (viewModelTafseerTextSize != null) {
                    viewModelTafseerTextSizeGet = viewModelTafseerTextSize.get();
                } else {
                    viewModelTafseerTextSizeGet = 0;
                }
            } else {
                viewModelTafseerTextSizeGet = 0;
            }
        } else {
            viewModelTafseerTextSizeGet = 0;
            viewModelQuranSearchParamsHighlightString = null;
            viewModelShowTafseerGet = false;
            viewModelSelectedTranslationGet = null;
            viewModelHtmlTextSizeGet = 0;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdaptersKt.setHighlightedBackground(this.mboundView1, quranModelSelected);
            TextViewBindingAdapter.setText(this.titleText, concatQuranModelSuratId);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(titleContentDescription);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the observed size is applied in pixels; a
            // missing view model gives size 0.
            this.text.setTextSize(0, viewModelHtmlTextSizeGet);
        }
        if (htmlTextDirtyFlags != 0) {
            // Either argument may be null, when the model is unset or has no resemblance text, or
            // when no translations list was set.
            TextViewBindings.setHtmlText(this.text, quranModelArabicResemblance, translations);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tafseerText.setTextSize(0, viewModelTafseerTextSizeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The flag is false when the view model or its showTafseer field is missing.
            BindingAdapters.setVisibilityFromFlag(this.tafseerText, viewModelShowTafseerGet);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // The whole model is passed, not one field, so a null model reaches the adapter as
            // null together with the translation and highlight values.
            TextViewBindings.setTafseerText(this.tafseerText, quranModel, viewModelSelectedTranslationGet, viewModelQuranSearchParamsHighlightString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 42, 67 and 98 match the ids each setter passes to notifyPropertyChanged.
        if (variableId == 42) {
            setTranslations((List<String>) variable);
        }
        else if (variableId == 67) {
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
