/*
 * Holds the RecyclerView of the Quran line screen and its LineQuranViewModel, leaving setViewModel
 * to a subclass such as LineQuranListBinding. It registers no observable fields, hence the 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.LineQuranViewModel;

public abstract class LineQuranBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public LineQuranViewModel viewModel;

    public LineQuranBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LineQuranViewModel viewModel);

}
