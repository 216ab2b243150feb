package app.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.GiftsRemoteSource
import app.sources.FileDownloader
import com.quatalin.BackendRule
import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddPurchaseParamsModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The gifts' remote source as the Koin graph builds it, against the backend replacement on localhost. */
@RunWith(RobolectricTestRunner::class)
class GiftRemoteSourceTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /**
     * A gift purchase posted to the backend is listed back for its buyer, also after another remote source (the header
     * stories, which the dashboard loads) has set up its own GET requests: each source keeps its own request settings.
     */
    @Test
    fun postedPurchaseIsListedBack() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        val gifts = GlobalContext.get().get<GiftsRemoteSource>()
        GlobalContext.get().get<FileDownloader>().fetch()

        val added = gifts.addPurchase(AddPurchaseParamsModel("google", "token-1", "gift_3", "alice")) as Result2.Success
        val listed = (gifts.getPurchases("alice") as Result2.Success).data.data.single()
        assertEquals(added.data.data.redeemUrl, listed.redeemableUrl)
        assertEquals(0, (gifts.getPurchases("bob") as Result2.Success).data.data.size)
    }
}
