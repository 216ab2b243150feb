package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu button handler for one list item. alriro is the item that was at position when the listener
 * was made.
 */
public final class OpenMenuClickListener implements View.OnClickListener {


    public final AlriroViewModel viewModel;
    public final List alriroList;
    public final int position;
    public final AlriroWithTranslation alriro;

    public OpenMenuClickListener(AlriroViewModel alriroViewModel, ArrayList alriroModels, int i, AlriroWithTranslation alriroModel) {
        this.viewModel = alriroViewModel;
        this.alriroList = alriroModels;
        this.position = i;
        this.alriro = alriroModel;
    }

    @Override
    public final void onClick(View view) {
        // The list is handed to the view model first, so it is already set when openMenu runs with
        // this item.
        this.viewModel.setListForDetailScreen(this.alriroList);
        this.viewModel.openMenu(this.position, this.alriro);
    }
}
