/*
 * Wires three tappable views of the namaz tracker screen to the NamazTrackerViewModel. The
 * constructor creates one ClickHandler per view, with source ids 1, 2 and 3, and executeBindings
 * attaches them on a full rebind. onClick maps the source id to a OneTimeValue that wraps
 * DefaultActionListener, SharedAxisFormatterOne or SharedAxisFormatterTwo, and sets it on
 * mutableStatus. The view model is read when the tap happens, so it can be set before or after the
 * listeners are attached; with none set, a tap does nothing.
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

import app.data.OneTimeValue;
import app.databinding.Callbacks.ClickHandler;
import app.namaz.chart.DefaultActionListener;
import app.namaz.chart.SharedAxisFormatterOne;
import app.namaz.chart.SharedAxisFormatterTwo;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.namazTracker.NamazTrackerViewModel;

public final class NamazTrackerBinding3 extends NamazTrackerBinding2 implements ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;
    public final ClickHandler thirdClickListener;

    static {
        // Four views without expressions are mapped to slots 4 to 7 so that mapBindings collects
        // them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362496, 4);
        sparseIntArray.put(2131362498, 5);
        sparseIntArray.put(2131362499, 6);
        sparseIntArray.put(2131362217, 7);
    }

    public NamazTrackerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private NamazTrackerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (HorizontalBarChart) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[3]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        HorizontalBarChart horizontalBarChart = (HorizontalBarChart) bindings[7];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        // -1 marks every bit until invalidateAll narrows the flags to 2, the only bit
        // executeBindings checks.
        this.mDirtyFlags = -1L;
        this.iconView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.unitView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        setRootTag(view);
        // Each handler carries its own source id back to onClick, which is how the single callback
        // tells the three views apart.
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set only here, so listeners are attached once per full rebind rather than
            // on every setViewModel.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.generated.callback.ClickHandler.ClickCallback
    public final void onClick(View view, int sourceId) {
        // Source 1 posts DefaultActionListener, source 2 posts SharedAxisFormatterOne and source 3
        // posts SharedAxisFormatterTwo, each inside a new OneTimeValue. Any other id, or a null
        // view model, posts nothing.
        if (sourceId != 1) {
            NamazTrackerViewModel namazTrackerViewModel = null;
            if (sourceId != 2) {
                if (sourceId == 3 && (namazTrackerViewModel = this.viewModel) != null) {
                    namazTrackerViewModel.mutableStatus.setValue(new OneTimeValue<>(SharedAxisFormatterTwo.INSTANCE));
                    return;
                }
                return;
            }
            NamazTrackerViewModel secondViewModel = this.viewModel;
            if (secondViewModel != null) {
                secondViewModel.mutableStatus.setValue(new OneTimeValue<>(SharedAxisFormatterOne.INSTANCE));
            }
        } else {
            NamazTrackerViewModel firstViewModel = this.viewModel;
            if (firstViewModel != null) {
                firstViewModel.mutableStatus.setValue(new OneTimeValue<>(DefaultActionListener.INSTANCE));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 from setViewModel is not checked, so a new view model rebinds nothing; the
        // handlers pick it up from the field when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.iconView.setOnClickListener(this.firstClickListener);
            this.unitView.setOnClickListener(this.secondClickListener);
            this.badgeView.setOnClickListener(this.thirdClickListener);
        }
    }

    @Override // app.databinding.NamazTrackerBinding2
    public final void setViewModel(NamazTrackerViewModel namazTrackerViewModel) {
        this.viewModel = namazTrackerViewModel;
        synchronized (this) {
            // Bit 1 makes hasPendingBindings report true until the next pass clears it, even
            // though no binding reads it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98, the same id setViewModel announces, is accepted; any other id returns false.
        if (variableId == 98) {
            setViewModel((NamazTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
