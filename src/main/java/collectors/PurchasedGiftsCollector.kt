package collectors

import com.quatalin.core.models.PurchaseModel
import com.quatalin.gifts.GiftsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the gift purchases the store still holds (GiftsViewModel keeps only those whose product
 * is a gift SKU) and consumes each one, so the same gift can be bought again.
 */
class PurchasedGiftsCollector(private val viewModel: GiftsViewModel) : FlowCollector<List<PurchaseModel>> {
    override suspend fun emit(value: List<PurchaseModel>) {
        value.forEach { viewModel.billingManager.acknowledgePurchase(it.purchaseToken) }
    }
}
