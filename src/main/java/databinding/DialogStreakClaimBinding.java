/*
 * Gives the streak-claim confirmation its one button and binds nothing. The constructor maps a
 * two-slot array, takes slot 1 as the button, clears its tag and the root's, and requests a rebind
 * whose executeBindings does nothing. setVariable rejects every id.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_streak_claim: the confirmation StreakClaimActivity shows once a product is redeemed,
 * with its one button. It binds no variables.
 */
public class DialogStreakClaimBinding extends ViewDataBinding {
    public final Button actionButton;

    public DialogStreakClaimBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private DialogStreakClaimBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // A layout whose slot-1 view is not a Button fails here with ClassCastException.
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
