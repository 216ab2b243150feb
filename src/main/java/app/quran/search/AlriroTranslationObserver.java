/*
 * Each event is read once through getContentIfUnhandled, and a null event or null content ends the
 * call with nothing shown. The two yes buttons hand the work to ClearTranslationClickListener or
 * DownloadTranslationClickListener, each built on the same activity.
 */
package app.quran.search;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.quran.search.QuranSearchActivity;

/**
 * The search screen's answer to the alriro translation events: asks before a translation is
 * downloaded or deleted, and closes the download dialog when it is done.
 */
public final class AlriroTranslationObserver implements Observer<OneTimeValue<AlriroEvents>> {
    public final QuranSearchActivity activity;

    public AlriroTranslationObserver(QuranSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(OneTimeValue<AlriroEvents> event) {
        AlriroEvents alriroEvent = event == null ? null : event.getContentIfUnhandled();
        if (alriroEvent == null) {
            return;
        }
        switch (alriroEvent) {
            case ASK_TO_DELETE_ALRIRO_TRANSLATION:
                // The no button has a null listener, so it only closes the prompt and nothing is
                // deleted.
                new AlertDialog.Builder(activity).setTitle("Alert").setMessage(activity.getString(R.string.want_delete_alriro_translation)).setPositiveButton(android.R.string.yes, new ClearTranslationClickListener(activity)).setNegativeButton(android.R.string.no, null).show();
                break;
            case ASK_TO_DOWNLOAD_ALRIRO_TRANSLATION:
                new AlertDialog.Builder(activity).setTitle("Alert").setMessage(activity.getString(R.string.want_download_alriro_translation)).setPositiveButton(android.R.string.yes, new DownloadTranslationClickListener(activity)).setNegativeButton(android.R.string.no, null).show();
                break;
            case HIDE_DOWNLOADING_DIALOG:
                // getDialog can return null, and then this event does nothing.
                AlertDialog downloadDialog = activity.getDialog();
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                break;
            // Any other AlriroEvents value is ignored here.
            default:
                break;
        }
    }
}
