/*
 * Abstract binding that holds a PrayerViewModel, which a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.prayer.PrayerViewModel;

public abstract class PrayerBinding extends ViewDataBinding {
    public PrayerViewModel viewModel;

    public abstract void setViewModel(PrayerViewModel viewModel);

    public PrayerBinding(Object context, View root, int lastOrdinateData) {
        super(context, root, lastOrdinateData);
    }
}
