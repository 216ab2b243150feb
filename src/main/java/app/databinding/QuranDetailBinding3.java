/*
 * Abstract binding base exposing a RecyclerView and a QuranDetailViewModel variable, with no
 * observed fields reserved and the setter left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.QuranDetailViewModel;

public abstract class QuranDetailBinding3 extends ViewDataBinding {

    public QuranDetailBinding3(DataBindingComponent bindingComponent, View view, RecyclerView
            recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    public QuranDetailViewModel viewModel;

    public abstract void setViewModel(QuranDetailViewModel viewModel);
}
