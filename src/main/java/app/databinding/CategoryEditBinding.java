/*
 * Abstract binding for a category editing layout: a CustomEditText inside a TextInputLayout plus
 * three buttons. It is bound to a CategoryViewModel that concrete subclasses accept through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.components.CustomEditText;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel;

public abstract class CategoryEditBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final Button mButtonFirst;
    public final Button mButtonSecond;
    public final Button mButtonThird;
    public CategoryViewModel mViewModel;
    public final TextInputLayout mlayoutInput;
    public final CustomEditText mtextInput;
    
    /**
     * The 1 passed up is the number of observed local fields. Each view is assigned once here to a
     * final field, so callers must pass the views in this parameter order.
     */
    public CategoryEditBinding(final DataBindingComponent component, final View view, final CustomEditText mtextInput, final Button mButtonFirst, final Button mButtonSecond, final Button mButtonThird, final TextInputLayout mlayoutInput) {
        super(component, view, 1);
        this.mtextInput = mtextInput;
        this.mButtonFirst = mButtonFirst;
        this.mButtonSecond = mButtonSecond;
        this.mButtonThird = mButtonThird;
        this.mlayoutInput = mlayoutInput;
    }
    
    public abstract void setViewModel(final CategoryViewModel p0);
}
