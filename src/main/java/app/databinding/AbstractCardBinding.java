/*
 * Holds the three views of a card layout (the CardView, a FrameLayout and a title text) and
 * declares no bound variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.FrameLayout frame;
    public final com.quatalin.components.CustomTextView titleText;

    public AbstractCardBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardView
        , android.widget.FrameLayout frame
        , com.quatalin.components.CustomTextView titleText
        ) {
        // Zero local fields: the parent observes nothing for this layout, so only invalidateAll
        // can mark it for a rebind.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.frame = frame;
        this.titleText = titleText;
    }
}
