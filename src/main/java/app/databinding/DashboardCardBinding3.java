/*
 * Abstract binding for a dashboard card layout with one CardView and a DashboardViewModel
 * variable, plus a static helper that inflates the layout.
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

public abstract class DashboardCardBinding3 extends ViewDataBinding
{
  /** Inflates item_dashboard_umrah (the generated bindings' static form). */
  public static DashboardCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding generated for this layout, so the generic result is
    // typed as this class. The root and attachToRoot arguments are passed through as given.
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_umrah, root, attachToRoot);
  }

    public static final int NO_ID = 0;
    public final CardView mCardView;
    public DashboardViewModel mViewModel;
    
    public DashboardCardBinding3(final DataBindingComponent component, final View view, final CardView mCardView) {
        super(component, view, 0);
        this.mCardView = mCardView;
    }
    
    public abstract void setViewModel(final DashboardViewModel p0);
}
