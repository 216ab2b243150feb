/*
 * Runs the gift purchase and redeem screens: the view picks a distribution type and a SKU, which
 * update observable hints and counts and post one-shot actions through the actions LiveData. The
 * caller runs observePurchaseState and collectGiftsForPurchase in coroutines. Purchase states go
 * to PurchaseStateCollector, which acknowledges a finished purchase and hands it to
 * updateGiftToServer; the server result decides which confirmation dialog opens. Gift listings go
 * to GiftsCollector, which publishes them and then passes current gift purchases to
 * PurchasedGiftsCollector. redeem calls the server, refreshes the user from the network, and then
 * either opens the redeem screen or sets errorStringRes from a status code and signals an error.
 */
package com.quatalin.gifts

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import collectors.PurchasedGiftsCollector
import com.quatalin.R
import com.quatalin.core.common.Result2 as ApiResult
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.AddPurchaseResponse
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.ErrorInPurchase
import com.quatalin.core.models.GiftRedeemResponse
import com.quatalin.core.models.Gifts
import com.quatalin.core.models.NotPurchased
import com.quatalin.core.models.PurchaseModel
import com.quatalin.core.models.PurchaseState
import com.quatalin.core.models.Purchased
import com.quatalin.core.models.Purchasing
import com.quatalin.core.models.RePurchase
import com.quatalin.core.models.RedeemRequestParams
import com.quatalin.core.models.User
import app.data.OneTimeValue as Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.repository.SubscriptionRepository as BillingManager
import app.repository.UserRepository as PreferenceRepository
import app.repository.PurchaseRepository as RemoteDataSource

