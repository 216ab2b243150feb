/*
 * Binds the test screen: the constructor maps eight views, hands six to the base class, creates
 * one ClickListener and calls invalidateAll, whose pass attaches that listener to the card. A tap
 * on the card posts NEXT_TEST, wrapped in a OneTimeValue, to the view model's events. The view
 * model is read at tap time, so setting it marks a bit but changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;
import com.quatalin.core.common.enums.FahmulQuranEvents;

public final class FahmulListBinding extends AbstractFahmulListBinding implements ClickListener.ClickHandler {

    /**
     * Maps six view ids to binding slots 2 to 7, so mapBindings can place those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363434, 2);
        sViewsWithIds.put(2131362392, 3);
        sViewsWithIds.put(2131363138, 4);
        sViewsWithIds.put(2131363152, 5);
        sViewsWithIds.put(2131363184, 6);
        sViewsWithIds.put(2131362170, 7);
    }
    public final android.widget.FrameLayout mboundView0;
    public final ClickListener mCallback4;

    public FahmulListBinding(DataBindingComponent component, View root) {
        // Eight slots: 0 is the root FrameLayout, 1 the card, and 2 to 7 the views listed in
        // sViewsWithIds.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }
    private FahmulListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 7, 1, 3, 4, 5 and 6 become the title, card, subtitle, progress bar, empty text and
        // list; the base class also reaches them as counter, next button, question, result and
        // answers.
        super(component, root
            , (com.quatalin.components.CustomTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.quatalin.components.CustomTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.quatalin.components.CustomTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 2 is cast here but kept in no field.
        android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[2];
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // This runs after the listener exists, because the pass it triggers is the one that
        // attaches it.
        invalidateAll();
    }

    @Override
    public final void setViewModel(app.quran.ui2.TestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener; bit 0x1 from setViewModel updates
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void onItemClick(View view, int position) {
        // The view model is read on each tap, so one set after binding is used; with none set, the
        // tap does nothing.
        app.quran.ui2.TestViewModel viewModel = mViewModel;
        FahmulQuranEvents source = null;
        if ((viewModel)!=null) {
            com.quatalin.core.common.enums.FahmulQuranEvents event;
            event = FahmulQuranEvents.NEXT_TEST;
            source = (FahmulQuranEvents)event;
            OneTimeValue<FahmulQuranEvents> event_1;
            event_1 = new OneTimeValue<FahmulQuranEvents>(((FahmulQuranEvents)source));
            viewModel.events.setValue(event_1);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) return false;
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 replaces any pending 0x1, which drives no view anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the id setViewModel announces with notifyPropertyChanged; any other id returns
        // false.
        if (variableId == 98) {
            setViewModel((app.quran.ui2.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
