package app.alriro.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.quatalin.alriro.AlriroDetailViewModel;

public final class AlriroDetailPageCallback extends ViewPager2.OnPageChangeCallback {
    public final AlriroDetailViewModel viewModel;

    public AlriroDetailPageCallback(AlriroDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        // Each position the pager reports is stored as the selected index, so the view model
        // follows the pager.
        viewModel.getStartIndex().setValue(position);
    }
}
