package app.cache;

import app.error.BillingSetupListener;
import lists.ListFactory;
import timber.log.Timber;
import sources.PurchaseService;
import work.impl.await.BillingConnection;
import work.impl.await.ProductInfo;
import work.impl.await.ProductParamsCheck;
import work.impl.await.PurchaseFlowParams;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.quatalin.core.BillingClientWrapper;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PurchaseServiceImpl implements PurchaseService {
  public final BillingClientWrapper billingClientWrapper;

  /**
   * All billing state lives in the wrapper; this class only reads and updates it.
   */
  public PurchaseServiceImpl(BillingClientWrapper billingClientWrapper) {
    this.billingClientWrapper = billingClientWrapper;
  }

  /**
   * Does nothing at all when the sku has no loaded product details; no error or callback is
   * raised.
   */
  @Override
  public final void launchPurchase(Activity activity, String sku) {
    BillingClientWrapper wrapper = this.billingClientWrapper;
    ProductInfo productDetail = wrapper.productDetails.getValue().get(sku);
    if (productDetail != null) {
      PurchaseFlowParams.ProductParams.Builder paramsBuilder = new PurchaseFlowParams.ProductParams.Builder();
      paramsBuilder.productInfo = productDetail;
      if (productDetail.getOneTimeOffer() != null) {
        String oneTimeOfferToken = productDetail.getOneTimeOffer().offerToken;
        if (oneTimeOfferToken != null) {
          paramsBuilder.offerToken = oneTimeOfferToken;
        }
      }
      // For anything but an in-app product, the first subscription offer's token replaces any
      // one-time offer token.
      if (!"inapp".equals(productDetail.productType)) {
        ArrayList offers = productDetail.subscriptionOffers;
        if (offers != null) {
          String offerToken = ((ProductInfo.SubscriptionOffer) CollectionsKt.first(offers)).offerToken;
          // An empty subscription offer token is rejected before any flow is built.
          if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
          }
          paramsBuilder.offerToken = offerToken;
        }
      }
      zzbe.zzc(paramsBuilder.productInfo, "ProductDetails is required for constructing ProductDetailsParams.");
      if (paramsBuilder.productInfo.subscriptionOffers != null) {
        zzbe.zzc(paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
      }
      List list = ListFactory.of(new PurchaseFlowParams.ProductParams(paramsBuilder));
      ArrayList resultList = new ArrayList<>(list);
      // A list built from one element is never empty here, but the builder check is kept.
      boolean empty = resultList.isEmpty();
      if (empty) {
        throw new IllegalArgumentException("Details of the products must be provided.");
      }
      resultList.forEach(new ProductParamsCheck());
      PurchaseFlowParams flowParams = new PurchaseFlowParams();
      flowParams.hasPackageName = !empty && !((PurchaseFlowParams.ProductParams) resultList.get(0)).productInfo.json.optString("packageName").isEmpty();
      // Builder validation; no old purchase or external transaction id is passed here
      int oldPurchaseGiven = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
      boolean noExternalId = TextUtils.isEmpty(null);
      if (oldPurchaseGiven != 0 && !noExternalId) {
        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      }
      flowParams.updateParams = new PurchaseFlowParams.UpdateParams();
      flowParams.extras = new ArrayList<>();
      flowParams.products = zzco.zzk(resultList);
      // Cleared before launching so the result of this flow is handled afresh.
      wrapper.purchaseHandled = false;
      BillingConnection connection = wrapper.billingConnection;
      // Only logged; the flow is still launched when the client is not ready.
      if (!connection.isReady()) {
        Timber.Forest.e("launchBillingFlow: BillingClient is not ready");
      }
      connection.launchFlow(activity, flowParams);
      Timber.Forest log = Timber.Forest;
      log.tag(wrapper.tag);
      log.d("launchBillingFlow: success");
      return;
    }
  }

  @Override
  public final LiveData getPurchaseState() {
    return FlowLiveDataConversions.asLiveData(this.billingClientWrapper.purchaseState);
  }

  /**
   * States 1 and 2 skip a new connection and report connected right away; any other state starts a
   * connection whose listener receives the wrapper.
   */
  @Override
  public final void connect() {
    BillingClientWrapper wrapper = this.billingClientWrapper;
    BillingConnection connection = wrapper.billingConnection;
    int state;
    synchronized (connection.lock) {
      state = connection.state;
    }
    if (state != 2) {
      int currentState;
      synchronized (connection.lock) {
        currentState = connection.state;
      }
      if (currentState != 1) {
        connection.startConnection(new BillingSetupListener(wrapper));
        return;
      }
    }
    wrapper.connected.setValue(Boolean.TRUE);
  }
}
