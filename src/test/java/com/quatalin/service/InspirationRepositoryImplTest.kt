package com.quatalin.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.InspirationRepository
import com.quatalin.BackendRule
import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The inspirations repository the Koin graph creates: posts fetched from the backend replacement, kept in the user database. */
@RunWith(RobolectricTestRunner::class)
class InspirationRepositoryImplTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** A fetch that brings no posts keeps the stored ones, and the random post is one of them. */
    @Test
    fun storedPostsOutliveAnEmptyFetch() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        val repository = GlobalContext.get().get<InspirationRepository>() as InspirationRepositoryImpl
        val stored = listOf(InspirationModel(1, "https://app.example/a.jpg", "image", "en"), InspirationModel(2, "https://app.example/b.jpg", "image", "en"))
        repository.updateFlashes(stored)

        val post = withTimeout(10_000) { repository.getRandomPostFlow(linkedMapOf("lang" to "en", "limit" to "10", "from" to "0")).first() }
        assertTrue(post in stored)
    }
}
