/*
 * Abstract binding for a dashboard post item with a background image, an icon and a title,
 * exposing an inspiration model and a dashboard view model as bindable variables. The static
 * inflate hands the work to DataBindingUtil, which builds the binding for the item layout and
 * returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.InspirationModel;
import com.quatalin.dashboard.DashboardViewModel;

@SuppressWarnings("unchecked")
public abstract class InspirationBinding2 extends ViewDataBinding {
  /** Inflates item_dashboard_post (the generated bindings' static form). */
  public static InspirationBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred as InspirationBinding2; if the layout's binding were not
    // a subclass of it, the cast would throw ClassCastException at this call.
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_post, root, attachToRoot);
  }

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CustomTextView titleView;

    public static final int defaultIndex = 0;

    @Bindable
    public InspirationModel inspiration;

    @Bindable
    public DashboardViewModel viewModel;

    public InspirationBinding2(DataBindingComponent bindingComponent, View root, ImageView backgroundView, ImageView iconView, CustomTextView titleView) {
        // Zero local fields: this binding reserves no slots for observing fields.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setInspiration(@Nullable InspirationModel inspiration);

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
