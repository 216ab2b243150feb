/*
 * Binds the donation popup layout. setContent and setListener each store their variable, mark a
 * dirty bit and request a rebind. executeBindings then copies the content's title and description
 * into two text views and attaches the two action click handlers. The bits are 0x1 for content,
 * 0x2 for listener and 0x4 for a full invalidation, and the instance lock guards them. The
 * listener is read only when onClick runs, so changing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.data.AllahNameData;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DonationPopupContent;
import com.quatalin.core.models.DonationPopupListener;

public final class DonationPopupContentBinding extends DonationPopupBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the close view's id to slot 5 of the six-slot array that mapBindings fills; slots 0 to
     * 4 hold the tagged views handled in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.closeView, 5);
    }

    public final CustomTextView titleView;
    public final CustomTextView descriptionView;
    public final CustomTextView firstActionView;
    public final CustomTextView secondActionView;

    public final ClickHandler secondCallback;
    public final ClickHandler firstCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public DonationPopupContentBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the view tree once into six slots, which the private constructor then casts to
        // their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private DonationPopupContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (CustomTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.firstActionView = (CustomTextView) bindings[3];
        this.firstActionView.setTag(null);
        this.secondActionView = (CustomTextView) bindings[4];
        this.secondActionView.setTag(null);
        setRootTag(root);
        // listeners
        this.secondCallback = new ClickHandler(this, 2);
        // The source ids 2 and 1 are what onClick switches on to tell the second action from the
        // first.
        this.firstCallback = new ClickHandler(this, 1);
        // Sets the 0x4 bit so the first pass wires the click listeners and fills both text views.
        invalidateAll();
    }

    @Override
    public void setContent(DonationPopupContent content) {
        super.content = content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setListener(DonationPopupListener listener) {
        super.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg, int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                com.quatalin.core.models.DonationPopupListener listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.navigateToSupportWebPage(AllahNameData.SUPPORT_URL_FIRST, "popup");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                com.quatalin.core.models.DonationPopupListener listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.navigateToSupportWebPage(AllahNameData.SUPPORT_URL_SECOND, "popup");
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are read and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DonationPopupContent content = this.content;
        String contentTitleToString = null;
        String contentDescriptionToString = null;
        // 0x5 means the content changed or everything was invalidated. A null content leaves both
        // strings null, so the text views end up empty. Example: setContent alone gives flags 0x1,
        // so the text is refreshed while the click listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                boolean contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {

                contentTitleToString = content.getTitle();
                contentDescriptionToString = content.getDescription();
            }
        }
        // The click handlers never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstActionView.setOnClickListener(this.firstCallback);
            this.secondActionView.setOnClickListener(this.secondCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, contentTitleToString);
            TextViewBindingAdapter.setText(this.descriptionView, contentDescriptionToString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x4, which passes both the 0x5 and 0x4 tests, so the next
            // pass redoes everything.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 19 or 55, telling the caller the variable does not
        // belong to this layout.
        if (variableId == 19) {
            setContent((DonationPopupContent) variable);
        }
        else if (variableId == 55) {
            setListener((DonationPopupListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
