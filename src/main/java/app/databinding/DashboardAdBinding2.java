/*
 * Binds a dashboard ad card: a native ad template, call-to-action and body text, and the body's
 * visibility. The ad model and view model are plain variables, and the native ad and remove-ads
 * flag are observable fields read from the view model; each of the four owns a dirty bit.
 * executeBindings masks those bits so that each view is updated only when one of its inputs
 * changed. updateRegistration ties each observable to a local field id, and onFieldChange turns a
 * change on that id back into its dirty bit for the next pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AdType;
import com.quatalin.core.models.DashboardAdModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardAdBinding2 extends DashboardAdBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 is the native ad field, 2 the remove-ads field, 4 adModel, 8 viewModel and 16 full
     * invalidation. It starts at 0 and the constructor sets nothing, so no pass does any work
     * until a setter, a field change or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362785, 4);
        viewIdMap.put(2131361990, 5);
    }

    @Override
    public final void setAdModel(DashboardAdModel dashboardAdModel) {
        this.adModel = dashboardAdModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        DashboardAdModel adModel = this.adModel;
        DashboardViewModel viewModel = this.viewModel;
        // 0x1d covers bits 1, 4, 8 and 16, the inputs of the ad template. For example, setAdModel
        // alone gives flag 4, so adFlags is 4 and the template is redone. Meanwhile 4 & 0x1a is 0,
        // so the body's visibility is left as it was.
        long adFlags = 0x1dL & flag;
        Boolean nullInput = null;
        ObservableField field = null;
        boolean boolVal2;
        if ((0x1fL & flag) != 0L) {
            if (adFlags != 0L) {
                if (viewModel != null) {
                    field = viewModel.getNativeAd();
                } else {
                    field = null;
                }
                // Registering under id 0, even when the field is null, replaces any earlier
                // registration for that id. Later changes to the native ad field then reach
                // onFieldChange case 0.
                updateRegistration(0, field);
                if ((0x19L & flag) != 0L && field != null) {
                    NativeAd nativeAd = (NativeAd) field.get();
                }
            } else {
                field = null;
            }
            if ((flag & 0x1aL) != 0L) {
                ObservableField field3;
                if (viewModel != null) {
                    field3 = viewModel.getShowRemoveAds();
                } else {
                    field3 = null;
                }
                updateRegistration(1, field3);
                // A missing view model or a null value unboxes to false.
                boolVal2 = ViewDataBinding.safeUnbox(field3 != null ? (Boolean) field3.get() : nullInput);
            } else {
                boolVal2 = false;
            }
        } else {
            boolVal2 = false;
        }
        if (adFlags != 0L) {
            // The template only shows Google native ads; other ad types hide it.
            TemplateView view = adTemplate;
            if (adModel.getSquareAd().getAdType() == AdType.GOOGLE) {
                view.setVisibility(View.VISIBLE);
                NativeAd nativeAd = (NativeAd) field.get();
                // The style, including its background color, is applied only when the field holds
                // an ad. With no ad, the template is made visible but otherwise left unchanged.
                if (nativeAd != null) {
                    NativeTemplateStyle style = new NativeTemplateStyle();
                    style.backgroundColor = new ColorDrawable(view.getResources().getColor(2131099807));
                    view.setStyles(style);
                    view.setNativeAd(nativeAd);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
        // Both texts are redone on a view model change or on full invalidation, since 0x18 is bits
        // 8 and 16.
        if (((flag & 0x18L)) != 0L) {
            TextViewBindings.setLanguageText(ctaText, viewModel);
            TextViewBindings.setLanguageText(bodyText, viewModel);
        }
        if (((flag & 0x1aL)) != 0L) {
            BindingAdapters.setVisibilityFromFlag(bodyText, boolVal2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the native ad field and id 1 is the remove-ads field, as registered in
     * executeBindings. Only fieldId 0 sets a bit. Any other id returns false, so no rebind is
     * scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1 :
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Receives views that are already resolved, and calls neither mapBindings nor invalidateAll
     * itself.
     */
    public DashboardAdBinding2(DataBindingComponent bindingComponent, View root, CustomTextView bodyText,
              CardView rootContainer, ImageView imageView2, TemplateView adTemplate, CustomTextView ctaText, CustomTextView checkBox) {
        super(bindingComponent, root, bodyText, rootContainer, imageView2, adTemplate, ctaText, checkBox);
    }

    /**
     * Ids 4 and 98 are the ones the setters report; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 4) {
            setAdModel((DashboardAdModel) variable);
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
