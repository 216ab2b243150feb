package app.alriro.callbacks;

import android.view.View;

import com.quatalin.alriro.AlriroViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the detail screen at position within alriroList. The list is held by reference, so later
 * changes to it show at click time.
 */
public final class OpenDetailClickListener implements View.OnClickListener {


    public final AlriroViewModel viewModel;
    public final List alriroList;
    public final int position;

    public OpenDetailClickListener(AlriroViewModel alriroViewModel, ArrayList alriroModels, int i) {
        this.viewModel = alriroViewModel;
        this.alriroList = alriroModels;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.navigateToDetailScreen(this.alriroList, this.position);
    }

}
