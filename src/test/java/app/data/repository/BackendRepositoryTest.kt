/*
 * Starts a Koin graph holding only the application Context and the named CloudFunctions
 * ApiService, then builds the referral and free-trial network classes over BaseNetworkImpl by
 * hand. startKoin fails while a global Koin context is still running, so each test's setUp relies
 * on the previous tearDown leaving none behind.
 */
package app.data.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.core.common.Result2
import com.quatalin.di.BackendRedirect
import com.quatalin.network.BaseNetworkImpl
import com.quatalin.network.FreeTrialNetworkImpl
import com.quatalin.network.ReferralNetworkImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.ApiService

/** Repository calls answered by the backend replacement (stubs/backend) over HTTP on localhost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRepositoryTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        // The interceptor sits on this client, so it acts on every call made through the
        // ApiService built below.
        val client = OkHttpClient().newBuilder().addInterceptor(BackendRedirect).build()
        startKoin {
            modules(module {
                single<Context> { ApplicationProvider.getApplicationContext<Application>() }
                // the CloudFunctions base URL as NetworkModule gives it; the setting sends it to localhost
                single(named("CloudFunctions")) {
                    // Retrofit rejects a base URL whose path does not end in a slash, so the
                    // trailing slash is required.
                    Retrofit.Builder().baseUrl("https://us-central1-functions.example/").client(client)
                        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
                }
            })
        }
    }

    @After
    fun tearDown() = com.quatalin.forgetApp()

    @Test
    fun referralLinkIsStoredByTheBackendAndReadBack() = runBlocking {
        // Built directly rather than taken from Koin, so the test exercises this network class
        // itself.
        val remote = ReferralNetworkImpl(BaseNetworkImpl())
        val first = remote.getReferralLink("alice") as Result2.Success
        val second = remote.getReferralLink("alice") as Result2.Success
        // Asking twice for the same user has to give the same key, so the second call reads back
        // the stored link instead of getting a new one.
        assertEquals(first.data.affiliateKey, second.data.affiliateKey)
        assertTrue(first.data.affiliateLink.endsWith(first.data.affiliateKey))
        // Bob's first referral with Alice's key has to succeed, so that the repeat below can check
        // the refusal.
        assertTrue(remote.addReferral("bob", first.data.affiliateKey) is Result2.Success)
        // a user is referred once; an unknown key is refused
        assertTrue(remote.addReferral("bob", first.data.affiliateKey) is Result2.Error)
        assertTrue(remote.addReferral("carol", "unknown") is Result2.Error)
    }

    @Test
    fun freeTrialClaimThroughTheRepositoryIsRefused() = runBlocking {
        val repository = FreeTrialRepositoryImpl(FreeTrialNetworkImpl(BaseNetworkImpl()))
        // The test checks only that the result is an Error, not its message.
        assertTrue(repository.activateFreeTrial("alice", "uuid-1") is Result2.Error)
    }
}
