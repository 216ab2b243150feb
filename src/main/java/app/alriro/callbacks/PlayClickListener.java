/*
 * Click listener that starts or resumes playback of its item in the saved language, then closes
 * the menu.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.common.LocaleUtils;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

public final class PlayClickListener implements View.OnClickListener {

    public final AlriroListFragment fragment;
    public final AlriroWithTranslation alriro;

    public PlayClickListener(AlriroListFragment alriroListFragment, AlriroWithTranslation alriroModel) {
        this.fragment = alriroListFragment;
        this.alriro = alriroModel;
    }

    @Override
    public final void onClick(View view) {
        // The language is read from settings at click time, so it follows any change made after
        // the listener was created; requireContext throws if the fragment is no longer attached.
        this.fragment.getViewModel().playOrResume(this.alriro, LocaleUtils.getSavedLanguage(this.fragment.requireContext()), false);
        // The menu closes only after playOrResume returns, so an exception there leaves the menu
        // open.
        this.fragment.getViewModel().closeMenu();
    }
}
