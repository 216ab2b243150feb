/*
 * Abstract ViewDataBinding that only forwards its constructor arguments and defines a NO_ID
 * constant of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoIdBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    
    public BaseNoIdBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
