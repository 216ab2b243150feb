package com.quatalin.ibadaat.namaz

import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.NamazDuaModel
import com.quatalin.quran.AudioService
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
import org.robolectric.shadows.ShadowDialog

/**
 * The supplications' search (the toolbar's search item) and a dua's actions in the dua pager: its card's menu button
 * opens a dialog whose Copy, Share and Play buttons copy the dua's text, share it and play its clip.
 */
@RunWith(RobolectricTestRunner::class)
class SupplicationActionsTest {

    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** A query typed into the search box keeps the tab's duas whose title holds it; clearing it brings all back. */
    @Test
    fun searchKeepsTheDuasWhoseTitleHoldsTheQuery() {
        val namaz = openSupplications()
        val urdu = namaz.viewModel.allDuas!!.distinctBy { it.id }
        val query = urdu[1].title.substringBefore(' ')
        val found = urdu.filter { it.title.contains(query, true) }
        assertTrue(found.size in 1 until urdu.size)
        val toolbar = namaz.binding.contentBinding.toolbar
        val item = toolbar.menu.findItem(R.id.optionSearch)
        (toolbar.menu as MenuBuilder).performItemAction(item, 0)
        (item.actionView as SearchView).setQuery(query, false)
        Screens.frames(namaz)
        assertEquals(found.map { it.title }, shownTitles(namaz, urdu))
        (item.actionView as SearchView).setQuery("", false)
        Screens.frames(namaz)
        assertEquals(urdu.map { it.title }, shownTitles(namaz, urdu))
    }

    /** Copy puts the dua's title, description, Arabic, Urdu and reference on the clipboard. */
    @Test
    fun copyPutsTheDuaOnTheClipboard() {
        val (namaz, dua) = tapDuaAction(app.getString(R.string.copy))
        val clipboard = namaz.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(shareText(dua), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Share page sends the same text through the share chooser. */
    @Test
    fun shareSendsTheDuaText() {
        val (namaz, dua) = tapDuaAction(app.getString(R.string.share_page))
        val chooser = shadowOf(namaz).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(shareText(dua), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Play plays the dua's clip (Urdu tab: the supplicationNew folder of the content host), fetched from the backend. */
    @Test
    fun playPlaysTheDuasClip() {
        val clip = ByteArray(4096) { (it * 3).toByte() }
        backend.server.publishMedia("/files//supplicationNew/arabic/1-1.mp3", clip)
        val service = audioService()
        val (_, dua) = tapDuaAction(app.getString(R.string.play))
        assertEquals(listOf(1, 1), listOf(dua.id, dua.seq))
        assertPlays(service, "/files//supplicationNew/arabic/1-1.mp3", clip)
    }

    /** On the English tab the pager's player bar plays the page's duas, English ones (the supplication folder). */
    @Test
    fun playerBarOnTheEnglishTabPlaysTheEnglishClip() {
        val clip = ByteArray(4096) { (it * 5).toByte() }
        backend.server.publishMedia("/files//supplication/arabic/2-2.mp3", clip)
        val service = audioService()
        val namaz = openSupplications()
        assertTrue(Screens.click(namaz.window.decorView, "English"))
        Screens.frames(namaz)
        val pager = openDua(namaz, namaz.viewModel.categoryDuas!!.first { it.id == 2 })
        pager.mediaPlayerUtil.settingsButton.performClick()
        assertPlays(service, "/files//supplication/arabic/2-2.mp3", clip)
        assertEquals(View.GONE, pager.mediaPlayerUtil.seekPanel.visibility)
    }

    /** The Ibadat tab's Namaz tile lists tbl_prayer's duas: a tapped one's Play plays its clip from that table's folder. */
    @Test
    fun namazTileDuaPlaysFromItsTablesFolder() {
        val clip = ByteArray(4096) { (it * 11).toByte() }
        backend.server.publishMedia("/files//dua_namaz/1-1.mp3", clip)
        val service = audioService()
        val dashboard = Screens.dashboard()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_ibadat
        Screens.settle(300)
        val items = dashboard.viewModel.let { it.featuredItems + it.menuItems + it.sections + it.quickLinks }
        dashboard.viewModel.onItemClicked(items.first { it.action == Action.NAMAZ })
        val namaz = Screens.open(Screens.next(dashboard)!!) as NamazActivity
        assertTrue(Screens.settleUntil { namaz.viewModel.pageState.items?.isNotEmpty() == true })
        val dua = namaz.viewModel.pageState.items.first() as NamazDuaModel
        assertEquals(listOf(1, 1), listOf(dua.id, dua.seq))
        assertTrue(Screens.click(namaz.window.decorView, "${dua.index} ${dua.title}"))
        Screens.frames(namaz)
        tapAction(namaz, app.getString(R.string.play))
        assertPlays(service, "/files//dua_namaz/1-1.mp3", clip)
    }

    /** AudioService as the screens bind it. */
    private fun audioService(): AudioService = Robolectric.buildService(AudioService::class.java).create().get().also {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), it.onBind(null))
    }

    /** The service's player plays the clip at [path] of the backend, fetched into the audio cache. */
    private fun assertPlays(service: AudioService, path: String, clip: ByteArray) {
        assertTrue(Screens.settleUntil { service.player?.mediaItemCount ?: 0 > 0 })
        val player = service.player!!
        val uri = player.getMediaItemAt(0).localConfiguration!!.uri.toString()
        assertEquals(backend.server.url() + path, uri)
        assertTrue(player.playWhenReady)
        val cache = GlobalContext.get().get<AudioDownloadManager>().getSimpleCache()
        assertTrue(Screens.settleUntil { cache.getCachedBytes(uri, 0, clip.size.toLong()) > 0 })
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun shareText(dua: NamazDuaModel) = listOf(dua.title, dua.description, dua.arabic, dua.urdu, dua.reference).joinToString("\n\n")

    /** The first Urdu dua opened in the dua pager; its card's menu button, then the dialog's [button]. */
    private fun tapDuaAction(button: String): Pair<NamazActivity, NamazDuaModel> {
        val namaz = openSupplications()
        val dua = namaz.viewModel.allDuas!!.first()
        openDua(namaz, dua)
        tapAction(namaz, button)
        return namaz to dua
    }

    /** The open dua's card menu button, then the action dialog's [button]. */
    private fun tapAction(namaz: NamazActivity, button: String) {
        val menu = Screens.semantics(namaz.window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("menu icon") }
        }
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.frames(namaz)
        val dialog = ShadowDialog.getLatestDialog()!!
        Screens.layOut(dialog.window!!.decorView)
        assertTrue(Screens.click(dialog.window!!.decorView, button))
        Screens.frames(namaz)
    }

    /** A tapped dua opens the dua pager on it. */
    private fun openDua(namaz: NamazActivity, dua: NamazDuaModel): NamazDuaPagerFragment {
        assertTrue(Screens.click(namaz.window.decorView, dua.title))
        Screens.frames(namaz)
        val host = namaz.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as NamazDuaPagerFragment
    }

    /** The titles of [duas] in the order the list shows them. */
    private fun shownTitles(namaz: NamazActivity, duas: List<NamazDuaModel>): List<String> {
        val texts = Screens.texts(namaz.window.decorView)
        return duas.map { it.title }.filter { it in texts }.sortedBy { texts.indexOf(it) }
    }
}
