/*
 * Abstract binding base for a dashboard card that holds the CardView and a DashboardViewModel
 * slot, which a concrete subclass fills through setViewModel. inflate() builds the concrete
 * binding from the greetings-share item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardCardBinding2 extends ViewDataBinding {
  /** Inflates item_dashboard_share_greetings (the generated bindings' static form). */
  public static DashboardCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_share_greetings, root, attachToRoot);
  }

    public static final int DEFAULT_FLAG = 0;
    public DashboardViewModel viewModel;
    public final CardView cardView;

    public abstract void setViewModel(DashboardViewModel dashboardViewModel);

    public DashboardCardBinding2(DataBindingComponent bindingComponent, View view, CardView cardView) {
        // Zero local fields are reserved, so the card itself observes no LiveData or observable
        // fields.
        super(bindingComponent, view, 0);
        this.cardView = cardView;
    }
}
