/*
 * Declares the binding for a card holding one CustomTextView, with a nullable text value that a
 * subclass sets through setText. It tracks no observable objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextCardBinding extends ViewDataBinding {

    public final static int sMaxLines = 0;

    /**
     * The root view is the first parameter and the binding component the third, so arguments must
     * follow this order.
     */
    public TextCardBinding(View textCardCardView, CardView cardView, DataBindingComponent bindingComponent
            , CustomTextView textView) {
        super(bindingComponent, textCardCardView, 0);
        this.cardView = cardView;
        this.textView = textView;
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView textView;
    @Nullable
    public String text;

    public abstract void setText(@Nullable String text);
}
