/*
 * Concrete binding that shows an instruction model in a container view: the instruction text fills
 * the title, the same text decides whether the title and the image are visible, the model's title
 * fills the subtitle, and the model's icon resource goes to the icon view. setModel and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes the values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.overVoiceInstruction.OverVoiceInstructionModel;

public final class OverVoiceInstructionBindingImpl extends OverVoiceBinding {
    @NonNull
    public final ImageView iconView;

    public long dirtyFlags;

    public OverVoiceInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects five views into an array by binding index, with
        // slot 0 the root container; no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private OverVoiceInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base as image 4, title 3, container 0 and subtitle 2; slot 1 is the icon
        // kept on this class.
        super(bindingComponent, root, (ImageView)bindings[4], (CustomTextView)bindings[3], (LinearLayout)bindings[0], (CustomTextView)bindings[2]);
        // All bits are set for a moment; invalidateAll at the end overwrites them with 2.
        this.dirtyFlags = -1L;
        // The tags that mapBindings used to find these views are cleared now that the views are
        // mapped.
        this.image.setTag((Object)null);
        this.title.setTag((Object)null);
        this.container.setTag((Object)null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit and value 1 the model bit; executeBindings acts when
            // either bit in mask 0x3 is set.
            this.dirtyFlags = 2L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true; 
        } 
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id this binding maps to model; any other id returns false.
        if (49 == variableId) {
            setModel((OverVoiceInstructionModel)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable OverVoiceInstructionModel model) {
        this.model = model;
        synchronized (this) {
            // Sets bit 0, then notifies property 49 and requests a rebind, so several setModel
            // calls before the next pass are applied in that one pass.
            this.dirtyFlags |= 0x1L;
        } 
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving while the views
            // below are updated sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        } 
        OverVoiceInstructionModel model = this.model;
        String title;
        String instruction;
        int icon;
        // With a null model, title and instruction stay null and icon stays 0, and these are still
        // pushed to the views on a dirty pass, which clears them.
        if ((dirtyFlags & 0x3L) != 0L && model != null) {
            title = model.getTitle();
            instruction = model.getInstruction();
            icon = model.getIcon();
        } else {
            title = null;
            icon = 0;
            instruction = null;
        } 
        if ((dirtyFlags & 0x3L) != 0L) {
            // The image and the title are shown or hidden by the same blank check on the
            // instruction, so they appear together.
            BindingAdapters.setVisibilityIfNotBlank(this.image, instruction);
            TextViewBindingAdapter.setText(this.title, instruction);
            BindingAdapters.setVisibilityIfNotBlank(this.title, instruction);
            BindingAdapters.setImageResourceIfValid(this.iconView, icon);
            TextViewBindingAdapter.setText(this.subtitle, title);
        } 
    }
}
