package sources;

import android.app.Activity;

import androidx.lifecycle.LiveData;

/**
 * In-app purchases: connect to billing, launch the purchase of a product id, observe the purchase
 * state. app.cache.PurchaseServiceImpl implements it.
 */
public interface PurchaseService {
    void launchPurchase(Activity activity, String sku);

    LiveData getPurchaseState();

    void connect();
}
