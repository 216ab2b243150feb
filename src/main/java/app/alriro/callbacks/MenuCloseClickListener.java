/*
 * Click handler that, depending on the id, either closes the detail screen's menu or starts a
 * download of the waqaf audio for one list item.
 */
package app.alriro.callbacks;

import android.content.Context;
import android.view.View;

import app.audio.download.AudioDownloadLauncher;
import app.waqaf.WaqafAudioItem;

import com.quatalin.common.Utilities;
import com.quatalin.alriro.AlriroDetailFragment;

/**
 * id 0 needs a AlriroDetailFragment target, and any other id needs a WaqafAudioItem.
 */
public final class MenuCloseClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public MenuCloseClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:

                ((AlriroDetailFragment) this.target).getViewModel().closeMenu();

                return;

            default:

                WaqafAudioItem item = (WaqafAudioItem) this.target;
                int number = item.getItemNumber();
                // The context comes from the item's bound container view, so the item must have
                // its binding when clicked.
                Context context = item.binding.container.getContext();
                // The item number becomes the download id as a decimal string: item 12 gives "12".
                String itemId = String.valueOf(number);
                Utilities.DownloadingTypes types = Utilities.DownloadingTypes.WAQAF_AUDIO;
                // No reference to the launcher is kept. Creating it, with false as the last
                // argument, is the only step taken.
                new AudioDownloadLauncher(context, types, itemId, false);

                return;

        }
    }
}
