/*
 * Abstract binding for an inspirations screen with a language and an inspirations view model as
 * bindable variables, both set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.Language;
import com.quatalin.inspirations.InspirationsViewModel;

@SuppressWarnings("unchecked")
public abstract class InspirationsBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @Bindable
    public Language language;

    @Bindable
    public InspirationsViewModel viewModel;

    public InspirationsBinding(Object _bindingComponent, View root, int _localFieldCount) {
        // The local field count comes from the subclass rather than being fixed here, and the
        // binding component is typed as Object.
        super(_bindingComponent, root, _localFieldCount);
    }

    public abstract void setLanguage(@Nullable Language language);

    public abstract void setViewModel(@Nullable InspirationsViewModel viewModel);
}
