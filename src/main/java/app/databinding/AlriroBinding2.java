package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.alriro.AlriroViewModel;

/**
 * Base for a single text view bound from a AlriroViewModel and a Language. It reserves one
 * observed local field.
 */
public abstract class AlriroBinding2 extends ViewDataBinding {
    public AlriroViewModel viewModel;
    public Language language;
    public final CustomTextView textView;

    /**
     * Language is a bound variable, separate from the view model.
     */
    public abstract void setLanguage(Language language);

    public abstract void setViewModel(AlriroViewModel alriroViewModel);

    public AlriroBinding2(DataBindingComponent bindingComponent, View view, CustomTextView customTextView) {
        super(bindingComponent, view, 1);
        this.textView = customTextView;
    }
}
