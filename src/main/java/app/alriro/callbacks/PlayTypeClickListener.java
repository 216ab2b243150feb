/*
 * Handles a choice in a three-item dialog list: the clicked position sets the fragment view
 * model's play type, and playback then starts. Positions 0, 1 and 2 stand for Arabic only, Arabic
 * with translation, and translation only.
 */
package app.alriro.callbacks;

import android.content.DialogInterface;

import com.quatalin.core.models.AlriroPlayType;
import com.quatalin.alriro.AlriroDetailFragment;

public final class PlayTypeClickListener implements DialogInterface.OnClickListener {
    public final AlriroDetailFragment fragment;

    public PlayTypeClickListener(AlriroDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlriroDetailFragment alriroDetailFragment = this.fragment;
        // The three checks are separate ifs, but only one can match a given position; any other
        // value leaves playType as it was.
        if (which == 0) {
            alriroDetailFragment.getViewModel().playType = AlriroPlayType.ARABIC;
        }
        if (which == 1) {
            alriroDetailFragment.getViewModel().playType = AlriroPlayType.ARABIC_WITH_TRANSLATION;
        }
        if (which == 2) {
            alriroDetailFragment.getViewModel().playType = AlriroPlayType.ONLY_TRANSLATION;
        }
        // This runs after every click, including a position outside 0 to 2, which then plays with
        // the previous type.
        alriroDetailFragment.getViewModel().proceedToPlayAlriro();
    }
}
