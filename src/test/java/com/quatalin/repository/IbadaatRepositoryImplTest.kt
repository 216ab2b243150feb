package com.quatalin.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import com.quatalin.core.models.SupplicationPinData
import domain.IbadaatRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Ibadaat repository the Koin graph creates: pins in the user database, supplications read from the bundled quranDb.db. */
@RunWith(RobolectricTestRunner::class)
class IbadaatRepositoryImplTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The pinned supplications are read by their ids from the supplications table; no ids read the whole table. */
    @Test
    fun pinnedSupplicationsAreReadFromTheContentDatabase() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val repository = GlobalContext.get().get<IbadaatRepository>()

        repository.insertPin(SupplicationPinData(supplicationId = 3))
        repository.insertPin(SupplicationPinData(supplicationId = 2))
        repository.removePin(2)
        val pinned = repository.observeSupplicationPins().first().map { it.supplicationId }
        assertEquals(listOf(3), pinned)

        assertEquals(listOf("سیدھا راستہ"), repository.getSupplicationList("tbl_dua_Urdu", pinned)!!.map { it.title })
        assertEquals(3, repository.getSupplicationList("tbl_dua_Urdu", emptyList())!!.size)
    }
}
