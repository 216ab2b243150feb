/*
 * Abstract base binding that exposes the root ConstraintLayout as rootLayout and declares no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ContainerBinding2(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout
    ) {
        // Passing 0 reserves no local observable slots.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