class GiftsViewModel(
    private val remoteDataSource: RemoteDataSource,
    val dataRepository: PreferenceRepository,
    internal val billingManager: BillingManager
) : ViewModel() {

    /**
     * Holds the last server responses so screens can read them after the matching action fires.
     */
    var purchaseResponse: AddPurchaseResponse? = null
    var redeemResponse: GiftRedeemResponse? = null
    var sku: Sku? = null
    /**
     * Stays null until selectDistributionType runs; while null, a finished purchase sends an empty
     * distribution value and updateGiftToServer picks the non-own dialog.
     */
    var distributionType: GiftDistributionType? = null
    /**
     * redeem overwrites this only for status codes 107, 108 and 109, so any other redeem failure
     * shows whatever value was set last.
     */
    var errorStringRes = R.string.unknown_error
    /**
     * Each action is wrapped in Event before posting; the view observes this to open and close
     * screens.
     */
    var actions = MutableLiveData<Event<GiftActions>>()
    val gifts = ObservableField<Gifts>()
    val distributionHintRes = ObservableInt(R.string.i_will_share_gift_myself)
    val loading = ObservableBoolean()
    val giftsAvailable = ObservableBoolean()
    /**
     * Only selectSku changes this, so it always matches the last selected SKU.
     */
    var giftCount: Int = 1
        private set

    fun selectDistributionType(type: GiftDistributionType) {
        distributionType = type
        // Every type other than DISTRIBUTE_BY_OWN takes the else branch.
        if (type == GiftDistributionType.DISTRIBUTE_BY_OWN) {
            distributionHintRes.set(R.string.i_will_share_gift_myself)
        } else {
            distributionHintRes.set(R.string.i_want_islam360_to_send_the_gift)
        }
        // Setting LiveData.value must happen on the main thread, so this method has to be called
        // from there.
        actions.value = Event(GiftActions.CLOSE_GIFT_DISTRIBUTION_FRAGMENT)
    }

    fun selectSku(sku: Sku?) {
        this.sku = sku
        // For example, THREE_GIFT gives 3, while null or any non-gift SKU falls back to 1.
        giftCount = when (sku) {
            Sku.ONE_GIFT -> 1
            Sku.THREE_GIFT -> 3
            Sku.FIVE_GIFT -> 5
            else -> 1
        }
        actions.value = Event(GiftActions.OPEN_GOOGLE_PURCHASE_FLOW)
    }

    suspend fun queryGiftProductDetails() {
        billingManager.queryGiftProductDetails()
    }

    suspend fun observePurchaseState() {
        // collect suspends for as long as the flow emits, and each state is passed to
        // PurchaseStateCollector.
        billingManager.observePurchaseState().collect(PurchaseStateCollector(this))
    }

    suspend fun collectGiftsForPurchase() {
        billingManager.getGift().collect(GiftsCollector(this))
    }

    // Keeps only the purchases whose first product matches a gift SKU
    private fun Flow<Pair<List<PurchaseModel>, List<PurchaseModel>>>.consumeIfAny(): Flow<List<PurchaseModel>> {
        // Only the first list of the pair is filtered; the second is ignored.
        return this.map {
            it.first.filter { purchase ->
                val purchaseSku = purchase?.products?.firstOrNull()
                // A purchase whose first product id matches no Sku entry gets a null type and is
                // dropped.
                val purchaseType = Sku.values().firstOrNull { sku -> sku.sku == purchaseSku }
                purchaseType?.type == User.PurchaseType.GIFT
            }
        }
    }

    suspend fun redeem(giftCode: String, phoneNumber: String) {
        val redeemGift =
            remoteDataSource.redeemCode(RedeemRequestParams(giftCode, phoneNumber))

        // An error only clears loading and posts no action, so the view gets no error event.
        if (redeemGift is ApiResult.Error) {
            loading.set(false)
        } else if (redeemGift is ApiResult.Success<*>) {
            // The user is refetched from the network only after a successful redeem, and the
            // result is decided only if that refetch also succeeds.
            val savedResult = dataRepository.fetchUserWithSubscription(DataSource.NETWORK)
            if (savedResult is ApiResult.Error) {
                loading.set(false)
            } else if (savedResult is ApiResult.Success) {
                loading.set(false)
                // Runs on Main because actions.value is set below.
                withContext(Dispatchers.Main) {
                    // Success is matched with a star projection, so the data is cast to the
                    // expected response type here.
                    redeemResponse = redeemGift.data as GiftRedeemResponse?
                    redeemResponse.let {
                        if (it?.success == true) {
                            //redeemed
                            actions.value = Event(GiftActions.OPEN_REDEEM_FRAGMENT)
                        } else {
                            // Codes 107 and 109 map to the same message. Any other code leaves
                            // errorStringRes unchanged but still posts SHOW_ERROR_IN_REDEEM.
                            when (it?.statusCode) {
                                107 -> {
                                    errorStringRes =
                                        R.string.redeem_error_already_redeemd
                                }
                                109 -> {
                                    errorStringRes = R.string.redeem_error_already_redeemd
                                }
                                108 -> {
                                    errorStringRes = R.string.redeem_error_already_paid_user
                                }
                            }
                            actions.value =
                                Event(GiftActions.SHOW_ERROR_IN_REDEEM)
                        }
                    }
                }
            }
        }
    }

    suspend fun updateGiftToServer(addPurchaseParams: AddPurchaseParamsModel) {
        // The network call runs on the caller's dispatcher (IO when launched from
        // PurchaseStateCollector) before the switch to Main.
        val purchase = remoteDataSource.addPurchase(addPurchaseParams)
        withContext(Dispatchers.Main) {
            loading.set(true)
            if (purchase is ApiResult.Error) {
                loading.set(false)
            } else if (purchase is ApiResult.Success) {
                purchaseResponse = purchase.data
                loading.set(false)
                // If distributionType is still null, the else branch opens the second dialog.
                actions.value = if (distributionType == GiftDistributionType.DISTRIBUTE_BY_OWN) {
                    Event(
                        GiftActions.OPEN_CONFIRMATION_DIALOG_MANAGE_BY_OWN
                    )
                } else {
                    Event(
                        GiftActions.OPEN_CONFIRMATION_DIALOG_MANAGE_BY_ISLAM360
                    )
                }
            }
        }
    }

    enum class GiftActions {
        CLOSE_GIFT_DISTRIBUTION_FRAGMENT,
        OPEN_GIFT_DISTRIBUTION_FRAGMENT,
        OPEN_GOOGLE_PURCHASE_FLOW,
        LOADING,
        SUCCESSFULLY_PURCHASED_GIFT,
        ERROR_IN_PURCHASE_GIFT,
        OPEN_CONFIRMATION_DIALOG_MANAGE_BY_OWN,
        CLOSE_CONFIRMATION_DIALOG_MANAGE_BY_OWN,
        OPEN_CONFIRMATION_DIALOG_MANAGE_BY_ISLAM360,
        CLOSE_CONFIRMATION_DIALOG_MANAGE_BY_ISLAM360,
        COPY_LINK,
        SHARE_LINK,
        OPEN_REDEEM_FRAGMENT,
        CLOSE_REDEEM_FRAGMENT,
        SHOW_ERROR_IN_REDEEM,
        CLOSE_SUCCESSFUL_GIFT_PURCHASE_FRAGMENT
    }

    /**
     * value is the string passed as the first AddPurchaseParamsModel argument when a purchase
     * completes.
     */
    enum class GiftDistributionType(val value: String) {
        DISTRIBUTE_BY_OWN("own"),
        DISTRIBUTE_BY_ISLAM360("islam360")
    }

    private inner class PurchaseStateCollector(private val viewModel: GiftsViewModel) :
        FlowCollector<PurchaseState> {
        /**
         * Purchasing sets actions.value directly, so the flow must be collected on the main
         * thread.
         */
        override suspend fun emit(value: PurchaseState) {
            when (value) {
                is Purchased -> {
                    val purchase = value.purchase
                    // consume purchase so user can buy that again
                    billingManager.acknowledgePurchase(purchase.purchaseToken)
                    // Expects the purchase to list at least one product. Empty strings stand in
                    // for a missing distribution type or a missing local phone number.
                    val addPurchaseParamsModel = AddPurchaseParamsModel(
                        distributionType?.value ?: "",
                        purchase.purchaseToken,
                        purchase.products.first(),
                        dataRepository.getLocalUser(dataRepository.getLocalUserId()).phone ?: ""
                    )

                    // Launched in a new IO scope, so emit returns without waiting for the server
                    // call, and the call is not tied to this ViewModel's lifetime.
                    CoroutineScope(Dispatchers.IO).launch {
                        updateGiftToServer(addPurchaseParamsModel)
                    }
                }
                is Purchasing -> {
                    //show loading
                    actions.value = Event(GiftActions.LOADING)
                    loading.set(true)
                }
                is ErrorInPurchase -> {
                    // A purchase error only clears loading; no action is posted.
                    loading.set(false)
                }
                is RePurchase -> {
                }
                is NotPurchased -> {
                }
            }
        }
    }

    private inner class GiftsCollector(private val viewModel: GiftsViewModel) :
        FlowCollector<Gifts?> {
        /**
         * Null emissions are ignored, leaving gifts and giftsAvailable as they were.
         */
        override suspend fun emit(value: Gifts?) {
            value?.let {
                gifts.set(it)
                giftsAvailable.set(true)
                // This nested collect suspends the current emit until the purchase flow finishes,
                // so the next gift emission waits until then.
                billingManager.getCurrentPurchase().consumeIfAny()
                    .collect(PurchasedGiftsCollector(viewModel))
            }
        }
    }
}
