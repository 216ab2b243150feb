package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.dashboard.DashboardViewModel;

/**
 * Base for a dashboard card bound to a DashboardViewModel. It observes no local fields.
 */
public abstract class DashboardCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public DashboardViewModel viewModel;
    public final CardView cardView;

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(DashboardViewModel dashboardViewModel);

    public DashboardCardBinding2(DataBindingComponent bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
    }
}
