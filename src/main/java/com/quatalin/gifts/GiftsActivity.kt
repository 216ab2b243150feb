/*
 * Hosts the gift flow. onCreate binds the layout and routes view-model actions to
 * GiftEventHandler, then takes one of two paths. An intent with data is treated as a dynamic link
 * and resolved asynchronously with loading raised. Otherwise the gift type picker is shown or
 * reused, and the purchase service is connected and its state observed. The dialog fragment
 * references are exposed as plain Java fields.
 */
package com.quatalin.gifts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sources.PurchaseService
import gifts.callbacks.GiftEventHandler
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.quatalin.R
import app.data.applyInsets as applySystemBarInsets
import app.databinding.GiftsBinding
import listeners.FailureRecover
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiftsActivity : AppCompatActivity() {
    lateinit var binding: GiftsBinding
    val viewModel: GiftsViewModel by viewModel()
    val giftService: PurchaseService by inject()

    @JvmField var typeSelectionFragment: GitTypeSelectionFragment? = null
    @JvmField var redeemFragment: GiftRedeemFragment? = null
    @JvmField var sendByIslam360Fragment: SuccessfullyGiftSendManageByIslam360Fragment? = null
    @JvmField var sendByOwnFragment: SuccessfullyGiftSendManageByOwnFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gifts)
        binding.root.applySystemBarInsets()
        binding.viewModel = viewModel
        viewModel.actions.observe(this, Observer<Any?>(GiftEventHandler(this, 0) as (Any?) -> Unit))

        // Opened from a gift link: resolve the link instead of showing the gift type picker.
        if (intent.data != null) {
            viewModel.loading.set(true)
            intent.data?.let {
                // Listeners registered with the activity are removed when it stops.
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this, OnSuccessListener(DeepLinkRedeemHandler(this)))
                    .addOnFailureListener(this, FailureRecover())
            }
        } else {
            // After recreation the fragment manager has already restored the picker, so it is
            // reused rather than shown a second time.
            val restored = if (savedInstanceState != null) {
                supportFragmentManager.fragments.filterIsInstance<GitTypeSelectionFragment>().firstOrNull()
            } else null
            val dialog = restored ?: GitTypeSelectionFragment()
            if (restored == null) {
                // Non-cancelable, so back presses and outside taps cannot dismiss the picker.
                dialog.isCancelable = false
                dialog.show(supportFragmentManager, "")
            }
            typeSelectionFragment = dialog
            // Only this path connects the purchase service; the link path never does.
            giftService.connect()
            giftService.purchaseState.observe(this, Observer(ProductDetailsLoader(this)))
            // Both collectors run in lifecycleScope and are cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { viewModel.observePurchaseState() }
            lifecycleScope.launch { viewModel.collectGiftsForPurchase() }
        }
    }


}
