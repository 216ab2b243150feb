package com.quatalin.gifts

import android.net.Uri
import android.widget.Button
import app.repository.GiftsRemoteSource
import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.RedeemRequestParams
import kotlinx.coroutines.runBlocking
import app.data2.UserRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.gifts.listOfGifts.ListOfGiftsActivity
import com.quatalin.subscriptions.PlayStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Your gifts" from the side menu: the backend lists the user's gifts, and the gift screen lists the store's gift packs (none bought: nothing is paid here). */
@RunWith(RobolectricTestRunner::class)
class GiftsTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Alice's gift from the backend, taken by Carol: its row shows the link, how many were taken, and by whom. */
    @Test
    fun giftListComesFromTheBackend() {
        val dashboard = Screens.dashboard()
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        val url = runBlocking {
            val gifts = GlobalContext.get().get<GiftsRemoteSource>()
            val url = (gifts.addPurchase(AddPurchaseParamsModel("own", "token-1", "gift_1", "alice")) as Result2.Success).data.data.redeemUrl
            gifts.redeemCode(RedeemRequestParams("carol", Uri.parse(url).getQueryParameter("code")!!))
            url
        }
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.GIFTS)) as ListOfGiftsActivity
        assertTrue(Screens.settleUntil { url in Screens.texts(screen.window.decorView) })
        val shown = Screens.texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(screen.getString(R.string.your_gifts), "1/1", "carol")))
    }

    /** Buying gifts: the empty list's button opens the gift screen, which asks the store for the three gift packs and shows their prices; billing here completes no purchase. */
    @Test
    fun giftPacksAreListedWithPricesAndAPurchaseGrantsNothing() {
        val store = PlayStore()
        val dashboard = Screens.dashboard()
        store.install()
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        val list = Screens.open(Screens.fromDrawer(dashboard, Action.GIFTS)) as ListOfGiftsActivity
        Screens.settle(2_000)
        Screens.find(list.window.decorView) { it is Button }!!.performClick()
        val screen = Screens.open(Screens.next(list)!!) as GiftsActivity
        assertTrue(Screens.settleUntil { screen.viewModel.giftsAvailable.get() })
        assertEquals(listOf("one_gift", "three_gifts", "five_gifts"), store.asked)
        Screens.settle(500)
        val shown = Screens.texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("USD 8", "USD 11", "USD 10", "Gifts: 1", "Gifts: 3", "Gifts: 5")))
        // a pack picked: its purchase goes to the store, which refuses it, so no gift is sent
        assertTrue(Screens.click(screen.window.decorView, "Gifts: 3"))
        Screens.settle(1_000)
        assertEquals(listOf("three_gifts"), store.bought)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals(null, screen.viewModel.purchaseResponse)
    }

    /** The gift screen recreated (turned) while its type picker is open keeps that one picker, with no second on top. */
    @Test
    fun aRecreatedGiftScreenKeepsOnePicker() {
        val dashboard = Screens.dashboard()
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        val list = Screens.open(Screens.fromDrawer(dashboard, Action.GIFTS)) as ListOfGiftsActivity
        Screens.settle(2_000)
        Screens.find(list.window.decorView) { it is Button }!!.performClick()
        val screen = Robolectric.buildActivity(GiftsActivity::class.java, Screens.next(list)!!).setup()
        Screens.settle()
        screen.recreate()
        Screens.settle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<GitTypeSelectionFragment>().size)
    }
}
