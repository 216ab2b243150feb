/*
 * Gives the permission dialog's code direct handles on its four views and binds no data.
 * mapBindings fills a five-slot array. The constructor reads slots 1 to 4 as the close icon, the
 * title and the two buttons, clears their tags and the root's, and requests a rebind. That rebind
 * runs an empty executeBindings.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_permission (0x7f0d01a3): the permission prompt that DashboardActivity
 * shows, with a close icon, a title and the negative and positive buttons. It binds no variables.
 */
public class DialogPermissionBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView titleText;
    public final Button negativeButton;
    public final Button positiveButton;

    public DialogPermissionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private DialogPermissionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The casts follow the slot order of the layout's tagged views, so a layout whose views
        // change type or order fails here with ClassCastException.
        this.closeButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.negativeButton = (Button) bindings[3];
        this.positiveButton = (Button) bindings[4];
        for (int i = 1; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
        // Always false, as nothing is ever waiting to be drawn.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected because the layout declares nothing to bind.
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
