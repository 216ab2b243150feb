/*
 * Shows a LocalNotificationModel's title, message and date-time in three text views. setModel sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings reads the three strings once per pass when
 * either bit is set and writes all of them. No observable is registered, so edits inside the model
 * after setModel are not shown until setModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.localNotification.LocalNotificationModel;

public final class LocalNotificationBinding extends LocalNotificationBaseBinding {
    /**
     * Puts the views with these ids into slots 4 to 6 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(2131362861, 4);
        sViewsWithIds.put(2131363483, 5);
        sViewsWithIds.put(2131362141, 6);
    }

    public LocalNotificationBinding(DataBindingComponent component, View view) {
        // Seven slots: slots 0 to 3 are the root and the three text views, and slots 4 to 6 come
        // from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private LocalNotificationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base class takes the button, card, image and the three text views from their slots;
        // only the views that get bound have their tags cleared below.
        super(component, view, (CustomButton) bindings[6], (CardView) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[3],
                (CustomTextView) bindings[1], (ImageView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setModel(LocalNotificationModel model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // 49 is the id that setVariable maps to setModel.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String dateTime;
        String message;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocalNotificationModel localNotificationModel = this.mModel;
        // A null model with a dirty bit set gives three nulls, which the block below writes,
        // clearing the texts.
        if ((dirtyFlags & 0x3L) != 0L && localNotificationModel != null) {
            title = localNotificationModel.getTitle();
            dateTime = localNotificationModel.getDateTime();
            message = localNotificationModel.getMessage();
        } else {
            title = null;
            dateTime = null;
            message = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.timeText, dateTime);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so one pass rewrites all three texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setModel((LocalNotificationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
