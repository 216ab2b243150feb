/*
 * Binds an ad-banner layout to an Activity, an AdViewHelper listener and an InspirationsViewModel.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and pushes derived values to the views. The view
 * model's lazily held BannerAdDisplay supplies the ad type and readiness, which pick the strings
 * handed to the container and the AdView, and the view model's adapter goes to the recycler view.
 * Any of the four low bits runs the container setup, but only a view-model change or a full
 * invalidation reloads the AdView and resets the adapter.
 */
package app.databinding;

import com.quatalin.R;
import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdViewHelper;
import app.data3.BannerAdDisplay;
import app.inspirations.InspirationsAdapter;
import kotlin.Lazy;

import com.google.android.gms.ads.AdView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.inspirations.InspirationsViewModel;

public final class AdBannerBinding extends InspirationsBindingBase {
    /**
     * Looks up the AdView by its resource id and puts it in slot 4 of the mapped view array; it is
     * the only id-based entry.
     */
    public static final SparseIntArray sViewsWithIds;
    // 0x1: listener, 0x2: activity, 0x4: view model, 0x8: full invalidation
    public long mDirtyFlags;
    // This binding's name for the base class's bannerContainer.
    public final FrameLayout adContainer;
    
    static {
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.admob_adView, 4);
    }
    
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AdViewHelper listener = this.listener;
        final Activity activity = this.activity;
        final InspirationsViewModel viewModel = this.viewModel;
        String string = null;
        InspirationsAdapter adHelper;
        BannerAdType adType;
        String adUnitId;
        // Any of bits 0x1 to 0x8 means some bound input changed. Otherwise every derived value
        // stays null and both writing blocks below are skipped.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Bits 0x4 and 0x8 mean a new view model or a full invalidation. The adapter is only
            // read then; after a listener- or activity-only change adHelper stays null, but the
            // recycler view is not written in that case.
            final long viewModelChanged = mDirtyFlags & 0xCL;
            adHelper = viewModelChanged != 0L && viewModel != null ? viewModel.getAdHelper() : null;
            boolean adReady;
            // A null view model gives adType null and adReady false, so the not-ready strings are
            // chosen below.
            if (viewModel != null) {
                // analytics is a Kotlin Lazy, so getValue builds the BannerAdDisplay on first
                // access and returns that same value afterwards.
                adType = ((BannerAdDisplay)((Lazy)viewModel.analytics).getValue()).getAdType();
                adReady = ((BannerAdDisplay)((Lazy)viewModel.analytics).getValue()).isAdReady();
            }
            else {
                adReady = false;
                adType = null;
            }
            // Records the readiness branch in bits 16/32 (view-model change) and 64/128; these sit
            // outside the 0xF and 0xC masks tested later.
            if (viewModelChanged != 0L) {
                mDirtyFlags |= adReady ? 32L : 16L;
            }
            if ((mDirtyFlags & 0xFL) != 0x0L) {
                mDirtyFlags |= adReady ? 128L : 64L;
            }
            // The AdView string is read only for a view-model change or a full invalidation. With
            // flags 0x1 or 0x2 alone, string stays null here.
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                string = this.adView.getResources().getString(adReady ? 2132017386 : 2132017387);
            }
            Resources resources;
            int resId;
            // Readiness also picks one of two strings, read through the container's resources, for
            // setupAdaptiveBanner.
            if (adReady) {
                resources = this.adContainer.getResources();
                resId = 2132017216;
            }
            else {
                resources = this.adContainer.getResources();
                resId = 2132017217;
            }
            final String bannerString = resources.getString(resId);
            // The AdView string becomes the ad unit id, and string is reused for the container
            // text. For example, with flags 0x4 and adReady true, adUnitId gets the first AdView
            // string and the container gets the first container string.
            adUnitId = string;
            string = bannerString;
        }
        else {
            adUnitId = null;
            adHelper = null;
            adType = null;
        }
        // Runs on any change, including a listener-only or activity-only change, because
        // setupAdaptiveBanner takes both of those.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            BindingAdapters.setupAdaptiveBanner(this.adContainer, string, adType, listener, activity);
        }
        // Only a new view model or a full invalidation sets the unit id, loads the banner with the
        // current type and swaps the recycler adapter.
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.adView.setAdUnitId(adUnitId);
            BindingAdapters.loadBannerAd(this.adView, adType);
            this.recyclerView.setAdapter(adHelper);
        }
    }
    
    /**
     * Work is pending while any dirty bit is set; the flags are read under the same lock the
     * setters use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches both the 0xF and 0xC masks, so the next pass rewrites every
            // view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * No observable fields are tracked, so no field notification ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setActivity(final Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public final void setListener(final AdViewHelper listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final InspirationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }
    
    /**
     * The first FrameLayout is kept as adContainer. No dirty bits are set here, so nothing is
     * bound until a setter or invalidateAll runs.
     */
    public AdBannerBinding(final DataBindingComponent component, final View view, final FrameLayout frameLayout, final AdView adView, final FrameLayout frameLayout2, final RecyclerView recyclerView, final LinearLayout linearLayout) {
        super(component, view, frameLayout, adView, frameLayout2, recyclerView, linearLayout);
        this.adContainer = frameLayout;
    }

    /**
     * Routes ids 3, 12 and 98 to the activity, listener and view-model setters, which are the same
     * ids those setters notify. Any other id returns false, and an object of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 3) {
            setActivity((Activity) variable);
        }
        else if (variableId == 12) {
            setListener((AdViewHelper) variable);
        }
        else if (variableId == 98) {
            setViewModel((InspirationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
