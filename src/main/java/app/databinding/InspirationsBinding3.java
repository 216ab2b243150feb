/*
 * Binds an inspirations screen: an image taken from the current InspirationModel, a fixed AdView
 * and an adaptive banner in a container. The screen is driven by an InspirationsViewModel, an
 * Activity and an AdViewHelper callback. Each setter sets its own dirty bit and requests a rebind.
 * The model's currentInspiration LiveData is registered in slot 0, so a new value sets bit 1
 * through onFieldChange. executeBindings reads the ad type and readiness from the model's lazily
 * created BannerAdDisplay and picks one of two ad unit strings for each ad view by readiness. It
 * then updates only the views whose inputs changed.
 */
package app.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.core.models.InspirationModel;
import com.quatalin.inspirations.InspirationsViewModel;

import app.ads.AdViewHelper;
import app.data3.BannerAdDisplay;
import kotlin.Lazy;

public final class InspirationsBinding3 extends InspirationsBinding2 {
   public static final SparseIntArray viewIdMap;
   // Bits: 1 inspiration data, 2 callback, 4 activity, 8 view model, 16 everything
   public long dirtyFlags;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362373, 4);
   }

   public InspirationsBinding3(DataBindingComponent bindingComponent, View root, FrameLayout adContainer, AdView adView, FrameLayout imageContainer, ImageView image) {
      super(bindingComponent, root, adContainer, adView, imageContainer, image);
   }

   @Override
   public final void setActivity(Activity activity) {
      this.activity = activity;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public final void setCallback(AdViewHelper callback) {
      this.callback = callback;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(InspirationsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AdViewHelper callback = this.callback;
      Activity activity = this.activity;
      InspirationsViewModel viewModel = this.viewModel;
      // Mask 30 covers every bit except the LiveData bit, so a new inspiration value on its own
      // does not reload the ads.
      long adFlags = flags & 30L;
      boolean adReady = false;
      boolean share = false;
      String bannerAdUnitId = null;
      String adUnitId = null;
      String imagePath = null;
      BannerAdType adType = null;
      if ((flags & 31L) != 0L) {
         // Mask 25 is data, view model or full invalidation, which are the inputs of the image.
         if ((flags & 25L) != 0L) {
            LiveData inspirationData = null;
            if (viewModel != null) {
               inspirationData = viewModel.currentInspiration;
            }

            // Registers the current LiveData in slot 0 so that its changes reach onFieldChange,
            // replacing whatever was registered there before.
            this.updateLiveDataRegistration(0, inspirationData);
            InspirationModel item = null;
            if (inspirationData != null) {
               item = (InspirationModel)inspirationData.getValue();
            }

            // Without an item, imagePath stays null and share stays false, and the image adapter
            // is still called with those values.
            if (item != null) {
               share = item.getShare();
               imagePath = item.getImageCompletePath();
            }
         }

         if (adFlags != 0L) {
            if (viewModel != null) {
               // Without a view model, adType stays null and adReady stays false, so the not-ready
               // strings are chosen below.
               adType = ((BannerAdDisplay)((Lazy)viewModel.analytics).getValue()).getAdType();
               adReady = ((BannerAdDisplay)((Lazy)viewModel.analytics).getValue()).isAdReady();
            }

            if ((flags & 24L) != 0L) {
               if (adReady) {
                  flags |= 64L;
               } else {
                  flags |= 32L;
               }
            }

            if ((flags & 30L) != 0L) {
               if (adReady) {
                  flags |= 256L;
               } else {
                  flags |= 128L;
               }
            }

            // The AdView's unit id depends only on readiness and is chosen under mask 24 (view
            // model or full invalidation). For example, adReady true picks the first string.
            if ((flags & 24L) != 0L) {
               if (adReady) {
                  adUnitId = this.adView.getResources().getString(2132017386);
               } else {
                  adUnitId = this.adView.getResources().getString(2132017387);
               }
            }

            Resources resources;
            // The banner unit id is chosen on any change in mask 30, including a change to only
            // the callback or the activity.
            if (adReady) {
               resources = this.adContainer.getResources();
               bannerAdUnitId = resources.getString(2132017216);
            } else {
               resources = this.adContainer.getResources();
               bannerAdUnitId = resources.getString(2132017217);
            }
         }
      }

      // Runs again whenever the callback, activity or view model changes, or everything does,
      // since setupAdaptiveBanner takes all of them.
      if ((flags & 30L) != 0L) {
         BindingAdapters.setupAdaptiveBanner(this.adContainer, bannerAdUnitId, adType, callback, activity);
      }

      if ((flags & 24L) != 0L) {
         // The unit id is set before loadBannerAd, so the load uses the id chosen above.
         this.adView.setAdUnitId(adUnitId);
         BindingAdapters.loadBannerAd(this.adView, adType);
      }

      if ((flags & 25L) != 0L) {
         // Runs on a data, model or full change. With no model it receives a null path.
         BindingAdapters.loadImageWithCallback(this.imageView, imagePath, share);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 alone matches every mask in executeBindings (31, 30, 25 and 24), so the next
         // pass refreshes all views.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the currentInspiration LiveData, is handled here. A fieldId of 0 is treated
      // as a change of the whole value and sets the data bit.
      if (localFieldId != 0) {
         return false;
      } else {
         MutableLiveData obj = (MutableLiveData)object;
         if (fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged: 3 for the activity, 12
        // for the callback and 98 for the view model.
        if (variableId == 3) {
            setActivity((Activity) variable);
        }
        else if (variableId == 12) {
            setCallback((AdViewHelper) variable);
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
