package app.alriro.callbacks;

import android.view.View;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the share bottom sheet for the one alriro captured at construction.
 */
public final class AlriroShareClickListener implements View.OnClickListener {
    public final AlriroDetailFragment fragment;
    public final AlriroWithTranslation data;

    public AlriroShareClickListener(AlriroDetailFragment alriroDetailFragment, AlriroWithTranslation alriroWithTranslation) {
        this.fragment = alriroDetailFragment;
        this.data = alriroWithTranslation;
    }

    @Override
    public final void onClick(View view) {
        AlriroDetailViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        AlriroWithTranslation alriro = this.data;
        Intrinsics.checkNotNullParameter(alriro, "data");
        // currentAlriro is set before the event is posted, so whatever handles the event already
        // sees this alriro.
        viewModel.currentAlriro = alriro;
        viewModel.mutableEvents.setValue(new OneTimeValue(AlriroEvents.NAVIGATE_TO_ALRIRO_SHARE_BOTTOM_SHEET));
    }
}
