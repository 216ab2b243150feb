/*
 * Declares the abstract dashboard binding. It exposes a frame container and two buttons, plus
 * activity, view-model and dialog-listener variables whose setters a generated subclass
 * implements.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.dashboard.DashboardViewModel;

import app.ads.AdViewHelper;

public abstract class DashboardBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final Button primaryButton;

    public final Button secondaryButton;

    public Activity activity;

    public DashboardViewModel viewModel;

    public AdViewHelper dialogListener;

    public DashboardBinding2(DataBindingComponent bindingComponent,
                             View root, FrameLayout frameLayout,
                             Button primaryButton, Button secondaryButton) {

        // One observable field slot is reserved, so a subclass can register a single tracked
        // observable.
        super(bindingComponent, root, 1);

        this.frameLayout = frameLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;

    }

    public abstract void setActivity(Activity s);

    public abstract void setViewModel(DashboardViewModel s);

    public abstract void setDialogListener(AdViewHelper s);

}
