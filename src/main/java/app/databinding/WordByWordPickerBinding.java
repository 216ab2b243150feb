/*
 * Abstract binding for a number picker with a count text view, exposing the word-by-word view
 * model as its only bindable variable; subclasses implement setViewModel, and no observer slots
 * are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.wordbyword.WordByWordViewModel;

@SuppressWarnings("unchecked")
public abstract class WordByWordPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;

    @NonNull
    public final NumberPicker picker;

    @Bindable
    public WordByWordViewModel viewModel;

    public WordByWordPickerBinding(DataBindingComponent bindingComponent, View root, NumberPicker picker, TextView countView) {
        // The picker comes before the count view in the arguments, the reverse of the field order.
        super(bindingComponent, root, 0);
        this.picker = picker;
        this.countView = countView;
    }

    public abstract void setViewModel(@Nullable WordByWordViewModel viewModel);
}
