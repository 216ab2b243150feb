/*
 * Binds a DashboardViewModel to a single card: a language-dependent text view and a card click
 * that emits a navigation event. There are only two dirty bits, 1 for a new view model and 2 for
 * the full pass, because the binding observes no fields of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;

public final class DashboardCardBinding4 extends DashboardCardBinding3 implements ClickListener.ClickHandler {
    @Nullable
    public final ClickListener clickCallback;
    @NonNull
    public final CustomTextView mboundView1;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    @Override
    public final void onItemClick(View view, int sourceId) {
        DashboardViewModel dashboardViewModel = this.mViewModel;
        if (dashboardViewModel != null) {
            dashboardViewModel.itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.NAV_UMRAH)));
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Three views with ids take slots 2 to 4 of the bindings array that mapBindings fills.
        sViewsWithIds.put(2131363635, 2);
        sViewsWithIds.put(2131362138, 3);
        sViewsWithIds.put(2131363493, 4);
    }

    @Override
    public final void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-apply the language text for the new view model.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public DashboardCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: slot 0 is the card, slot 1 the custom text view, and
        // slots 2 to 4 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DashboardCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[2];
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mCardView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id used, and onItemClick does not read it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = this.mViewModel;
        // Mask 3 matches either a new view model or the full pass. setLanguageText receives the
        // view model itself, which may be null.
        if ((j & 3) != 0) {
            TextViewBindings.setLanguageText(this.mboundView1, dashboardViewModel);
        }
        if ((j & 2) != 0) {
            // The click listener is set only on the full pass (bit 2).
            this.mCardView.setOnClickListener(this.clickCallback);
        }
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
