/*
 * Holds the redeem sheet's three views and draws the view model's selected product into them. The
 * constructor finds the views through mapBindings, clears their tags and asks for a first rebind.
 * setViewModel marks the binding dirty and asks again. executeBindings, which the data-binding
 * framework runs after a rebind request, clears the flag and fills the name and price text.
 * Nothing inside the view model is observed, so a new selection reaches the views only through
 * another setViewModel or invalidateAll call.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;
import com.quatalin.core.models.InAppProduct;
import com.quatalin.umrah360.UmrahViewModel;

/**
 * Binding of layout bottom_sheet_redeem_streak: the sheet RedeemStreakBottomSheet shows for the product the
 * user picked on the streak-claim screen (its name and its price in streak points), with the redeem button.
 */
public class BottomSheetRedeemStreakBinding extends ViewDataBinding {
    public final TextView productName;
    public final TextView productPrice;
    public final Button actionButton;
    private UmrahViewModel viewModel;
    /** Set when the view model changes, cleared once the views show it. */
    private boolean dirty = true;

    public BottomSheetRedeemStreakBinding(DataBindingComponent component, View root) {
        // mapBindings fills a four-slot array; the private constructor reads slots 1 to 3 as the
        // name, price and button views.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private BottomSheetRedeemStreakBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.productName = (TextView) bindings[1];
        this.productPrice = (TextView) bindings[2];
        this.actionButton = (Button) bindings[3];
        for (int i = 1; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UmrahViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(UmrahViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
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
        // The flag is cleared before the early return, so hasPendingBindings reports false even
        // when no product was drawn.
        dirty = false;
        InAppProduct product = viewModel == null ? null : viewModel.getSelectedProduct();
        // With no view model, or no selected product, the views keep whatever text they last
        // showed.
        if (product == null) return;
        productName.setText(product.getName());
        // The product's streak count fills the price string's argument: a product costing 50
        // streaks is shown with 50 in that string.
        productPrice.setText(productPrice.getContext().getString(R.string.umrah_redeem_for, product.getStreaks()));
    }
}
