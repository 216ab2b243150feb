/*
 * Drives Play Billing purchases through a shared BillingClientWrapper. connect either marks the
 * wrapper connected or starts a connection, and getPurchaseState exposes the wrapper's connected
 * flow as LiveData. launchPurchase builds flow parameters from the wrapper's cached product
 * details and opens the billing flow. Details for the sku must already be cached, since an unknown
 * sku makes the method return without doing anything.
 */
package app.cache;

import app.error.BillingSetupListener;
import timber.log.Timber;
import sources.PurchaseService;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.quatalin.core.BillingClientWrapper;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PurchaseServiceImpl implements PurchaseService {
  public final BillingClientWrapper billingClientWrapper;

  public PurchaseServiceImpl(BillingClientWrapper billingClientWrapper) {
    this.billingClientWrapper = billingClientWrapper;
  }

  @Override
  public final void launchPurchase(Activity activity, String sku) {
    BillingClientWrapper wrapper = this.billingClientWrapper;
    // Looks up cached details by sku; a sku absent from the map gives null, and the method ends
    // silently.
    ProductDetails productDetail = wrapper.getProductDetails().getValue().get(sku);
    if (productDetail != null) {
      BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
      paramsBuilder.setProductDetails(productDetail);
      // Only non-inapp products, i.e. subscriptions, get an offer token, and the first listed
      // offer decides which plan is bought.
      if (!"inapp".equals(productDetail.getProductType())) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetail.getSubscriptionOfferDetails();
        if (offers != null) {
          String offerToken = offers.get(0).getOfferToken();
          // An empty token aborts with IllegalArgumentException before any billing flow starts.
          if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
          }
          paramsBuilder.setOfferToken(offerToken);
        }
      }
      BillingFlowParams flowParams = BillingFlowParams.newBuilder()
          .setProductDetailsParamsList(Collections.singletonList(paramsBuilder.build())).build();
      // Marks the upcoming purchase as not yet handled before the flow opens.
      wrapper.purchaseHandled = false;
      BillingClient connection = wrapper.getBillingClient();
      // A client that is not ready is only logged; the launch is still attempted.
      if (!connection.isReady()) {
        Timber.Forest.e("launchBillingFlow: BillingClient is not ready");
      }
      connection.launchBillingFlow(activity, flowParams);
      Timber.Forest log = Timber.Forest;
      log.tag(wrapper.tag);
      log.d("launchBillingFlow: success");
      return;
    }
  }

  @Override
  public final LiveData getPurchaseState() {
    // asLiveData collects the flow only while the LiveData has active observers.
    return FlowLiveDataConversions.asLiveData(this.billingClientWrapper.getConnected());
  }

  /**
   * A ready client reports connected right away; otherwise a connection is started whose listener
   * receives the wrapper.
   */
  @Override
  public final void connect() {
    BillingClientWrapper wrapper = this.billingClientWrapper;
    BillingClient connection = wrapper.getBillingClient();
    if (!connection.isReady()) {
      connection.startConnection(new BillingSetupListener(wrapper));
      return;
    }
    wrapper.mutableConnected.setValue(Boolean.TRUE);
  }
}
