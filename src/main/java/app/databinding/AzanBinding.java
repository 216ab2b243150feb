/*
 * Abstract binding for a layout with one ImageView and two variables, an AzanModel and a
 * PrayerViewModel, set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.AzanModel;
import com.quatalin.prayer.PrayerViewModel;

public abstract class AzanBinding extends ViewDataBinding {
    public final ImageView imageView;

    public AzanModel azan;

    public PrayerViewModel prayerViewModel;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public AzanBinding(DataBindingComponent component, View view, ImageView imageView) {
        // Zero observable local fields, so the base class watches nothing for this layout on its
        // own.
        super(component, view, 0);
        this.imageView = imageView;
    }

    public abstract void setAzan(AzanModel azan);

    public abstract void setPrayerViewModel(PrayerViewModel prayerViewModel);
}
