/*
 * Declares a binding without views that only carries a bindable QuranViewModel, assigned through
 * the abstract setViewModel. The local field count is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.QuranViewModel;

public abstract class QuranViewBinding3 extends ViewDataBinding {

    @Bindable
    public QuranViewModel viewModel;

    public QuranViewBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QuranViewModel viewModel);
}
