/*
 * Binds a dashboard greeting card. Tapping the card posts a share-greetings item event to the view
 * model, and the card's text is set from the view model through a language-aware adapter. Bit 1
 * marks a new view model and bit 2 a full invalidation. executeBindings clears both and redoes the
 * listener and text work whose bits were set. No observable is registered, so only setViewModel
 * and invalidateAll trigger rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.listeners.ClickListener;
import app.data.OneTimeValue;

import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class GreetingsCardBinding extends DashboardCardBinding2 implements ClickListener.ClickHandler  {
    /**
     * This table lets mapBindings place the view with this id into element 2 of the 3-element
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This click listener has id 1, but onItemClick ignores the id because there is only one
     * clickable view.
     */
    public final ClickListener mboundView1;
    public final CustomTextView mboundView2;
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362709, 2);
    }

    public GreetingsCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private GreetingsCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, (CardView) objArray[0]);

        cardView.setTag((Object)null);

        this.mboundView2 = (CustomTextView)objArray[1];
        this.mboundView2.setTag((Object)null);

        setRootTag(view);

        this.mboundView1 = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int i) {
        DashboardViewModel dashboardViewModel = viewModel;
        if (dashboardViewModel != null) {
            // Each click sets a new OneTimeValue holding an ItemModel with zero values and the
            // share-greetings action. With no view model, the click does nothing.
            dashboardViewModel.itemClickEvent.setValue(new OneTimeValue(new ItemModel(0, 0, Action.SHARE_GREETINGS)));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DashboardViewModel dashboardViewModel;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        dashboardViewModel = this.viewModel;
        // The listener is attached only on a full invalidation (bit 2).
        if ((2L & dirtyFlags) != 0L) {
            this.cardView.setOnClickListener(this.mboundView1);
        }

        // Mask 3 refreshes the text after a new view model or a full pass. The adapter is called
        // even when the view model is null.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindings.setLanguageText(this.mboundView2, dashboardViewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 2 schedules both the listener attachment and the text
            // refresh.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so there is never a field change to mark.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
