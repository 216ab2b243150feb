/*
 * Starts a download of the view model's selected translation when the dialog is confirmed,
 * watching downloadProgress with a BookmarkLambda tied to the fragment's view lifecycle. Nothing
 * happens while selectedTranslation is null.
 */
package app.quran.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.TranslationSelectionFragment;

import app.alriro.ui.BookmarkLambda;

public final class TafseerConfirmListener implements DialogInterface.OnClickListener {
    public final TranslationSelectionFragment fragment;
    public final FragmentActivity activity;

    public TafseerConfirmListener(TranslationSelectionFragment translationSelectionFragment, FragmentActivity fragmentActivity) {
        this.fragment = translationSelectionFragment;
        this.activity = fragmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        TranslationAndTafseer translationAndTafseer = this.fragment.getViewModel().selectedTranslation;
        if (translationAndTafseer != null) {
            TranslationSelectionFragment translationSelectionFragment = this.fragment;
            // The observer is attached before downloadTranslation runs, so progress posted by the
            // download reaches it; each confirm adds another observer, removed when the view
            // lifecycle is destroyed, and getViewLifecycleOwner throws if the fragment has no
            // view.
            translationSelectionFragment.getViewModel().downloadProgress.observe(translationSelectionFragment.getViewLifecycleOwner(), new BookmarkLambda(1, translationAndTafseer, translationSelectionFragment)::invoke);
            translationSelectionFragment.getViewModel().downloadTranslation(this.activity, translationAndTafseer, true);
            // The loaded flag is set again after downloadTranslation returns.
            translationSelectionFragment.getViewModel().setTranslationLoaded(true);
        }
    }
}
