/*
 * Declares the binding type for the dashboard support item: abstract setters for a DonationModel
 * and a DashboardViewModel, fields holding them, and a static inflate that goes through
 * DataBindingUtil. The result of DataBindingUtil.inflate is returned as this type, so a layout
 * bound to any other binding class fails with a ClassCastException at that call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;

import com.quatalin.core.models.DonationModel;
import com.quatalin.dashboard.DashboardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DonationBindingBase extends ViewDataBinding {
  /** Inflates item_dashboard_support (the generated bindings' static form). */
  public static DonationBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_support, root, attachToRoot);
  }

    public static final int UNUSED_ID;
    public DashboardViewModel mViewModel;
    public DonationModel mItem;

    static {
        UNUSED_ID = 0;
    }

    public abstract void setDonation(DonationModel donationModel);

    public abstract void setViewModel(DashboardViewModel dashboardViewModel);

    public DonationBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
