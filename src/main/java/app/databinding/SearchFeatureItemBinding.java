/*
 * Shows a search feature's name and icon from a SearchUiModel.FeatureModel. setFeature sets bit
 * 0x1 and invalidateAll sets 0x2. A pass with either bit loads the icon with loadImageWithCallback
 * and sets the name, passing null for both when no feature is set. Nothing is observed, so changes
 * inside the model show only after setFeature or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.models.SearchUiModel;

public final class SearchFeatureItemBinding extends SearchFeatureBaseBinding {

    public long mDirtyFlags = -1L;

    public final ImageView iconImage;

    public final AppCompatTextView nameText;

    public SearchFeatureItemBinding(DataBindingComponent component, View view) {
        // Three slots: the root LinearLayout, which the base class keeps as rootLayout, then the
        // icon and the name.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private SearchFeatureItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setFeature(SearchUiModel.FeatureModel feature) {
        mFeature = feature;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // 32 is the id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageIcon = null;
        SearchUiModel.FeatureModel featureModel = this.mFeature;
        // With no feature, name and imageIcon both stay null and are still applied below.
        if ((dirtyFlags & 0x3L) != 0L && featureModel != null) {
            name = featureModel.getName();
            imageIcon = featureModel.getImageIcon();
        } else {
            name = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.loadImageWithCallback(this.iconImage, imageIcon, false);
            TextViewBindingAdapter.setText(this.nameText, name);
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
            // 0x2 lies inside the 0x3 mask, so the first pass fills both views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 32) {
            setFeature((SearchUiModel.FeatureModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
