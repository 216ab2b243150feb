/*
 * Abstract binding that exposes a text view and holds a WordByWordViewModel, which a subclass
 * stores through setViewModel. The base constructor is given 2 local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.wordbyword.WordByWordViewModel;

public abstract class WordByWordBinding2 extends ViewDataBinding {
    public final TextView textView;
    public WordByWordViewModel viewModel;

    public abstract void setViewModel(WordByWordViewModel viewModel);

    public WordByWordBinding2(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 2);
        this.textView = textView;
    }
}
