/*
 * Binds a tracker screen whose app bar holds an included legend binding. Three views get click
 * listeners that post navigation actions to the view model; no view's content depends on the bound
 * view model. mDirtyFlags tracks pending work, and executeBindings attaches the listeners on a
 * full refresh and then runs the included binding's pending bindings. invalidateAll and
 * hasPendingBindings also cover the included binding, so the pair is refreshed and reported as
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OneTimeValue;
import app.namaz.chart.DefaultActionListener;
import app.namaz.chart.SharedAxisFormatterThree;
import app.namaz.chart.SharedAxisFormatterTwo;
import app.ui.listeners.ClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;
import com.quatalin.namazTracker.NamazTrackerViewModel;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentNamazTrackerDateViewBinding extends NamazTrackerBinding implements ClickListener.ClickHandler {
    /**
     * Slot 1, the app bar, contains the included calendar_day_legend layout, whose binding lands
     * in slot 5; the id map adds seven more views in slots 6 to 12 of the 13-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included binding changed, 2 that the view model was set, and 8 a full
     * refresh. Only bit 8 changes any view.
     */
    public long mDirtyFlags = -1;
    /**
     * The listener ids are 1 for homeClickListener, 2 for prevClickListener and 3 for
     * nextClickListener; onItemClick branches on these ids.
     */
    public final ClickListener nextClickListener;
    public final ClickListener prevClickListener;
    public final ClickListener homeClickListener;

    public FragmentNamazTrackerDateViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNamazTrackerDateViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[2],
                (LinearLayoutBinding) bindings[5],
                (AppBarLayout) bindings[1],
                (CalendarView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[9],
                (TextView) bindings[10],
                (RecyclerView) bindings[12],
                (ImageView) bindings[4],
                (TextView) bindings[3]);
        this.backButton.setTag(null);
        // The include slot may be empty, so the included binding is tied to this parent binding
        // only when it is present.
        ViewDataBinding includedBinding = this.toolbarInclude;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.appBar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.icon.setTag(null);
        this.headerText.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll requests the first rebind, which attaches
        // them.
        this.prevClickListener = new ClickListener(this, 2);
        this.nextClickListener = new ClickListener(this, 3);
        this.homeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray;
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"calendar_day_legend"}, new int[]{5}, new int[]{2131558692});
        sViewsWithIds = new SparseIntArray();
        sparseIntArray = sViewsWithIds;
        sparseIntArray.put(2131362498, 6);
        sparseIntArray.put(2131362499, 7);
        sparseIntArray.put(2131362761, 8);
        sparseIntArray.put(2131362762, 9);
        sparseIntArray.put(2131362763, 10);
        sparseIntArray.put(2131362497, 11);
        sparseIntArray.put(2131362967, 12);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes made during the pass mark the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // On a full refresh, backButton gets id 1, icon gets id 3 and headerText gets id 2.
        if ((dirtyFlags & 8L) != 0) {
            backButton.setOnClickListener(homeClickListener);
            icon.setOnClickListener(nextClickListener);
            headerText.setOnClickListener(prevClickListener);
        }
        // Runs any pending bindings of the included layout in the same pass, after this binding's
        // own views.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as this binding's, so callers that wait on
        // hasPendingBindings also wait for it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the included binding as well makes a full refresh reach both layouts.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 observes the included binding. A change with field id 0 sets bit 1, and
        // returning true requests a rebind.
        if (localFieldId == 0) {
            LinearLayoutBinding linearLayoutBinding = (LinearLayoutBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(NamazTrackerViewModel namazTrackerViewModel) {
        viewModel = namazTrackerViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    NamazTrackerViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.mutableStatus.setValue(new OneTimeValue<>(SharedAxisFormatterTwo.INSTANCE));
                        return;
                    }
                    return;
                }
                return;
            }
            NamazTrackerViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.mutableStatus.setValue(new OneTimeValue<>(SharedAxisFormatterThree.INSTANCE));
                return;
            }
            return;
        }
        NamazTrackerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.mutableStatus.setValue(new OneTimeValue<>(DefaultActionListener.INSTANCE));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((NamazTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
