/*
 * On click, asks the fragment's view model repository to build a source for the fragment's current
 * word. It publishes that source, wrapped in a OneTimeValue, through the view model's `results`
 * LiveData. Nothing is published while the fragment has no word.
 */
package dalribex.ui;

import android.view.View;

import app.data.OneTimeValue;

import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.dalribex.DalriBexFragment;
import com.quatalin.quran.dalribex.DalriBexViewModel;

public final class DalriBexClickListener implements View.OnClickListener {
    public final DalriBexFragment fragment;

    public DalriBexClickListener(DalriBexFragment dalriBexFragment) {
        this.fragment = dalriBexFragment;
    }

    public final void onClick(View view) {
        DalriBexViewModel viewModel;
        DalriBexFragment dalriBexFragment = this.fragment;
        DalriBexModel dalriBexModel = dalriBexFragment.wordModel;
        if (dalriBexModel != null) {
            viewModel = dalriBexFragment.getViewModel();
            // setValue must run on the main thread, which is where View clicks arrive.
            viewModel.results.setValue(new OneTimeValue<>(viewModel.repository.createDalriBexSource(dalriBexModel)));
        }
    }
}
