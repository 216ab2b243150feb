package com.quatalin.dashboard

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dashboard.ui3.GridChapterAdapter
import app.dashboard.ui3.HorizontalChapterAdapter
import app.dashboard.ui3.InstallStateListener
import app.repository.PrayerRepository
import com.batoulapps.adhan.Coordinates
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.DashboardEnums
import com.quatalin.core.common.enums.ItemState
import com.quatalin.core.common.enums.SubMenuType
import com.quatalin.core.models.AllahNameModel
import com.quatalin.core.models.ItemModel
import handlers.AppUpdateInfoHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/**
 * The dashboard as the launcher opens it on a later run: its home feed, its tabs and the tiles on them, the drawer's
 * menu, the notification payload of the launch intent and its update and donation popups. Each tile and menu item is
 * asserted by the screen it starts (or the dialog it shows, where the code shows one).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /** The Application started Koin's global context; the next test class in this JVM starts its own. */
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Before
    fun freeStorage() = ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)

    /** The home tab lists the feed sections (gifts, daily sub-menu, umrah, hajj, a name of Allah, greetings). */
    @Test
    fun homeFeedShowsItsSections() {
        val dashboard = start()
        assertEquals(HomeFragment::class.java, tab(dashboard).javaClass)
        val feed = dashboard.viewModel.homeList.value!!
        assertTrue(feed.containsAll(listOf(DashboardEnums.GIFTS, DashboardEnums.SUB_MENU, DashboardEnums.UMRAH,
            DashboardEnums.HAJJ, DashboardEnums.GREETINGS)))
        val name = feed.filterIsInstance<AllahNameModel>().single()
        val rows = dashboard.findViewById<RecyclerView>(R.id.bookmarks_recycler_view)
        assertEquals(feed.size, rows.childCount)
        assertTrue(Screens.texts(rows).contains(name.englishName))
    }

    /** Home loads its feed afresh each time the dashboard resumes (another name of Allah), and its rows show that feed. */
    @Test
    fun homeRowsFollowTheFeedLoadedOnResume() {
        val dashboard = start()
        fun name() = dashboard.viewModel.homeList.value!!.filterIsInstance<AllahNameModel>().single()
        val first = name()
        var resumes = 0
        while (name() == first && resumes++ < 20) controller.pause().resume()
        Screens.settle()
        assertTrue(Screens.texts(dashboard.findViewById<RecyclerView>(R.id.bookmarks_recycler_view)).contains(name().englishName))
    }

    /** The home card opens on the ayat of the day, with no radio tapped: Share shares that ayat, Details opens it. */
    @Test
    fun homeCardStartsOnTheAyatOfTheDay() {
        val dashboard = Screens.dashboard() // through the splash, which copies the database the card reads
        val ayat = shownOnCard(dashboard, SubMenuType.AYAT)
        assertTrue(sharedByCard(dashboard).contains(ayat))
        cardButton(dashboard, R.string.home_card_details).performClick()
        assertEquals("QuranActivity", opened(dashboard))
    }

    /** The home's daily choice fills the home card with that day's item, here the hadith, and its Share shares that hadith. */
    @Test
    fun dailyChoiceFillsTheHomeCard() {
        val dashboard = Screens.dashboard()
        shownOnCard(dashboard, SubMenuType.AYAT) // the first card's load ends before the choice, so it can't overwrite it
        Screens.click(dashboard.window.decorView, "Hadith of the day") // a radio: its group listens, not a click listener
        val hadith = shownOnCard(dashboard, SubMenuType.ALRIRO)
        assertTrue(sharedByCard(dashboard).contains(hadith))
    }

    /** Waits until the home card holds an item of [type] and returns its text, which the card shows. */
    private fun shownOnCard(dashboard: DashboardActivity, type: SubMenuType): String {
        assertTrue(Screens.settleUntil { dashboard.viewModel.selectedSubMenu.get()?.type == type })
        Screens.settle()
        val text = dashboard.viewModel.selectedSubMenu.get()!!.secondaryContent!!
        assertTrue(text, Screens.texts(dashboard.window.decorView).contains(text))
        return text
    }

    private fun cardButton(dashboard: DashboardActivity, description: Int) =
        Screens.find(tab(dashboard).requireView()) { it.contentDescription == dashboard.getString(description) }!!

    /** Taps the home card's Share and returns the text the started share carries. */
    private fun sharedByCard(dashboard: DashboardActivity): String {
        cardButton(dashboard, R.string.share).performClick()
        idle()
        val share = started(dashboard).single()
        assertEquals(Intent.ACTION_SEND, share.action)
        return share.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Back on the Home tab asks first: Cancel keeps the app open, Exit ends it. */
    @Test
    fun backOnHomeAsksBeforeExiting() {
        val dashboard = start()
        dashboard.onBackPressedDispatcher.onBackPressed()
        val asked = ShadowDialog.getLatestDialog()
        assertTrue(Screens.click(asked.window!!.decorView, "Cancel"))
        assertFalse(asked.isShowing || dashboard.isFinishing)
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "Exit"))
        assertTrue(dashboard.isFinishing)
    }

    /**
     * The header's prayer card shows the saved location's current and next prayer with its time; location is off,
     * so its alert icon shows the location-off warning, whose Close closes it.
     */
    @Test
    fun prayerCardShowsTheSavedLocationsPrayers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, "location_mode", Settings.Secure.LOCATION_MODE_OFF)
        // A position saved as the prayer location (a city picked from the list needs no location, so has no alert).
        GlobalContext.get().get<PrayerRepository>().setPrayerSettings(Coordinates(24.86, 67.01))
        val dashboard = start()
        Screens.frames(dashboard)
        val prayer = dashboard.viewModel.subheaderPrayer.value!!
        val card = listOf("Current prayer", prayer.salatTime!!, prayer.time!!, prayer.nextSalat!!)
        assertTrue(Screens.texts(dashboard.window.decorView).containsAll(card))
        Screens.semantics(dashboard.window.decorView).single {
            it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val warning = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Location is off", dashboard.getString(R.string.location_permission_builder), "Open settings", "Close"),
            Screens.texts(warning.window!!.decorView))
        assertTrue(Screens.click(warning.window!!.decorView, "Close"))
        assertFalse(warning.isShowing)
    }

    /** Each card of the home feed opens the screen its binding names. */
    @Test
    fun homeFeedCardsOpenTheirScreens() {
        val expected = mapOf(
            DashboardEnums.SUB_MENU to listOf("InspirationsActivity", "NamazActivity", "ShahadatActivity", "LansalorActivityNew"),
            DashboardEnums.UMRAH to listOf("HajUmrahActivity"),
            DashboardEnums.HAJJ to listOf("HajUmrahActivity"),
            DashboardEnums.GREETINGS to listOf("SharingActivity"),
            AllahNameModel::class.java to listOf("AsmaUlHusnaActivity"),
        )
        val dashboard = start()
        val feed = dashboard.viewModel.homeList.value!!
        val rows = dashboard.findViewById<RecyclerView>(R.id.bookmarks_recycler_view)
        expected.forEach { (card, screens) ->
            val row = rows.getChildAt(feed.indexOfFirst { it == card || it.javaClass == card })
            val opened = clickables(row).flatMap { it.performClick(); idle(); started(dashboard) }
            assertEquals("$card", screens, opened.map { it.component!!.shortClassName.substringAfterLast('.') })
        }
    }

    /**
     * Each bottom tab shows its fragment, and each tile on it opens what the tab's handler names: a screen, or a
     * dialog (downloads asked for first, the tracker's intro).
     */
    @Test
    fun tabsShowTheirFragmentsAndTilesOpenTheirScreens() {
        val tiles = mapOf(
            R.id.navigation_quran to (QuranFragment::class.java to mapOf(
                Action.AL_QURAN to "SurahAndParahActivity", Action.DO_AND_DO_NOT to "SurahAndParahActivity",
                Action.BOOKMARK to "BookmarkActivity", Action.NOTES to "AddNotesActivity", Action.FAQ to "FaqActivity",
                Action.FAHHMUL_QURAN to "FahmulQuranActivity", Action.QURAN_SUBJECTS to "AllSubjectQuranActivity",
                Action.UNDERSTAND_QURAN to "UnderstandQuranActivity", Action.URDU_MUTRADIFAAT to "UrduMutradifActivity",
                Action.FIFTEEN_LINE_QURAN_PDF to DIALOG)),
            R.id.navigation_ibadat to (IbadathFragment::class.java to mapOf(
                Action.NAMAZ to "NamazActivity", Action.ROZA to "NamazActivity", Action.NAMAZ_E_JANAZA to "NamazActivity",
                Action.HAJJ to "HajUmrahActivity", Action.UMMRAH to "HajUmrahActivity")),
            R.id.navigation_more to (MoreFragment::class.java to mapOf(
                Action.INSPIRATIONS to "InspirationsActivity", Action.PRAYER_TIME to "PrayerActivity",
                Action.SHARE_GREETINGS to "SharingActivity", Action.NAMES_OF_ALLAH to "AsmaUlHusnaActivity",
                Action.QIBLA_DIRECTION to "CompassActivity", Action.SUPPLICATIONS to "NamazActivity",
                Action.LANSALOR to "LansalorActivityNew", Action.SHAHADAT to "ShahadatActivity",
                Action.RULE_OF_STOPPING to "AwoqafActivity", Action.TAJWEED to "MakharjizActivity",
                Action.NAMAZ_TRACKER to DIALOG)),
        )
        val dashboard = start()
        val viewModel = dashboard.viewModel
        tiles.forEach { (tabId, content) ->
            dashboard.binding.bottomNav.selectedItemId = tabId
            idle()
            assertEquals(content.first, tab(dashboard).javaClass)
            val items = viewModel.featuredItems + viewModel.menuItems + viewModel.sections + viewModel.quickLinks
            content.second.forEach { (action, screen) ->
                viewModel.onItemClicked(items.first { it.action == action })
                idle()
                assertEquals("$action", screen, opened(dashboard))
            }
        }
        // The hadith tab: its bookmarks entry, and a book: open while its database is on the device, else a download prompt.
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_alriro
        idle()
        assertEquals(AlriroFragment::class.java, tab(dashboard).javaClass)
        viewModel.onItemClicked(viewModel.dailyItems.single())
        assertEquals("AlriroBookmarkActivity", opened(dashboard))
        val book = viewModel.featureItems.first()
        viewModel.onItemClicked(book)
        assertEquals("AlriroActivity", opened(dashboard))
        viewModel.getFileUtils().getDatabaseFile(AlriroEnum.values().first { it.number == book.position }.dbName).delete()
        viewModel.onItemClicked(book)
        assertEquals(DIALOG, opened(dashboard))
    }

    /**
     * The Quran tab lays out tiles in its grid and its carousel, and a tap on a tile opens its screen: bookmarks from
     * the grid, the surah index and (scrolled to) the subjects from the carousel.
     */
    @Test
    fun quranTabTilesAreTappable() {
        val dashboard = start()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_quran
        idle()
        val view = tab(dashboard).requireView()
        val grid = Screens.find(view) { it is RecyclerView && it.adapter is GridChapterAdapter } as RecyclerView
        val carousel = Screens.find(view) { it is RecyclerView && it.adapter is HorizontalChapterAdapter } as RecyclerView
        fun title(items: List<ItemModel>, action: Action) = dashboard.getString(items.first { it.action == action }.name!!)
        assertTrue(Screens.click(grid, title(dashboard.viewModel.featuredItems, Action.BOOKMARK)))
        assertEquals("BookmarkActivity", opened(dashboard))
        val menu = dashboard.viewModel.menuItems
        assertTrue(Screens.click(carousel, title(menu, Action.AL_QURAN)))
        assertEquals("SurahAndParahActivity", opened(dashboard))
        carousel.scrollToPosition(menu.indexOfFirst { it.action == Action.QURAN_SUBJECTS })
        idle()
        assertTrue(Screens.click(carousel, title(menu, Action.QURAN_SUBJECTS)))
        assertEquals("AllSubjectQuranActivity", opened(dashboard))
    }

    /** Tiles show no download status while nothing downloads; a hadith book being installed shows its progress. */
    @Test
    fun tilesShowDownloadStatusOnlyWhileDownloading() {
        val dashboard = start()
        for (tabId in listOf(R.id.navigation_ibadat, R.id.navigation_more, R.id.navigation_alriro)) {
            dashboard.binding.bottomNav.selectedItemId = tabId
            idle()
            assertTrue(Screens.texts(tab(dashboard).requireView()).none { it.startsWith("Downloading") })
        }
        val grid = Screens.find(tab(dashboard).requireView()) { it is RecyclerView && it.adapter is GridChapterAdapter } as RecyclerView
        val book = (grid.adapter as GridChapterAdapter).items.first()
        book.progress.set(40)
        book.state.set(ItemState.INSTALLING)
        idle()
        assertTrue(Screens.texts(grid).contains("Downloading...40"))
    }

    /** Each book tile of the hadith tab is titled with its book's name. */
    @Test
    fun hadithTabTilesNameTheirBooks() {
        val dashboard = start()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_alriro
        idle()
        val grid = Screens.find(tab(dashboard).requireView()) { it is RecyclerView && it.adapter is GridChapterAdapter } as RecyclerView
        val books = (grid.adapter as GridChapterAdapter).items.map { item -> AlriroEnum.values().first { it.number == item.position } }
        assertEquals(AlriroEnum.values().toList() - AlriroEnum.ALL, books.sortedBy { it.number })
        val titles = books.indices.map { position ->
            grid.scrollToPosition(position)
            idle()
            (grid.findViewHolderForAdapterPosition(position) as GridChapterAdapter.ItemViewHolder).binding.titleView.text.toString()
        }
        assertEquals(books.map { dashboard.getString(it.nameResourceId) }, titles)
    }

    /** Each drawer item opens its screen, or the dialog its handler builds (support, feedback, follow us). */
    @Test
    fun drawerMenuItemsOpenTheirScreens() {
        val expected = mapOf(
            Action.ABOUT_US to "AboutUsActivity", Action.SETTINGS to "SettingsActivity",
            Action.REMOVE_ADS to "SubscriptionActivity", Action.NOTIFICATION to "LocalNotificationActivity",
            Action.CERTIFICATE to "CertificateActivity", Action.FAQ to "FaqActivity", Action.SHARE to Intent.ACTION_CHOOSER,
            Action.WHATS_APP to DIALOG, Action.FEEDBACK to DIALOG, Action.FACEBOOK to DIALOG,
        )
        val dashboard = start()
        val menu = dashboard.binding.recyclerView
        val items = dashboard.viewModel.menuLive.value!!.items
        assertEquals(expected.keys, items.map { it.action }.toSet())
        items.forEachIndexed { position, item ->
            menu.scrollToPosition(position)
            idle()
            menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            assertEquals("${item.action}", expected[item.action], opened(dashboard))
        }
    }

    /** A notification's payload in the launch intent opens what it names: an activity, a link, a call, a query update, a tab. */
    @Test
    fun notificationPayloadOpensWhatItNames() {
        val payloads = listOf(
            mapOf("promotion" to "1", "actionType" to "Activity", "data" to "com.quatalin.aboutus.AboutUsActivity") to "AboutUsActivity",
            mapOf("promotion" to "1", "actionType" to "Link", "data" to "https://example.org/news") to Intent.ACTION_VIEW,
            mapOf("promotion" to "1", "actionType" to "Call", "data" to "+920000") to Intent.ACTION_DIAL,
            mapOf("action" to "executeQuery") to "UpdateQueriesActivity",
        )
        payloads.forEach { (extras, screen) ->
            val intent = Intent().apply { extras.forEach { (key, value) -> putExtra(key, value) } }
            val dashboard = start(intent)
            assertEquals("$extras", screen, opened(dashboard))
        }
        assertEquals(MoreFragment::class.java, tab(start(Intent().putExtra("destination", "More"))).javaClass)
    }

    /**
     * The update popup: when the store has a newer version, the dashboard starts the flexible update (the store's
     * confirmation), and once it is downloaded it installs it. The store is Play's fake, in place of the one onCreate
     * makes, which has no store to ask here.
     */
    @Test
    fun storeUpdateIsOfferedAndInstalledWhenDownloaded() {
        val dashboard = start()
        val store = FakeAppUpdateManager(dashboard).apply { setUpdateAvailable(Int.MAX_VALUE) }
        dashboard.reviewManager = store
        store.registerListener(InstallStateListener(dashboard))
        store.appUpdateInfo.addOnSuccessListener(OnSuccessListener(AppUpdateInfoHandler(dashboard, 4)))
        idle()
        assertTrue(store.isConfirmationDialogVisible)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        idle()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    /**
     * The donation popup: remote config's toolbar button of the donation kind shows in the action bar, and its tap
     * opens the popup with remote config's title and text.
     */
    @Test
    fun toolbarDonationButtonOpensThePopup() {
        val dashboard = start()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "subscription_button" to """{"text":"Donate","url":"","visibility":true,"action_type":"donation"}""",
            "donation_popup" to """{"title":"Support us","description":"Every gift helps"}"""))
        while (!config.isComplete) idle()
        dashboard.viewModel.fetchUser() // as onResume does: the user, then the toolbar button
        idle()
        dashboard.invalidateOptionsMenu()
        idle()
        val button = dashboard.binding.toolbar.menu.findItem(R.id.menu_subscription).actionView!!
            .findViewById<View>(R.id.subscription_button_text)
        assertEquals("☝ Donate", (button as android.widget.TextView).text.toString())
        button.performClick()
        idle()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertEquals(listOf("Support us", "Every gift helps", "Support now", "Support monthly"), Screens.texts(popup.window!!.decorView))
        // Remote config outlives the test: back to the app's defaults.
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!restored.isComplete) idle()
    }

    private lateinit var controller: ActivityController<DashboardActivity>

    private fun start(intent: Intent = Intent()): DashboardActivity {
        controller = Robolectric.buildActivity(DashboardActivity::class.java,
            intent.setClass(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java))
            .setup()
        val dashboard = controller.get()
        // Home copies the bundled database first when its version is not the stored one, then loads its feed.
        var waits = 0
        idle()
        while (tab(dashboard) is HomeFragment && dashboard.viewModel.homeList.value == null && waits++ < 100) {
            Thread.sleep(100)
            idle()
        }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the notification-permission prompt
        return dashboard
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun tab(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** What the last tap opened: the started activity's class or intent action, or DIALOG for a shown dialog. */
    private fun opened(activity: Activity): String? {
        val intent = started(activity).lastOrNull()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.dismiss()
        return intent?.let { it.component?.shortClassName?.substringAfterLast('.') ?: it.action }
            ?: dialog?.let { DIALOG }
    }

    private fun clickables(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view.hasOnClickListeners() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val DIALOG = "dialog"
    }
}
