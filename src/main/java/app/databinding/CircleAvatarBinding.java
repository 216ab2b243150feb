/*
 * Binds a row with a CircleImageView and a TextView and holds no variables. setVariable accepts
 * none and onFieldChange reports no change, so invalidateAll is the only trigger. A pass that sees
 * bit 8 passes null to BindingAdapters.loadRemoteImage and sets null text on the TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.common.BindingAdapters;

public final class CircleAvatarBinding extends TextItemBinding3 {
    public final CircleImageView mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public CircleAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the avatar and
        // slot 2 the text view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CircleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        CircleImageView avatar = (CircleImageView)bindings[1];
        this.mboundView1 = avatar;
        avatar.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 10 is bit 2 plus bit 8. Within this class only invalidateAll sets the flags, to 8, so
        // this block runs once for each invalidation.
        long bindFlags = 10L;
        if ((bindFlags & dirtyFlags) != 0L) {
            BindingAdapters.loadRemoteImage(this.mboundView1, (String)null);
            TextViewBindingAdapter.setText(this.textView, (String)null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
