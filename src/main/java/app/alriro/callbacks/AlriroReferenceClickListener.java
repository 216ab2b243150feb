/*
 * Clears the paused flag of the detail view model, then posts a one-time SHOW_ALRIRO_REFERENCE
 * event for whatever observes the view model's events.
 */
package app.alriro.callbacks;

import android.view.View;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;
import androidx.databinding.ObservableBoolean;

public final class AlriroReferenceClickListener implements View.OnClickListener {
    public final AlriroDetailFragment fragment;

    public AlriroReferenceClickListener(AlriroDetailFragment alriroDetailFragment) {
        this.fragment = alriroDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AlriroDetailViewModel viewModel = this.fragment.getViewModel();
        ObservableBoolean pausedState = viewModel.isPaused();
        Boolean bool = Boolean.FALSE;
        pausedState.set(bool);
        // Setting the value directly means this must run on the main thread, as a click handler
        // does.
        viewModel._events.setValue(new OneTimeValue(AlriroEvents.SHOW_ALRIRO_REFERENCE));
    }
}
