/*
 * Click listener that asks the fragment's view model to open the bottom sheet for the item the
 * listener was made with.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final AlriroListFragment fragment;
    public final AlriroWithTranslation alriro;

    public BottomSheetClickListener(AlriroListFragment alriroListFragment, AlriroWithTranslation alriroModel) {
        this.fragment = alriroListFragment;
        this.alriro = alriroModel;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on each click, and the clicked view is not used.
        this.fragment.getViewModel().navigateToBottomSheet(this.alriro);
    }
}
