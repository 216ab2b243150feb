/*
 * Click listener that asks the fragment's view model to share the audio of the item the listener
 * was created with.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

public final class ShareAudioClickListener implements View.OnClickListener {
    public final AlriroListFragment fragment;
    public final AlriroWithTranslation alriro;

    public ShareAudioClickListener(AlriroListFragment alriroListFragment, AlriroWithTranslation alriroModel) {
        this.fragment = alriroListFragment;
        this.alriro = alriroModel;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used, and the view model is fetched from the fragment on every
        // click.
        this.fragment.getViewModel().shareAlriroAudio(this.alriro);
    }
}
