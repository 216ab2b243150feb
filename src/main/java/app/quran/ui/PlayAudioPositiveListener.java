package app.quran.ui;

import android.content.DialogInterface;

import com.quatalin.quran.ReadingQuranFragment;

/**
 * Positive button of two prompts, the pair of DialogActionListener (the negative button).
 * Kind 0: the reader's ASK_LAST_PLAY_AUDIO prompt; "yes" plays with the saved play settings
 * (the negative opens the play-type dialog instead). Any other kind: the dashboard's startup
 * prompt; the positive button closes the prompt and the dashboard stays (the negative finishes it).
 */
public final class PlayAudioPositiveListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayAudioPositiveListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((ReadingQuranFragment) this.target).getViewModel().playAudio();
                break;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
