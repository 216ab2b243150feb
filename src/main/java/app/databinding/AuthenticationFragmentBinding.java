/*
 * Declares the abstract binding for the authentication screen layout. It holds the layout's frame
 * container and a view-model variable, and its static inflate builds a concrete binding through
 * DataBindingUtil. Subclasses supply setViewModel and the rebinding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;
import com.quatalin.authentication.AuthenticationViewModel;

public abstract class AuthenticationFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {

        DEFAULT_INDEX = 0;

    }

    public final FrameLayout frameLayout;

    public AuthenticationViewModel viewModel;

    public AuthenticationFragmentBinding(
            DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {

        // The third argument reserves one observable field slot, so a subclass can register one
        // observable for change tracking.
        super(bindingComponent, root, 1);

        this.frameLayout = frameLayout;

    }

    public abstract void setViewModel(AuthenticationViewModel s);

    /** Inflates activity_authentication (the generated bindings' static form). */
    public static AuthenticationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_authentication, root, attachToRoot);
    }

}
