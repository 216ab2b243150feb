/*
 * Exposes the join dialog's confirm and cancel buttons and stores a view model that no binding
 * step reads. The constructor looks up the two tagged views through mapBindings, clears their tags
 * and requests a rebind. executeBindings is empty and hasPendingBindings always reports false, so
 * the views show only what the layout inflated.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.umrah360.UmrahViewModel;

/**
 * Binding of layout dialog_join_umrah: the dialog UmrahRegistrationActivity shows once the user has joined the
 * campaign, with its confirm and cancel buttons; it holds the campaign's view model and draws nothing from it.
 */
public class DialogJoinUmrahBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    private UmrahViewModel viewModel;

    public DialogJoinUmrahBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private DialogJoinUmrahBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.confirmButton = (Button) bindings[1];
        this.cancelButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UmrahViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(UmrahViewModel viewModel) {
        // The reference is only stored: no dirty flag or rebind request follows, because no view
        // draws from it.
        this.viewModel = viewModel;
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
        // Returns false for every variable id, so the generic variable route cannot set the view
        // model; setViewModel is the only way in.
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
