/*
 * Receives each list a coroutine flow emits and passes the token of every non-null purchase that
 * has one to the view model's purchase handler.
 */
package gifts.callbacks;

import com.quatalin.core.models.PurchaseModel;
import com.quatalin.gifts.GiftsViewModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class PurchaseCollector<T> implements FlowCollector {
    public final GiftsViewModel viewModel;

    public PurchaseCollector(GiftsViewModel giftsViewModel) {
        this.viewModel = giftsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Emitted values must be lists of purchase models; anything else fails this cast.
        List<PurchaseModel> list = (List) obj;
        for (PurchaseModel purchaseModel : list) {
            if (purchaseModel != null) {
                String purchaseToken = purchaseModel.getPurchaseToken();
                if (purchaseToken != null) {
                    this.viewModel.purchaseHandler.handlePurchaseToken(purchaseToken);
                }
            }
        }
        // Returning Unit finishes emit without suspending.
        return Unit.INSTANCE;
    }
}
