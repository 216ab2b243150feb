package com.quatalin.gifts

import app.data2.UserRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.gifts.listOfGifts.ListOfGiftsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** "Your gifts" from the side menu: the backend lists the user's gifts (none bought: nothing is paid here). */
@RunWith(RobolectricTestRunner::class)
class GiftsTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun giftListComesFromTheBackend() {
        val dashboard = Screens.dashboard()
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.GIFTS)) as ListOfGiftsActivity
        Screens.settle(2_000)
        assertTrue(Screens.texts(screen.window.decorView).contains(screen.getString(R.string.your_gifts)))
        assertEquals(false, screen.viewModel.isLoading.get())
        assertEquals(true, screen.viewModel.isEmpty.get())
        assertEquals(0, screen.viewModel.adapter.itemCount)
    }
}
