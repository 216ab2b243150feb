/*
 * Abstract binding for a FrameLayout container, with a GiftsViewModel set through an abstract
 * setter. The base class reserves four observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.GiftsViewModel;

public abstract class GiftsBinding extends ViewDataBinding {

    public final FrameLayout container;
    public GiftsViewModel viewModel;

    public GiftsBinding(DataBindingComponent component, View rootView, FrameLayout container) {
        super(component, rootView, 4);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable GiftsViewModel viewModel);
}
