/*
 * When the user confirms deletion, takes the translation the view model has marked for adding or
 * deleting and asks the view model to delete it.
 */
package app.alriro.callbacks;

import android.content.DialogInterface;

import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.alriro.AlriroActivity;

public final class DeleteTranslationClickListener implements DialogInterface.OnClickListener {
    public final AlriroActivity activity;

    public DeleteTranslationClickListener(AlriroActivity alriroActivity) {
        this.activity = alriroActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AlriroActivity.NO_FLAGS;
        AlriroActivity alriroActivity = this.activity;
        AlriroTranslation addOrDeletedownloadableTranslation = alriroActivity.getViewModel().getAddOrDeletedownloadableTranslation();
        // With no pending translation the click does nothing more than the dialog's own dismissal.
        if (addOrDeletedownloadableTranslation != null) {
            alriroActivity.getViewModel().deleteTranslation(addOrDeletedownloadableTranslation);
        }
    }
}
