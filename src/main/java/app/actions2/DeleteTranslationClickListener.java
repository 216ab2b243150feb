/*
 * Dialog button handler that deletes the translation the view model has marked for add or delete.
 */
package app.actions2;

import android.content.DialogInterface;

import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;

public final class DeleteTranslationClickListener implements DialogInterface.OnClickListener {
    public final AlriroBookmarkActivity activity;

    public DeleteTranslationClickListener(AlriroBookmarkActivity alriroBookmarkActivity) {
        this.activity = alriroBookmarkActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = AlriroBookmarkActivity.DEFAULT_INDEX;
        AlriroTranslation addOrDeletedownloadableTranslation = this.activity.getAlriroViewModel().getAddOrDeletedownloadableTranslation();
        // Without a pending translation the click does nothing, and the pressed button is never
        // checked.
        if (addOrDeletedownloadableTranslation != null) {
            this.activity.getAlriroViewModel().deleteTranslation(addOrDeletedownloadableTranslation);
        }
    }
}
