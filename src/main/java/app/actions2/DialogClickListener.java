/*
 * Click listener with two behaviours, selected by kind: kind 0 dismisses the progress dialog
 * stored on the bookmark activity, and any other kind plays one of two sounds.
 */
package app.actions2;

import android.app.Dialog;
import android.view.View;

import app.sound.SoundPlayer;

import com.quatalin.R;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        AlriroBookmarkActivity alriroBookmarkActivity;
        SoundPlayer soundPlayer;
        switch (kind) {
            case 0:
                alriroBookmarkActivity = (AlriroBookmarkActivity) this.target;
                int i = AlriroBookmarkActivity.DEFAULT_INDEX;
                // This is the dialog that DownloadTranslationClickListener stores with
                // setAppCompatDelegate; null means no dialog is stored.
                Dialog dialog = alriroBookmarkActivity.getAppCompatDelegate();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                soundPlayer = (SoundPlayer) this.target;
                // stopAll runs before the view id is checked, so a click on any other view still
                // calls stopAll without starting a sound.
                soundPlayer.stopAll();
                if (v.getId() == R.id.sound1) {
                    soundPlayer.firstSound.start();
                    return;
                } else {
                    if (v.getId() == R.id.sound2) {
                        soundPlayer.secondSound.start();
                        return;
                    }
                    return;
                }
        }
    }

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
