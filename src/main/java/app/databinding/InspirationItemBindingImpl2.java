/*
 * Binds an inspiration card. The background image loads from the model's complete image path, the
 * title comes from the view model, and both the background view and a separate image view open the
 * inspirations screen. Setters mark bit 0x1 for the model or 0x2 for the view model and request a
 * rebind. executeBindings takes and clears the bits, and masks 0x5, 0x6 and 0x4 choose whether
 * image, title or listeners are refreshed. Both click handlers reach onClick and post the same
 * navigation event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.InspirationModel;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class InspirationItemBindingImpl2 extends InspirationBinding2 implements ClickHandler.ClickCallback {

    /**
     * Two ids without binding expressions take slots 4 and 5 of the six-slot array; slot 5 is also
     * the second image view passed to the base.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView8, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
    }
    // views
    public final ImageView inspirationImage;
    // listeners
    public final ClickHandler mCallbackOpen;
    public final ClickHandler mCallbackCard;
    // Dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public InspirationItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slots 2, 5 and 1 go to the base as background, second image and title views; slot 3 is the
     * image view kept here and slot 0 the card root.
     */
    private InspirationItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[1]
            );
        this.backgroundView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.inspirationImage = (ImageView) bindings[3];
        this.inspirationImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOpen = new ClickHandler(this, 2);
        mCallbackCard = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask used by executeBindings, so one full pass loads the
                // image, sets the title and attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 triggers only the image load (mask 0x5); property id 49 is the one setVariable
     * routes here.
     */
    @Override
    public final void setInspiration(InspirationModel Inspiration) {
        this.inspiration = Inspiration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers only the title update (mask 0x6), since the title depends on nothing else.
     */
    @Override
    public final void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * No observable field is registered by this binding, so every field change is reported as no
     * change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so changes that arrive while views update
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspirationImageCompletePath = null;
        com.quatalin.core.models.InspirationModel inspiration = this.inspiration;
        com.quatalin.dashboard.DashboardViewModel viewModel = this.viewModel;

        // A null model leaves the path null, and that null is still passed to
        // loadImageWithCallback.
        if ((dirtyFlags & 0x5L) != 0) {
            if (inspiration != null) {
                // read inspiration.imageCompletePath
                inspirationImageCompletePath = inspiration.getImageCompletePath();
            }
        }
        // The handlers never change, so they are attached only on full invalidate: mCallbackCard
        // to the background view, mCallbackOpen to the image.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backgroundView.setOnClickListener(mCallbackCard);
            this.inspirationImage.setOnClickListener(mCallbackOpen);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.quatalin.common.BindingAdapters.loadImageWithCallback(this.backgroundView, inspirationImageCompletePath, false);
        }
        // The whole view model is handed to setLanguageText; a new inspiration model alone does
        // not touch the title.
        if ((dirtyFlags & 0x6L) != 0) {
            com.quatalin.common.TextViewBindings.setLanguageText(this.titleView, viewModel);
        }
    }

    /**
     * Each case reads the view model at click time and does nothing when it is null; otherwise it
     * sets itemClickEvent to a new OneTimeValue wrapping an ItemModel that carries
     * NAV_TO_INSPIRATION.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        switch(sourceId) {
            case 2: {
                // viewModel.Inspiration.k(new Event(new ItemModel(Action.NAV_TO_INSPIRATION)))
                com.quatalin.core.common.enums.Action actionNavToInspiration = com.quatalin.core.common.enums.Action.NAV_TO_INSPIRATION;
                com.quatalin.dashboard.DashboardViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(0, 0, actionNavToInspiration)));
                }
                break;
            }
            // Source 1, attached to the background view, posts exactly the same event as source 2,
            // so both views lead to the same screen.
            case 1: {
                // viewModel.Inspiration.k(new Event(new ItemModel(Action.NAV_TO_INSPIRATION)))
                com.quatalin.core.common.enums.Action actionNavToInspiration = com.quatalin.core.common.enums.Action.NAV_TO_INSPIRATION;
                com.quatalin.dashboard.DashboardViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(0, 0, actionNavToInspiration)));
                }
                break;
            }
        }
    }

    /**
     * Accepts ids 49 and 98 only and returns false for anything else; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setInspiration((InspirationModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
