/*
 * Abstract binding for an item showing one icon image, with a GiftsViewModel slot that subclasses
 * fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.GiftsViewModel;

public abstract class GiftsItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public GiftsViewModel mViewModel;

    public GiftsItemBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconImage) {
        // A local field count of 0: no observable values are watched.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(GiftsViewModel ViewModel);
}
