/*
 * Declares starting a purchase flow, ending a connection, and consuming a purchase by string, plus
 * four suspending Unit calls: restore, query, acknowledge, and gift product details. Results are
 * observed through Flows of in-app purchases, gifts, a purchase summary and the current purchase
 * state.
 */
package app.data2;

import com.quatalin.core.models.Gifts;
import com.quatalin.core.models.InAppPurchase;
import com.quatalin.core.models.PurchaseModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PurchaseRepository {
    void endConnection();

    void startPurchaseFlow();

    Object restorePurchases(Continuation<? super Unit> cont);

    void consumePurchase(String singlePurchase);

    Object queryPurchases(Continuation<? super Unit> cont);

    Flow<List<InAppPurchase>> observeInAppPurchases();

    Object acknowledgePurchases(Continuation<? super Unit> cont);

    Object queryGiftProductDetails(Continuation<? super Unit> cont);

    /**
     * The summary pairs two PurchaseModel lists in a single emission, so both arrive together.
     */
    Flow<Pair<List<PurchaseModel>, List<PurchaseModel>>> observePurchaseSummary();

    Flow<Gifts> observeGifts();

    /**
     * The state of the purchase in progress, mapped to PurchaseModel (null when there is none).
     */
    Flow<PurchaseModel> getPurchaseStateFlow();
}
