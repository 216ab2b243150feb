package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

import databinding.HadeesItemBinding;

/**
 * binding is captured when the listener is made. It must be the item binding that holds
 * lastSeenCheckBox.
 */
public final class LastSeenClickListener implements View.OnClickListener {
    public final AlriroListFragment fragment;
    public final HadeesItemBinding binding;
    public final AlriroWithTranslation alriro;

    public LastSeenClickListener(AlriroListFragment alriroListFragment, HadeesItemBinding alriroItemBinding, AlriroWithTranslation alriroModel) {
        this.fragment = alriroListFragment;
        this.binding = alriroItemBinding;
        this.alriro = alriroModel;
    }

    @Override
    public final void onClick(View view) {
        // Passes the checkbox state as it is at click time, then closes the menu.
        this.fragment.getViewModel().onLastSeenChange(this.binding.lastSeenCheckBox.isChecked(), this.alriro);
        this.fragment.getViewModel().closeMenu();
    }
}
