/*
 * Dialog button handler that deletes the translation the activity's view model has marked for
 * adding or deleting. When none is marked nothing happens, and the dialog and the button index are
 * ignored.
 */
package app.quran.search;

import android.content.DialogInterface;

import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.quran.search.QuranSearchActivity;

public final class ClearTranslationClickListener implements DialogInterface.OnClickListener {
    public final QuranSearchActivity activity;

    public ClearTranslationClickListener(QuranSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuranSearchActivity searchActivity = activity;
        AlriroTranslation translation = searchActivity.getAlriroViewModel().getAddOrDeletedownloadableTranslation();
        if (translation != null) {
            searchActivity.getAlriroViewModel().deleteTranslation(translation);
        }
    }
}
