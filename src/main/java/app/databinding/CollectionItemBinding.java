/*
 * Binds one collection row: a color-tinted image, a name, a formatted count, and two click targets
 * that report to an AlriroBookmarkViewModel. The collection and view model setters each flag a bit
 * and request a rebind. executeBindings refreshes the three views when the collection or a full
 * invalidation is flagged, and attaches the click listeners only on a full invalidation. Both
 * listeners are ClickHandler instances that call onClick with their source id, and onClick reads
 * the current view model and collection at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroCollection;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import bookmarkactions.CollectionSelected;
import app.actions2.NavigateToCollectionScreen;
import app.databinding.Callbacks.ClickHandler;

public final class CollectionItemBinding extends AbstractBookmarkCollectionBinding implements ClickHandler.ClickCallback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final CustomTextView mboundView2;
    public final CustomTextView mboundView3;
    /**
     * Reports source id 2 to onClick, the select action; it is attached to the image in slot 4.
     */
    public final ClickHandler selectClick;
    // This binding's name for the base class's iconImage (slot 4).
    public final AppCompatImageView mboundView4;
    /**
     * Reports source id 1, the open action; it is attached to the row's LinearLayout.
     */
    public final ClickHandler openClick;

    public CollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, with no includes and no views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base as iconImage, which this binding then also holds as mboundView4.
        super(bindingComponent, root, (AppCompatImageView) bindings[4]);
        // Each view's tag is cleared once the view has been taken from its slot.
        LinearLayout ll = (LinearLayout) bindings[0];
        this.mboundView0 = ll;
        ll.setTag(null);
        AppCompatImageView iv = (AppCompatImageView) bindings[1];
        this.mboundView1 = iv;
        iv.setTag(null);
        CustomTextView tv1 = (CustomTextView) bindings[2];
        this.mboundView2 = tv1;
        tv1.setTag(null);
        CustomTextView tv2 = (CustomTextView) bindings[3];
        this.mboundView3 = tv2;
        tv2.setTag(null);
        this.mboundView4 = iconImage;
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        this.selectClick = new ClickHandler(this, 2);
        this.openClick = new ClickHandler(this, 1);
        // Leaves only bit 0x4 set, so the first pass binds the texts, the tint and both click
        // listeners.
        invalidateAll();
    }
    @Override
    public final void setCollection(AlriroCollection Collection) {
        this.collection = Collection;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask only, so a new collection refreshes tint, name and
            // count but does not touch the listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the view model is only read when a click
            // arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }


    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel
        AlriroBookmarkViewModel viewModel = this.viewModel;
        // collection
        AlriroCollection collection = this.collection;

        // Source ids come from the ClickHandler fields: 2 selects, 1 opens.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    // remember the selected collection and notify the screen
                    viewModel.setSelectedCollection(collection);
                    // The name state is set after the selected collection is stored and before
                    // CollectionSelected is sent, so both are in place when the event goes out.
                    viewModel.getCollectionNameState().setValue(collection.getName());
                    viewModel.sendEvent(CollectionSelected.INSTANCE);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    // Opening sends the collection held when the tap happens, not the one seen at
                    // bind time.
                    viewModel.sendEvent(new NavigateToCollectionScreen(collection));
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlriroCollection collection = this.collection;
        int count = 0;
        java.lang.String name = null;
        java.lang.String color = null;
        java.lang.String mboundView3CountAndroidStringStringMboundView3CountAndroidStringString = null;

        // With no collection, name and color stay null and count stays 0, so the count string is
        // still formatted, with 0.
        if ((flags & 0x6L) != 0) {
            if (collection != null) {
                // read collection.name
                name = collection.getName();
                // read collection.color
                color = collection.getColor();
                // read collection.count
                count = collection.getAlriroCount();
            }
            // The count text is a string resource formatted with the count; for a collection of 7
            // items the resource receives 7.
            mboundView3CountAndroidStringStringMboundView3CountAndroidStringString = mboundView3.getResources().getString(2132018179, Integer.valueOf(count));
        }
        // The ClickHandler objects are fixed and read fresh state on each tap, so listeners only
        // need setting on a full invalidation.
        if ((flags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(this.openClick);
            this.mboundView4.setOnClickListener(this.selectClick);
        }
        if((flags & 0x6L) != 0) {

            BindingAdapters.setTintFromHex(this.mboundView1, color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3CountAndroidStringStringMboundView3CountAndroidStringString);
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
            // Replaces any pending bits with 0x4, which passes both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change marks this binding dirty.
        return false;
	}
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is the collection and 98 the view model; any other id returns false.
        if (variableId == 17) {
            setCollection((AlriroCollection) variable);
        }
        else if (variableId == 98) {
            setViewModel((AlriroBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
