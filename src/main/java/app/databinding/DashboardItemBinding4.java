/*
 * Binds one dashboard card to a DashboardViewModel. The title text is set by
 * TextViewBindings.setLanguageText from the view model, and a card click posts a fixed navigation
 * item into the view model's itemClickEvent. setViewModel and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the lock and
 * updates only the views those bits cover. Bit 1 means the view model changed; bit 2 means a full
 * rebind, the only case that attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.OneTimeValue;

import com.quatalin.components.CustomTextView;
import com.quatalin.common.TextViewBindings;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardItemBinding4 extends DashboardCardBinding implements Callbacks.ClickHandler.ClickCallback {

    /**
     * Maps two layout view ids to array slots 2 and 3 for mapBindings; slots 0 and 1 are found
     * through the layout's binding tags instead.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363635, 2);
        viewIds.put(2131363493, 3);
    }

    public final Callbacks.ClickHandler clickListener;
    
    public final CustomTextView titleText;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any pass runs.
     */
    public long dirtyFlags = -1L;

    public DashboardItemBinding4(DataBindingComponent component, View root) {
        // Collects four views from the inflated layout into the array that the private constructor
        // unpacks by slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private DashboardItemBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardView) bindings[0]);
        
        TextView arrowIcon = (TextView) bindings[3];
        ImageView icon = (ImageView) bindings[2];
        
        this.titleText = (CustomTextView) bindings[1];
        // Clears the tags that mapBindings read to place these views in the array.
        titleText.setTag(null);
        card.setTag(null);
        setRootTag(root);
        
        // The id 1 given here is passed back to onClick, which ignores it because the card is the
        // only clickable view.
        this.clickListener = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object value, int row) {
        return false;
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void onClick(View view, int id) {
        // The view model is read when the click happens, so a click before setViewModel posts
        // nothing.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.NAV_HAJJ)));
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        
        DashboardViewModel viewModel = this.viewModel;
        
        // Example: after setViewModel, flags is 1; 1 & 3 is nonzero, so the title is rebound,
        // while 1 & 2 is zero, so the listener from the first pass stays as it is.
        if ((flags & 3L) != 0) {
            TextViewBindings.setLanguageText(titleText, viewModel);
        }
        
        if ((flags & 2L) != 0) {
            card.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the same id that setViewModel notifies; any other id is declined with false.
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
