/*
 * Click handler with three actions picked by an id fixed at construction. It starts playback on
 * the detail screen and closes its menu, stops translation audio on the reorder screen, or
 * dismisses a dialog. The listener is stored under the context-menu listener type and narrowed
 * only inside the matching branch.
 */
package app.alriro.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.TranslationReorderFragment;

/**
 * The listener field is cast per id: AlriroDetailFragment for 0, TranslationReorderFragment for 1,
 * AlertDialog otherwise.
 */
public final class ContextMenuClickListener implements View.OnClickListener {
    public final int id;
    public final View.OnCreateContextMenuListener listener;

    /**
     * Any id other than 0 or 1 takes the dialog branch. A mismatched id and listener fails with
     * ClassCastException when clicked, not here.
     */
    public ContextMenuClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.id = i;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:

                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.listener;

                AlriroDetailViewModel alriroDetailViewModel = alriroDetailFragment.getViewModel();
                // Play is requested first, and then the menu is closed on the fragment's view
                // model as it is fetched at that moment.
                alriroDetailViewModel.playAlriro();
                alriroDetailFragment.getViewModel().closeMenu();

                return;

            case 1:

                TranslationReorderFragment translationReorderFragment = (TranslationReorderFragment) this.listener;

                QuranViewModel quranViewModel = translationReorderFragment.getViewModel();
                // The pause button does what dismissing does: playing flag off, play button back, playback stopped.
                quranViewModel.isTranslationAudioPlaying().set(Boolean.FALSE);
                quranViewModel.getShowPlayButton().set(true);
                // Both flags are reset before stopPlayback runs, so they already show the stopped
                // state while it works.
                translationReorderFragment.stopPlayback();

                return;

            default:

                Dialog dialog = (AlertDialog) this.listener;
                // dismiss is used rather than cancel, so any OnCancelListener on the dialog is not
                // called.
                dialog.dismiss();

                return;

        }
    }
}
