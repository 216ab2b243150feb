/*
 * Holds the gifts list layout, an included ToolbarBinding named loadingState and the
 * ListOfGiftsViewModel, with setViewModel left to a subclass. Up to three observable fields can be
 * registered for change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.listOfGifts.ListOfGiftsViewModel;

public abstract class ListOfGiftsBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public ListOfGiftsViewModel viewModel;
    public final ToolbarBinding loadingState;

    public ListOfGiftsBinding(View root, LinearLayout layout, DataBindingComponent bindingComponent, ToolbarBinding loadingState) {
        super(bindingComponent, root, 3);
        this.layout = layout;
        this.loadingState = loadingState;
    }

    public abstract void setViewModel(ListOfGiftsViewModel viewModel);

}
