package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardCardBinding3 extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final CardView mCardView;
    public DashboardViewModel mViewModel;
    
    public DashboardCardBinding3(final DataBindingComponent component, final View view, final CardView mCardView) {
        // No observable fields. The card is the only view kept, and the view model is null until
        // set.
        super(component, view, 0);
        this.mCardView = mCardView;
    }
    
    public abstract void setViewModel(final DashboardViewModel p0);
}
