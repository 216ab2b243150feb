/*
 * Abstract binding for a card with one title view and a bindable FahmulQuranTestModel; no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.FahmulQuranTestModel;

public abstract class QuranTestBinding extends ViewDataBinding {

    @Nullable
    public FahmulQuranTestModel test;

    public final CustomTextView titleView;
    public final CardView card;

    /**
     * The parameters come in an unusual order: root view, card, component, then title view.
     * Callers must follow this order.
     */
    public QuranTestBinding(View rootView, CardView container, DataBindingComponent bindingComponent, CustomTextView titleView) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.card = container;
    }

    public abstract void setTest(@Nullable FahmulQuranTestModel model);
}
