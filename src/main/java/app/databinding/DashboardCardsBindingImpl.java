/*
 * Binds the dashboard card item. Four text views each receive the view model through a
 * language-text adapter, and four cards each get a click handler that reports a dashboard type to
 * the view model. Bit 0x2 marks a new view model and bit 0x4 marks a full rebind; the texts are
 * redone on either bit, the listeners only on a full rebind. The constructor maps nine views,
 * builds the handlers and then invalidates, so the first pass binds everything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.DashboardEnums;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardCardsBindingImpl extends DashboardCardsBinding implements Callbacks.ClickHandler.ClickCallback {

    /**
     * Starts with every bit set, but the constructor's closing invalidateAll overwrites it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    public final CardView mboundView1;
    public final CardView mboundView3;
    public final CustomTextView mboundView6;
    public final CustomTextView secondCountText;
    /**
     * The four handlers are final and built once, so every full rebind sets the same listener
     * objects.
     */
    public final Callbacks.ClickHandler mCallback14;
    public final Callbacks.ClickHandler mCallback15;
    public final Callbacks.ClickHandler mCallback16;
    public final Callbacks.ClickHandler mCallback17;

    public DashboardCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine views in the layout, so the private constructor reads bindings[0] through
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private DashboardCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 5, 4, 7 and 0 go to the base-class views; indices 1, 3, 6 and 8 are kept in
        // this class's fields.
        super(bindingComponent, root, (CustomTextView) bindings[2]
            , (CardView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[0]
            );
        // Clearing each tag removes the marker that data binding used to locate the view during
        // mapBindings.
        this.firstCountText.setTag(null);
        this.firstCard.setTag(null);
        this.countText.setTag(null);
        this.secondCard.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.secondCountText = (CustomTextView) bindings[8];
        this.secondCountText.setTag(null);
        setRootTag(root);
        // Source ids do not follow the field numbers. firstCard gets 3 (SUB_SHAHADA), secondCard 4
        // (SUB_LANSALOR), mboundView1 1 (FLASHES) and mboundView3 2 (SUB_DUA).
        mCallback14 = new Callbacks.ClickHandler(this, 3);
        mCallback15 = new Callbacks.ClickHandler(this, 4);
        mCallback16 = new Callbacks.ClickHandler(this, 1);
        mCallback17 = new Callbacks.ClickHandler(this, 2);
        // Runs last, after every field is assigned, because it requests a pass that reads them.
        invalidateAll();
    }

    @Override
    public final void setViewModel(DashboardViewModel ViewModel) {
        this.mDashboardViewModel = ViewModel;
        synchronized(this) {
            // Redoes only the four texts; the listeners need no redo because onClick reads the
            // view model at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // With a null view model the click is dropped; a source id outside 1 to 4 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                DashboardViewModel viewModel = mDashboardViewModel;
                if (viewModel != null) {
                    viewModel.onDashboardTypeSelected(DashboardEnums.FLASHES);
                }
                break;
            }
            case 2: {
                DashboardViewModel viewModel = mDashboardViewModel;
                if (viewModel != null) {
                    viewModel.onDashboardTypeSelected(DashboardEnums.SUB_DUA);
                }
                break;
            }
            case 3: {
                DashboardViewModel viewModel = mDashboardViewModel;
                if (viewModel != null) {
                    viewModel.onDashboardTypeSelected(DashboardEnums.SUB_SHAHADA);
                }
                break;
            }
            case 4: {
                DashboardViewModel viewModel = mDashboardViewModel;
                if (viewModel != null) {
                    viewModel.onDashboardTypeSelected(DashboardEnums.SUB_LANSALOR);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = mDashboardViewModel;

        // Passes on a new view model or a full rebind; when no view model is set, the adapter is
        // called with null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setLanguageText(this.firstCountText, viewModel);
            TextViewBindings.setLanguageText(this.countText, viewModel);
            TextViewBindings.setLanguageText(this.mboundView6, viewModel);
            TextViewBindings.setLanguageText(this.secondCountText, viewModel);
        }
        // Only the full-rebind bit sets listeners, so they are attached after construction and on
        // each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstCard.setOnClickListener(mCallback14);
            this.secondCard.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending 0x2; 0x4 on its own passes both
            // masks anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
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
