/*
 * Abstract base for the card layout binding that only passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding2 extends ViewDataBinding {

    public CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
