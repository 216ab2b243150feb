/*
 * Declares the binding for a single text row, holding its CustomTextView and a nullable text value
 * that a subclass fills through setText. setItem forwards to setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextItemBinding2 extends ViewDataBinding {

    public final static int sMaxLines = 0;

    public TextItemBinding2(DataBindingComponent bindingComponent, View textItemTextView, CustomTextView textView) {
        super(bindingComponent, textItemTextView, 0);
        this.textView = textView;
        // searchText and textView hold the same view object, so anything done through either name
        // affects that one view.
        this.searchText = textView;
    }
    @NonNull
    public final CustomTextView textView;
    @Nullable
    public String text;

    public abstract void setText(@Nullable String text);

    /** The suggestion row's text view and setter under the names the search adapters use. */
    @NonNull
    public final CustomTextView searchText;

    public void setItem(@Nullable String item) { setText(item); }
}
