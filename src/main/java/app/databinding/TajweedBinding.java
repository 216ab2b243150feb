/*
 * Binds the tajweed rules sheet to a QuranViewModel. It maps the layout's container, icon and
 * RecyclerView into QuranViewBinding2 and makes a tap on the icon post a close-sheet event to the
 * view model. Only the listener is bound; the view model is read when the icon is tapped, not
 * during executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.QuranViewModel;

import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;

public final class TajweedBinding extends QuranViewBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps the container, rules list and recycler view ids to slots 2, 3 and 4. Slot 1, the icon,
     * and slot 0, the root CoordinatorLayout, are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener closeHandler;
    /**
     * Bit 0x1 means the view model was set and 0x2 a full invalidation.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.rules_list, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public TajweedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TajweedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout) bindings[2])
                , ((AppCompatImageView) bindings[1])
                , ((RecyclerView) bindings[4])
                );
        // The invalidateAll call at the end of the constructor replaces this -1 with 0x2.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        this.closeHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Sets bit 0x1, which executeBindings never tests. A new view model still takes effect because
     * onItemClick reads the field at tap time.
     */
    @Override
    public final void setViewModel(@Nullable QuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // set the bit for this property
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        // With no view model set, a tap does nothing. Otherwise the close event is wrapped in a
        // OneTimeValue and set on quranEvents.
        QuranViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.CLOSE_TAJWEED_RULES_BOTTOM_SHEET));
        }
    }

    @Override
    public final void executeBindings() {
        long DIRTY_FLAGS;
        synchronized (this) {
            DIRTY_FLAGS = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches closeHandler to the icon. The handler object is
        // created once and never replaced.
        if ((DIRTY_FLAGS & 0x2L) != 0) {
            this.iconView.setOnClickListener(this.closeHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 98, the id setViewModel reports to notifyPropertyChanged.
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
