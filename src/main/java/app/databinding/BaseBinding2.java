/*
 * Minimal abstract ViewDataBinding that passes the component, root view and observed-field count
 * straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding
{
    public BaseBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
