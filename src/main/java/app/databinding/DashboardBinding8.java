/*
 * Binds a dashboard section card to a DashboardViewModel. The constructor maps the layout into a
 * five-slot array, hands the card and two RecyclerViews to the parent, and marks everything dirty.
 * setViewModel and invalidateAll set bits in dirtyFlags, and executeBindings reads and clears them
 * under the lock before attaching the card's click listener and the view model's two chapter
 * adapters. A click on the card reaches onItemClick, which posts a one-time QURAN item event to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ui3.GridChapterAdapter;
import app.dashboard.ui3.HorizontalChapterAdapter;
import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;
import com.quatalin.R;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardBinding8 extends DashboardSectionBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots in the mapBindings array; the card image lands in slot 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardImage, 4);
    }

    public long dirtyFlags = -1;
    public final ClickListener mboundView0;

    public DashboardBinding8(DataBindingComponent component, View view) {
        // mapBindings runs here so its array can feed the private constructor's super call, which
        // has to come first.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    private DashboardBinding8(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CardView) bindings[2], (RecyclerView) bindings[3],
                (RecyclerView) bindings[1]);
        final ImageView cardImage = (ImageView) bindings[4];
        this.sectionCard.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        setRootTag(view);
        this.mboundView0 = new ClickListener(this, 1);
        // Leaves dirtyFlags at 0x4, so the first executeBindings attaches the click listener and
        // sets both adapters even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model; ORing keeps a pending full-rebind bit, for example 0x4
            // | 0x2 = 0x6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        GridChapterAdapter gridChapterAdapter = null;
        HorizontalChapterAdapter horizontalChapterAdapter = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing in one lock means a setter racing this method sets a bit for the
            // next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0L) {

            if (viewModel != null) {
                gridChapterAdapter = viewModel.getGridChapterAdapter();
                horizontalChapterAdapter = viewModel.getHorizontalChapterAdapter();
            }
        }

        // 0x4L = invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {
            this.sectionCard.setOnClickListener(this.mboundView0);
        }

        // 0x6L = viewModel, invalidateAll
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstList.setAdapter(gridChapterAdapter);
            this.secondList.setAdapter(horizontalChapterAdapter);
        }

    }

    @Override
    public final void onItemClick(View view, int position) {
        DashboardViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The clicked position is ignored: every click emits the same ItemModel(0, 0,
            // Action.QURAN) wrapped in OneTimeValue, and nothing is posted without a view model.
            viewModel.itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.QURAN)));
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
            // Assigns rather than ORs, so a pending view-model bit is dropped; 0x4 still satisfies
            // both masks in executeBindings, so every step runs anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only variable id accepted; any other id returns false.
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
