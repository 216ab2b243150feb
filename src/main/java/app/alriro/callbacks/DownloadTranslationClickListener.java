/*
 * When the user confirms the download, builds and shows a non-cancelable progress dialog. It
 * stores the dialog on the activity, fills in the language label and book image, and observes
 * download progress into the dialog's bar. Only then does it start the translation download
 * through the view model. Nothing happens if no translation is pending.
 */
package app.alriro.callbacks;

import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.alriro.AlriroActivity;

import app.databinding.ProgressItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import app.alriro.ui.LambdaObserver;

public final class DownloadTranslationClickListener implements DialogInterface.OnClickListener {
    public final AlriroActivity activity;

    public DownloadTranslationClickListener(AlriroActivity alriroActivity) {
        this.activity = alriroActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AlriroActivity.NO_FLAGS;
        AlriroActivity alriroActivity = this.activity;
        AlriroTranslation addOrDeletedownloadableTranslation = alriroActivity.getViewModel().getAddOrDeletedownloadableTranslation();
        if (addOrDeletedownloadableTranslation != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(alriroActivity);
            // The progress layout is inflated with no parent, so the dialog takes its root as its
            // view.
            ViewDataBinding inflated = DataBindingUtil.inflate(alriroActivity.getLayoutInflater(), 2131558816, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            ProgressItemBinding progressItemBinding = (ProgressItemBinding) inflated;
            AlertDialog alertDialog = builder.setView(progressItemBinding.getRoot()).create();
            // Storing the dialog lets the HIDE_DOWNLOADING_DIALOG event and the status observer
            // close it later.
            alriroActivity.dialog = alertDialog;
            if (alertDialog != null) {
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // Color 0 is transparent, so the dialog window shows only the inflated layout.
                    window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                }
                // The dialog cannot be closed by Back or an outside tap, so it stays open until
                // code closes it.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
            TextView textView = progressItemBinding.subtitleText;
            StringBuilder sb = new StringBuilder();
            // The label is the language's localized name, a space, then a second string resource.
            sb.append(alriroActivity.getString(addOrDeletedownloadableTranslation.getLanguage().getLocalizeName()));
            sb.append(" ");
            sb.append(alriroActivity.getString(2132017409));
            textView.setText(sb.toString());
            AlriroEnum alriroEnum = (AlriroEnum) alriroActivity.getViewModel().currentBook.getValue();
            // With no current book, the icon keeps the image from the layout.
            if (alriroEnum != null) {
                progressItemBinding.iconView.setImageResource(alriroActivity.getViewModel().getAlriroBookCalligraphy(alriroEnum.getNumber()));
            }
            LiveData progress = alriroActivity.getViewModel().getProgress();
            ProgressAndChoiceHandler progressHandler = new ProgressAndChoiceHandler(0, progressItemBinding, alriroActivity);
            // The observer is tied to the activity's lifecycle, and ProgressAndChoiceHandler kind
            // 0 writes each Integer into the bar and the percent text.
            progress.observe(alriroActivity, new LambdaObserver(progressHandler));
            progressItemBinding.iconView.setOnClickListener(new AlriroDialogClickListener(alriroActivity, 0));
            // The download starts last, after the dialog and progress observer are in place.
            alriroActivity.getViewModel().downloadAlriroTranslation(addOrDeletedownloadableTranslation);
        }
    }
}
