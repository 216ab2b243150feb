/*
 * Abstract binding that exposes one CustomTextView and keeps a QuranViewModel set through the
 * abstract setter, reserving 5 observed local fields for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranViewBinding extends ViewDataBinding {
    public QuranViewModel viewModel;
    public final CustomTextView textView;

    public abstract void setViewModel(QuranViewModel quranViewModel);

    public QuranViewBinding(DataBindingComponent bindingComponent, View view, CustomTextView customTextView) {
        super(bindingComponent, view, 5);
        this.textView = customTextView;
    }
}
