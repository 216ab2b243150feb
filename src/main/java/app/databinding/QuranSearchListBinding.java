/*
 * Abstract binding for a search list layout with one RecyclerView and a QuranSearchViewModel
 * variable that subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class QuranSearchListBinding extends ViewDataBinding
{
    public final RecyclerView mRecyclerView;
    public QuranSearchViewModel mViewModel;
    
    /**
     * The 2 passed up means two local fields are observed; the RecyclerView is kept in a final
     * field.
     */
    public QuranSearchListBinding(final DataBindingComponent component, final View view, final RecyclerView mRecyclerView) {
        super(component, view, 2);
        this.mRecyclerView = mRecyclerView;
    }
    
    public abstract void setViewModel(final QuranSearchViewModel p0);
}
