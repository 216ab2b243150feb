/*
 * Abstract binding whose layout exposes a single RecyclerView; it observes no local fields and
 * defines NO_ID as zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final RecyclerView mRecyclerView;
    
    public RecyclerOnlyBinding(final DataBindingComponent component, final View view, final RecyclerView mRecyclerView) {
        super(component, view, 0);
        this.mRecyclerView = mRecyclerView;
    }
}
