/*
 * Base for an item-detail layout with a single text view. Subclasses decide how the item and its
 * view model, given through setAlriro and setViewModel, reach that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroDetailViewModel;

/**
 * Detail binding reserving seven observed slots. Both alriro and viewModel keep whatever their
 * abstract setters last received.
 */
public abstract class AlriroDetailBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final CustomTextView textView;
    public AlriroWithTranslation alriro;
    public AlriroDetailViewModel viewModel;


    /**
     * Only the text view is captured. Unlike the other item bindings here, this one passes a
     * non-zero observed-field count to super.
     */
    public AlriroDetailBinding(DataBindingComponent bindingComponent, View root, CustomTextView text) {
        super(bindingComponent, root, 7);
        this.textView = text;
    }

    public abstract void setAlriro(AlriroWithTranslation alriro);

    public abstract void setViewModel(AlriroDetailViewModel viewModel);

}
