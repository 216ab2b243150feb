/*
 * Binds an adaptive banner ad into frameLayout from three variables and the view model's banner
 * type LiveData. setActivity, setDialogListener and setViewModel set bits 4, 2 and 8, a banner
 * type change sets bit 1, and invalidateAll sets 16. Any of these makes executeBindings redo the
 * whole chain: register the LiveData, ask the view model whether the banner is ready, and pick one
 * of two string resources by that answer. It then passes the string, the banner type value, the
 * listener and the activity to setupAdaptiveBanner.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ads.AdViewHelper;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardBinding3 extends DashboardBinding2 {

    /**
     * Maps five view ids to binding slots 2 through 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362844, 2);
        sViewsWithIds.put(2131363534, 3);
        sViewsWithIds.put(2131363532, 4);
        sViewsWithIds.put(2131362157, 5);
        sViewsWithIds.put(2131362136, 6);
    }

    public DashboardBinding3(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            Button firstButton, Button secondButton) {
        // Receives its views ready-made instead of mapping them from the root.
        super(bindingComponent, root, frameLayout, firstButton, secondButton);
    }

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setDialogListener(AdViewHelper dialogListener) {
        this.dialogListener = dialogListener;
        synchronized (this) {
            mDirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 8;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdViewHelper dialogListener = this.dialogListener;
        Activity activity = this.activity;
        DashboardViewModel viewModel = this.viewModel;
        LiveData<BannerAdType> frameLayout4viewModelBannerAdType = null;
        String frameLayout4viewModelIsLoadBannerSuccess = null;
        boolean viewModelIsLoadBannerSuccess = false;
        BannerAdType viewModelBannerAdTypeGetValue = null;

        // Mask 31 is bits 1 through 16, and the same mask gates every read and the final call, so
        // the parts update together.
        if ((dirtyFlags & 31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerAdType
                    frameLayout4viewModelBannerAdType = viewModel.adType;
                    // read the banner load result
                    viewModelIsLoadBannerSuccess = viewModel.getBannerAdDisplay().isAdReady();
                }
            // Registration is redone each pass, so a new view model's adType LiveData replaces the
            // observed one and a null one removes it.
            updateLiveDataRegistration(0, frameLayout4viewModelBannerAdType);

        if ((dirtyFlags & 31L) != 0) {
            if(viewModelIsLoadBannerSuccess) {
                    dirtyFlags |= 64L;
            }
            else {
                    dirtyFlags |= 32L;
            }
        }


                if (frameLayout4viewModelBannerAdType != null) {
                    // read viewModel.bannerAdType.getValue()
                    viewModelBannerAdTypeGetValue = frameLayout4viewModelBannerAdType.getValue();
                }

            // isAdReady stays false when viewModel is null, so that case picks the second string
            // resource.
            if(viewModelIsLoadBannerSuccess) {

                    frameLayout4viewModelIsLoadBannerSuccess = this.frameLayout.getResources().getString(2132017296);
            }
            else {

                    frameLayout4viewModelIsLoadBannerSuccess = this.frameLayout.getResources().getString(2132017297);
            }
        }
        if ((dirtyFlags & 31L) != 0) {
            // The banner type is null when either the view model or the LiveData value is null,
            // and it is passed on as null.
            BindingAdapters.setupAdaptiveBanner(this.frameLayout, frameLayout4viewModelIsLoadBannerSuccess, viewModelBannerAdTypeGetValue, dialogListener, activity);
        }
    }

    // Marks the banner type as dirty when the observed LiveData changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the adType LiveData; only fieldId 0 marks it dirty, and anything else
        // returns false.
        switch (localFieldId) {
            case 0: {
                final LiveData<?> viewModelBannerAdType = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= (long) 1;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 16 alone; mask 31 still triggers the full pass.
            mDirtyFlags = (long) 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3, 12 and 98 route to the setters; any other id returns false.
        if (variableId == 3) {
            setActivity((Activity) variable);
        }
        else if (variableId == 12) {
            setDialogListener((AdViewHelper) variable);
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
