/*
 * LiveData observer that dispatches PdfQuranEvents from a OneTimeValue to actions on
 * PdfQuranFragment. Depending on the event, it opens the navigation or lesson bottom sheet, stops
 * playback and dismisses both sheets, refreshes the PDF view with the player controls, or shows a
 * string-resource message. Each sheet it creates is stored on the fragment so a later event can
 * dismiss it. Ordinal 0 and any ordinal above 7 do nothing.
 */
package id;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.PdfQuranEvents;
import com.quatalin.quran.pdfquran.PdfQuranFragment;
import com.quatalin.quran.pdfquran.PdfQuranLessonFragment;
import com.quatalin.quran.pdfquran.PdfQuranNavigationFragment;

import app.data.OneTimeValue;

import app.databinding.PlayerBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class PdfQuranEventObserver implements Observer {
    public final PdfQuranFragment fragment;
    public final FragmentActivity activity;

    public PdfQuranEventObserver(PdfQuranFragment pdfQuranFragment, FragmentActivity fragmentActivity) {
        this.fragment = pdfQuranFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        // A null value or null content returns without any action.
        if (oneTimeValue != null) {
            PdfQuranEvents pdfQuranEvents = (PdfQuranEvents) oneTimeValue.getContentIfUnhandled();
            if (pdfQuranEvents == null) {
                return;
            }
            // Cases follow the enum's declaration order, so reordering PdfQuranEvents changes
            // which action runs.
            switch (pdfQuranEvents.ordinal()) {
                case 1:
                    this.fragment.getPdfViewModel();
                    return;
                case 2:
                    // The binding is reset before a new navigation sheet replaces any stored one.
                    this.fragment.getBinding().reset();
                    this.fragment.navigationSheet = new PdfQuranNavigationFragment();
                    // Showing through the child fragment manager ties the sheet to this fragment.
                    this.fragment.navigationSheet.show(this.fragment.getChildFragmentManager(), "");
                    return;
                case 3:
                    PdfQuranFragment pdfQuranFragment = this.fragment;
                    pdfQuranFragment.stopPlayback();
                    // Either sheet field may be null, and each is dismissed independently of the
                    // other.
                    BottomSheetDialogFragment bottomSheetDialogFragment = pdfQuranFragment.navigationSheet;
                    if (bottomSheetDialogFragment != null) {
                        bottomSheetDialogFragment.dismiss();
                    }
                    BottomSheetDialogFragment bottomSheetDialogFragment2 = pdfQuranFragment.lessonSheet;
                    if (bottomSheetDialogFragment2 != null) {
                        bottomSheetDialogFragment2.dismiss();
                        return;
                    }
                    return;
                case 4:
                    PlayerBinding2 playerBinding2 = this.fragment.binding;
                    if (playerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding field is null-checked here, while getBinding() supplies the
                    // controls passed to the PDF view.
                    playerBinding2.pdfView.update(this.fragment.getBinding().playerControl.controls);
                    return;
                case 5:
                    this.fragment.lessonSheet = new PdfQuranLessonFragment();
                    this.fragment.lessonSheet.show(this.fragment.getChildFragmentManager(), "");
                    return;
                case 6:
                    // The text is read from the activity's string resources and shown through the
                    // fragment's activity.
                    Utilities.showMessage(this.fragment.getActivity(), this.activity.getString(2132018444));
                    return;
                case 7:
                    this.fragment.getPdfViewModel();
                    return;
                default:
                    return;
            }
        }
    }
}
