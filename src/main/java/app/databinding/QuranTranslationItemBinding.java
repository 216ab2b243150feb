/*
 * Binds one verse row: the Arabic text, a title built from the surah name and verse numbers, and
 * the translation decoded against the view model's selected translation. setLanguage, setViewModel
 * and setQuran set dirty bits 1, 2 and 4 and request a rebind, while invalidateAll sets 8.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. onFieldChange returns false, so nothing inside the model is observed, and edits to a
 * bound QuranModel show only after a setter or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuranTranslationItemBinding extends DisplayNotesBinding {

	/**
	 * Maps view ids to slots 4 to 6 for views with no binding expression; mapBindings fills 7
	 * slots in total.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131362554, 4);
		sViewsWithIds.put(2131362731, 5);
		sViewsWithIds.put(2131363307, 6);
	}

	public final CustomTextView surahTitleText;
	public long mDirtyFlags;

	public QuranTranslationItemBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
	}

	private QuranTranslationItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (CustomTextView) bindings[2], (LinearLayout) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[3]);
		this.mDirtyFlags = -1L;
		this.titleView.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.surahTitleText = (CustomTextView) bindings[1];
		this.surahTitleText.setTag(null);
		this.dateText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setLanguage(Language language) {
		this.language = language;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(24);
		requestRebind();
	}

	@Override
	public final void setQuran(QuranModel quranModel) {
		this.quran = quranModel;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(68);
		requestRebind();
	}

	@Override
	public final void setViewModel(DisplayNotesViewModel displayNotesViewModel) {
		this.viewModel = displayNotesViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(98);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		Language language = this.language;
		DisplayNotesViewModel viewModel = this.viewModel;
		QuranModel quran = this.quran;
		// Mask 13 is bits 1, 4 and 8: the title depends on language and model, not on the view
		// model.
		long languageFlags = dirtyFlags & 13L;
		int suratId = 0;
		boolean isUrdu;
		if (languageFlags != 0L) {
			isUrdu = language == Language.URDU;
			if (languageFlags != 0L) {
				if (isUrdu) {
					// Bit 32 selects the Urdu surah name and bit 16 the English one; both bits
					// live only in the local copy.
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 16L;
				}
			}
		} else {
			isUrdu = false;
		}
		long translationFlags = 14L & dirtyFlags;
		// Mask 14 is bits 2, 4 and 8: the translation depends on model and view model. With no
		// view model, null is passed as the selected translation.
		TranslationAndTafseer translationAndTafseer = translationFlags != 0L && viewModel != null ? viewModel.getQuranSource().getSelectedTranslation() : null;
		int ayatNumber;
		String translation;
		String arabic;
		if ((dirtyFlags & 15L) != 0L) {
			// suratId and ayatNumber are read only under mask 13 and stay 0 otherwise, and the
			// title is written only under that same mask.
			if ((dirtyFlags & 13L) != 0L && quran != null) {
				suratId = quran.getSuratId();
				ayatNumber = quran.getAyatNumber();
			} else {
				ayatNumber = 0;
			}
			// The Arabic text follows the model only, under mask 12.
			arabic = ((dirtyFlags & 12L) != 0L && quran != null) ? quran.getArabic() : null;
			if (translationFlags != 0L) {
				translation = AppHelpersKt.decodeIfEncrypted((quran != null) ? quran.getTranslation() : null, translationAndTafseer);
			} else {
				translation = null;
			}
		} else {
			ayatNumber = 0;
			translation = null;
			arabic = null;
		}
		// Example: with language URDU, surat 2 and ayat 255, bit 32 is set, so the Urdu name is
		// used and the title reads "<Urdu name> [2-255]".
		String urduName = (32L & dirtyFlags) != 0L && quran != null ? quran.getSuratNameUrdu() : null;
		String englishName = (16L & dirtyFlags) != 0L && quran != null ? quran.getSurahNameEnglish() : null;
		long titleFlags = 13L & dirtyFlags;
		// Builds "<surah name> [<surat id>-<ayat number>]"
		String str5 = titleFlags != 0L
				? Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(isUrdu ? urduName : englishName, " [") + suratId, "-") + ayatNumber, "]")
				: null;
		if ((dirtyFlags & 12L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, arabic);
		}
		if (titleFlags != 0L) {
			TextViewBindingAdapter.setText(this.surahTitleText, str5);
		}
		if (translationFlags != 0L) {
			TextViewBindingAdapter.setText(this.dateText, translation);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns bit 8, which passes every mask used in executeBindings.
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 24, 68 and 98 match those the three setters announce; any other id returns false.
        if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 68) {
            setQuran((QuranModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((DisplayNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
