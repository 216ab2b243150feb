/*
 * Handles the confirm button of the download dialog. It shows a non-cancelable progress dialog and
 * fills its subtitle and icon from the marked translation and the current book. It then feeds
 * view-model progress into the dialog and starts the download. The progress observer lives only
 * while the dialog is open, because dismissing the dialog removes it.
 */
package app.quran.search;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.ProgressItemBinding;
import app.quran.ui.BackPressOrProgressAction;

import com.quatalin.R;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.quran.search.QuranSearchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm button that starts downloading the marked Alriro translation behind a progress dialog.
 */
public final class DownloadTranslationClickListener implements DialogInterface.OnClickListener {
    public final QuranSearchActivity activity;

    public DownloadTranslationClickListener(QuranSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuranSearchActivity searchActivity = activity;
        AlriroTranslation alriroTranslation = searchActivity.getAlriroViewModel().getAddOrDeletedownloadableTranslation();
        // Nothing is shown or downloaded when no translation is marked.
        if (alriroTranslation != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(searchActivity);
            ViewDataBinding inflate = DataBindingUtil.inflate(
                    searchActivity.getLayoutInflater(), R.layout.progress_item, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            ProgressItemBinding progressBinding = (ProgressItemBinding) inflate;
            AlertDialog progressDialog = builder.setView(progressBinding.getRoot()).create();
            // The progress dialog is kept in the activity's `dialog` field.
            searchActivity.setDialog(progressDialog);
            if (progressDialog != null) {
                Window win = progressDialog.getWindow();
                if (win != null) {
                    // ColorDrawable(0) gives a fully transparent window background, so only the
                    // inflated progress layout is visible.
                    win.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                }
                // Non-cancelable, so back presses and outside touches do not close it; only code
                // can dismiss it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            // The subtitle is the localized language name, a space, and the translation string.
            progressBinding.subtitleText.setText(
                    searchActivity.getString(alriroTranslation.getLanguage().getLocalizeName()) +
                            " " + searchActivity.getString(R.string.translation));
            AlriroEnum alriroBook = (AlriroEnum) searchActivity.getAlriroViewModel().getCurrentBook().getValue();
            if (alriroBook != null) {
                // The icon is chosen by the current book's number. With no current book, the
                // layout's own image stays.
                int icon = searchActivity.getAlriroViewModel().getAlriroBookCalligraphy(alriroBook.getNumber());
                progressBinding.iconView.setImageResource(icon);
            }
            LiveData progress = searchActivity.getAlriroViewModel().getProgress();
            // The observer wraps a BackPressOrProgressAction bound to this binding and activity.
            // It is registered before downloadAlriroTranslation, so progress from the very start
            // reaches the dialog.
            BackPressOrProgressAction progressAction = new BackPressOrProgressAction(progressBinding, searchActivity, 1);
            Observer observer = progressAction::invoke;
            progress.observe(searchActivity, observer);
            if (progressDialog != null) {
                // Removing the observer on dismiss stops progress updates from reaching a closed
                // dialog. Without this, the observer would stay registered until the activity's
                // lifecycle ends.
                progressDialog.setOnDismissListener(d -> progress.removeObserver(observer));
            }
            progressBinding.titleText.setOnClickListener(new QuranSearchDismissListener(searchActivity));
            searchActivity.getAlriroViewModel().downloadAlriroTranslation(alriroTranslation);
        }
    }
}
