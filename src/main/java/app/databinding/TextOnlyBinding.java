/*
 * Abstract binding that exposes one TextView, observes no local fields and defines NO_ID as zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final TextView mTextView;
    
    public TextOnlyBinding(final DataBindingComponent component, final View view, final TextView mTextView) {
        super(component, view, 0);
        this.mTextView = mTextView;
    }
}
