/*
 * Abstract binding base that exposes one LinearLayout and reserves no observable slots (the 0
 * passed up).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding  {
    public final LinearLayout linearLayout;

    public LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout2) {
        super(dataBindingComponent, view, 0);
        this.linearLayout = linearLayout2;
    }

}
