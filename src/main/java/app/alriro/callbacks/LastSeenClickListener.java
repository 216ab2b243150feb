package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

import app.databinding.AlriroItemBinding2;

/**
 * binding is captured when the listener is made. It must be the item binding that holds
 * favoriteCheckBox (the last-seen tick).
 */
public final class LastSeenClickListener implements View.OnClickListener {
    public final AlriroListFragment fragment;
    public final AlriroItemBinding2 binding;
    public final AlriroWithTranslation alriro;

    public LastSeenClickListener(AlriroListFragment alriroListFragment, AlriroItemBinding2 alriroItemBinding, AlriroWithTranslation alriroModel) {
        this.fragment = alriroListFragment;
        this.binding = alriroItemBinding;
        this.alriro = alriroModel;
    }

    @Override
    public final void onClick(View view) {
        // Passes the checkbox state as it is at click time, then closes the menu.
        this.fragment.getViewModel().onLastSeenChange(this.binding.favoriteCheckBox.isChecked(), this.alriro);
        this.fragment.getViewModel().closeMenu();
    }
}
