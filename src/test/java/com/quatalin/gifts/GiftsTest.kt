package com.quatalin.gifts

import app.data2.UserRepository
import backend.BackendServer
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.gifts.listOfGifts.ListOfGiftsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** "Your gifts" from the side menu: the backend lists the user's gifts (none bought: nothing is paid here). */
@RunWith(RobolectricTestRunner::class)
class GiftsTest {
    private val server = BackendServer.start(0)

    @Before
    fun pointAtBackend() { System.setProperty("quatalin.backend", server.url()) }

    @After
    fun stopApp() {
        com.quatalin.forgetApp()
        System.clearProperty("quatalin.backend")
        server.stop()
    }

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
