/*
 * Abstract binding for a dashboard card that holds the CardView and a DashboardViewModel variable,
 * and offers a static inflate shortcut.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.quatalin.dashboard.DashboardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public DashboardViewModel viewModel;
    public final CardView card;
    public DashboardCardBinding(DataBindingComponent bindingComponent, View root,
                                          CardView card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }
    public abstract void setViewModel(DashboardViewModel ViewModel);

    /** Inflates item_dashboard_hajj, the layout the mapper binds to this card (DashboardItemBinding4). */
    public static DashboardCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its return type from this method, so the cast to
        // DashboardCardBinding happens here. When attachToRoot is false, root only supplies layout
        // params and the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_hajj, root, attachToRoot);
    }
}
