/*
 * Pager callback that copies each newly selected page index into the list view model's
 * currentPage, so the view model follows the pager as the user swipes.
 */
package app.alriro.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.quatalin.alriro.AlriroViewModel;

public final class AlriroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final AlriroViewModel viewModel;

    public AlriroPageChangeCallback(AlriroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        viewModel.getCurrentPage().set(position);
    }
}
