/*
 * Updates one of three fragments when a result value arrives. It either marks the selected
 * translation as downloaded and closes a progress dialog, passes a visibility flag to the media
 * controls, or swaps in a new ayat list and redraws it. The fragment and the value are cast to the
 * types the type code expects, so a mismatched pair fails with ClassCastException.
 */
package app.quran.ui;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.player.MediaControlsController;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.quatalin.quran.TranslationReorderFragment;
import com.quatalin.quran.pdfquran.PdfQuranFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback for three fragments, chosen by `type`. 0 is TranslationReorderFragment with a Unit
 * value, 1 is PdfQuranFragment with a Boolean, and anything else is FahmulQuranAyatFragment with a
 * List.
 */
public final class FragmentResultCallback implements Function1 {
    public final Fragment fragment;
    public final int type;

    public FragmentResultCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        TranslationAndTafseer translationAndTafseer;
        switch (this.type) {
            case 0:
                TranslationReorderFragment translationReorderFragment = (TranslationReorderFragment) this.fragment;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(unit, "it");
                Dialog dialog = translationReorderFragment.getProgressDialog();
                // With no progress dialog nothing happens at all, and the selected translation is
                // not marked either.
                if (dialog != null) {
                    // Mark the selected translation as downloaded before closing the progress dialog.
                    Iterator it = translationReorderFragment.getViewModel().getLanguageTranslationsAdapter().translations.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            translationAndTafseer = null;
                            break;
                        }
                        translationAndTafseer = (TranslationAndTafseer) it.next();
                        // Matching is by reference (==), so only the very object held as
                        // selectedTranslation counts; the loop stops at the first such entry, or
                        // leaves null after the last one.
                        if (translationAndTafseer == translationReorderFragment.getViewModel().selectedTranslation) {
                            break;
                        }
                    }
                    // If the selected translation is not in the adapter list, nothing is marked,
                    // but the list is still refreshed and the dialog is still closed.
                    if (translationAndTafseer != null) {
                        translationAndTafseer.setDownloaded(true);
                    }
                    // The whole list is redrawn, because which row changed is not tracked here.
                    translationReorderFragment.getViewModel().getLanguageTranslationsAdapter().notifyDataSetChanged();
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                PdfQuranFragment pdfQuranFragment = (PdfQuranFragment) this.fragment;
                Boolean visible = (Boolean) value;
                MediaControlsController mediaControlsController = pdfQuranFragment.mediaPlayerUtil;
                // A null mediaPlayerUtil on either read throws Kotlin's uninitialized-property
                // exception, and the throw null lines after it are never reached.
                if (mediaControlsController != null) {
                    Intrinsics.checkNotNull(visible);
                    // The same Boolean goes to autoHideSuppressed and then to setExtraVisible; a
                    // null value fails checkNotNull before either is set.
                    mediaControlsController.autoHideSuppressed = visible.booleanValue();
                    MediaControlsController mediaControlsController2 = pdfQuranFragment.mediaPlayerUtil;
                    if (mediaControlsController2 != null) {
                        mediaControlsController2.setExtraVisible(visible.booleanValue());
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                throw null;
            default:
                List list = (List) value;
                ArrayList arrayList = ((FahmulQuranAyatFragment) this.fragment).ayatList;
                // ayatList is cleared and refilled in place rather than replaced, so any holder of
                // that list sees the new items. A null list throws after the clear, which leaves
                // ayatList empty.
                arrayList.clear();
                Intrinsics.checkNotNull(list);
                arrayList.addAll((Collection) list);
                RecyclerView.Adapter adapter = ((FahmulQuranAyatFragment) this.fragment).getBinding().recyclerView.getAdapter();
                // A missing adapter throws only after the list has already been replaced.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
