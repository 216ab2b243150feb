/*
 * Handles the download confirmation. When the view model holds a pending translation, it builds
 * and shows a non-cancelable progress dialog, connects the dialog to the progress LiveData and to
 * a dismissing tap, and then starts the download. The dialog is stored on the activity with
 * setAppCompatDelegate, where DialogClickListener kind 0 finds it to dismiss it. Each confirmed
 * click creates a new dialog and a new progress observer.
 */
package app.actions2;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import androidx.lifecycle.LiveData;

import app.databinding.ProgressItemBinding;

import com.quatalin.R;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTranslationClickListener implements DialogInterface.OnClickListener {
    public final AlriroBookmarkActivity activity;

    public DownloadTranslationClickListener(AlriroBookmarkActivity alriroBookmarkActivity) {
        this.activity = alriroBookmarkActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = AlriroBookmarkActivity.DEFAULT_INDEX;
        AlriroBookmarkActivity alriroBookmarkActivity = this.activity;
        AlriroTranslation addOrDeletedownloadableTranslation = alriroBookmarkActivity.getAlriroViewModel().getAddOrDeletedownloadableTranslation();
        // With no pending translation, no dialog is shown and no download starts.
        if (addOrDeletedownloadableTranslation != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(alriroBookmarkActivity);
            // The parent is null and attachToParent false because the view is handed to the dialog
            // builder instead.
            ViewDataBinding inflatedBinding = DataBindingUtil.inflate(alriroBookmarkActivity.getLayoutInflater(), R.layout.progress_item, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
            ProgressItemBinding progressItemBinding = (ProgressItemBinding) inflatedBinding;
            AlertDialog dialog = builder.setView(progressItemBinding.getRoot()).create();
            // The dialog is stored before it is shown, so the title tap can dismiss it later.
            alriroBookmarkActivity.setAppCompatDelegate(dialog);
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                    // background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Back presses and outside taps do not close the dialog; the title tap is the only
                // way to dismiss it set up here.
                dialog.setCancelable(false);
                dialog.show();
            }
            progressItemBinding.subtitleText.setText(alriroBookmarkActivity.getString(addOrDeletedownloadableTranslation.getLanguage().getLocalizeName()) + " " + alriroBookmarkActivity.getString(R.string.downloading));
            AlriroEnum alriroEnum = (AlriroEnum) alriroBookmarkActivity.getAlriroViewModel().currentBook.getValue();
            // The icon is left unchanged when no current book is set.
            if (alriroEnum != null) {
                int alriroBookCalligraphy = alriroBookmarkActivity.getAlriroViewModel().getAlriroBookCalligraphy(alriroEnum.getNumber());
                progressItemBinding.iconView.setImageResource(alriroBookCalligraphy);
            }
            LiveData progress = alriroBookmarkActivity.getAlriroViewModel().getProgress();
            BookmarkUiUpdater progressUpdater = new BookmarkUiUpdater(0, progressItemBinding, alriroBookmarkActivity);
            // With the activity as lifecycle owner, updates stop once the activity is destroyed.
            progress.observe(alriroBookmarkActivity, progressUpdater::invoke);
            progressItemBinding.titleText.setOnClickListener(new DialogClickListener(alriroBookmarkActivity, 0));
            // The download starts last, after the observer and the dismiss listener are attached.
            alriroBookmarkActivity.getAlriroViewModel().downloadAlriroTranslation(addOrDeletedownloadableTranslation);
        }
    }
}
