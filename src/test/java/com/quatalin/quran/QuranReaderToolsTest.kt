package com.quatalin.quran

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.data.AppConstants
import app.data.OneTimeValue
import app.repository.QuranReadingRepository
import com.github.barteksc.pdfviewer.PDFView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.core.common.enums.FifteenLineQuranNavEnum
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.Collection
import com.quatalin.core.models.LineQuran
import com.quatalin.quran.collection.AddBookmarkBottomSheet
import com.quatalin.quran.collection.RemoveBookmarkBottomSheet
import com.quatalin.quran.pdfquran.PdfQuranActivity
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import com.quatalin.quran.wordbyword.WordByWordActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * The reader's tools over the bundled sample quranDb.db, reached as the program reaches them: translation choice and comparison,
 * word by word, grammar of an ayat's words, the PDF mushaf's go-to, bookmarks into colour collections, sharing a verse
 * image or audio, tajweed rules, and the notes categories' search.
 */
@RunWith(RobolectricTestRunner::class)
class QuranReaderToolsTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The backend replacement: it joins the clips of a shared ayat's audio. */
    @get:Rule val backend = com.quatalin.BackendRule()

    /** Choosing English in the translation list (its row's click) reloads the open surah with the English text. */
    @Test
    fun translationChoiceReloadsVerses() {
        val reader = reader()
        assertTrue("In the name of Allah, the Beneficent, the Merciful." !in texts(reader))

        reader.quranViewModel.updateTranslationAndTafseer(TranslationAndTafseer.ENGLISH)
        Screens.settle(2_000)
        val shown = texts(reader)
        assertTrue(shown.toString(), "In the name of Allah, the Beneficent, the Merciful." in shown)
    }

    /** The reader's word-by-word action opens the chapter's ayat, each word over its meaning. */
    @Test
    fun wordByWordShowsEachWordWithMeaning() {
        val reader = reader()
        readerFragment(reader).showWordByWord()
        val shown = texts(start<WordByWordActivity>(shadowOf(reader).nextStartedActivity))
        assertTrue(shown.toString(), shown.containsAll(listOf("بِسْمِ", "نام سے", "الرَّحِيمِ", "نہایت رحم والا")))
    }

    /** The ayat screen's syntax button lists the ayat's words; a tapped word opens its grammar sheet. */
    @Test
    fun grammarOfAyatWords() {
        val screen = start<QuranActivity>(Intent(ApplicationProvider.getApplicationContext(), QuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day"))
        val ayat = fragments(screen).filterIsInstance<AyatDetailFragment>().single()
        ayat.viewModel.showRootWords(false)
        Screens.settle(2_000)
        val roots = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        val words = ayat.viewModel.rootWordsAdapter
        words.listener.onWordClicked(1, words.items[1])
        Screens.settle(2_000)
        val sheet = fragments(screen).filterIsInstance<dalribex.ui.ArabicWordsBottomSheet>().single()
        val grammar = Screens.texts(sheet.dialog!!.window!!.decorView)
        assertTrue(roots.toString(), roots.containsAll(listOf("بِسْمِ", "س م و", "الرَّحِيمِ", "ر ح م")))
        // The word, its root and meaning, and its parts' grammar: a proper noun.
        assertTrue(grammar.toString(), grammar.containsAll(listOf("اللَّهِ", "ا ل ه", "(of) Allah", screen.getString(com.quatalin.R.string.ar_legend_pn))))

        // The page's detail button opens the word's panel: how often the same word and its root occur (root ا ل ه: twice).
        fragments(screen).filterIsInstance<com.quatalin.quran.dalribex.DalriBexFragment>().first { it.wordModel?.wordId == 2 }.binding.nextBtn.performClick()
        val detail = start<com.quatalin.quran.dalribex.detail.DalriBexDetailActivity>(shadowOf(screen).nextStartedActivity)
        val counts = Screens.views(detail.window.decorView).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<app.databinding.WordDetailPanelBinding>(it) as? app.databinding.DalriBexDetailBindingImpl }
        assertEquals(listOf("1", "2"), listOf(counts.exactCountText.text.toString(), counts.rootCountText.text.toString()))
    }

    /**
     * The reader's bookmark tap on an unmarked ayat opens the collections sheet; ticking a colour collection and saving
     * files the ayat there. A tap on it then opens the remove sheet, which takes it out.
     */
    @Test
    fun bookmarkIntoColourCollection() {
        val repository = GlobalContext.get().get<QuranReadingRepository>()
        runBlocking { repository.insertCollection(Collection(name = "Mercy", color = "#2E7D32")) }
        val reader = reader()
        val ayat = reader.quranViewModel.verses.get()!![1]
        reader.quranViewModel.showQuranMenu(ayat, null)
        reader.quranViewModel.bookmarkEvent.value = OneTimeValue(ayat)
        Screens.settle(2_000)
        val sheet = fragments(reader).filterIsInstance<AddBookmarkBottomSheet>().single()
        val view = sheet.dialog!!.window!!.decorView
        assertTrue(Screens.texts(view).toString(), "Mercy" in Screens.texts(view))

        sheet.collections.first { it.name == "Mercy" }.isSelected = true
        sheet.selectCollections()
        Screens.views(view).filter { it is android.widget.Button && it !is android.widget.CompoundButton }[1].performClick()
        Screens.settle(2_000)
        val marked = runBlocking { repository.observeBookmarks(listOf(ayat.ayatId)).first() }
        assertTrue(marked.toString(), marked[ayat.ayatId]!!.state)

        // The sheet closed (its back icon), a second tap opens the remove sheet, its collection ticked; unticked there
        // and removed, the ayat leaves it.
        Screens.views(view).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<app.databinding.QuranBookmarksBinding>(it) }.backIcon.performClick()
        Screens.settle(2_000)
        reader.quranViewModel.bookmarkEvent.value = OneTimeValue(ayat)
        Screens.settle(2_000)
        val remove = Screens.views(fragments(reader).filterIsInstance<RemoveBookmarkBottomSheet>().single().dialog!!.window!!.decorView)
        val ticked = remove.filterIsInstance<android.widget.CheckBox>()
        assertEquals(listOf(true, false), ticked.map { it.isChecked }) // Mercy, and the unticked Default
        assertTrue(Screens.texts(remove[0]).containsAll(listOf("Mercy", "Default")))
        ticked[0].performClick()
        assertTrue(Screens.click(remove[0], reader.getString(com.quatalin.R.string.remove_bookmark_sheet_button)))
        Screens.settle(2_000)
        assertTrue(runBlocking { repository.observeBookmarks(listOf(ayat.ayatId)).first() }[ayat.ayatId]?.state != true)
    }

    /**
     * The bookmark sheet's new-collection button opens the naming sheet for that ayat: two collections made so, one
     * then given a second ayat through the sheet's tick, are listed under the bookmarks screen's Collections with their
     * counts; a row's edit sheet removes one.
     */
    @Test
    fun newCollectionsFilledListedAndRemoved() {
        val reader = reader()
        fun addSheet(index: Int): AddBookmarkBottomSheet {
            val ayat = reader.quranViewModel.verses.get()!![index]
            reader.quranViewModel.showQuranMenu(ayat, null)
            reader.quranViewModel.bookmarkEvent.value = OneTimeValue(ayat)
            Screens.settle(2_000)
            return fragments(reader).filterIsInstance<AddBookmarkBottomSheet>().single()
        }
        fun buttons(sheet: androidx.fragment.app.DialogFragment) =
            Screens.views(sheet.dialog!!.window!!.decorView).filter { it is android.widget.Button && it !is android.widget.CompoundButton }
        for ((index, name) in listOf(1 to "Mercy", 2 to "Praise")) {
            buttons(addSheet(index))[0].performClick()
            Screens.settle(2_000)
            val naming = fragments(reader).filterIsInstance<com.quatalin.quran.collection.UpdateCollectionBottomSheet>().single()
            naming.binding.nameInput.setText(name)
            (naming.binding as app.databinding.BookmarkEditBinding).mboundView2.performClick()
            Screens.settle(2_000)
            (naming.binding as app.databinding.BookmarkEditBinding).mboundView1.performClick() // its close icon
            Screens.settle(2_000)
        }
        val sheet = addSheet(3)
        sheet.collections.first { it.name == "Mercy" }.isSelected = true
        sheet.selectCollections()
        buttons(sheet)[1].performClick()
        Screens.settle(2_000)

        val bookmarks = start<com.quatalin.quran.bookmarks.BookmarkActivity>(Intent(ApplicationProvider.getApplicationContext(), com.quatalin.quran.bookmarks.BookmarkActivity::class.java))
        Screens.click(bookmarks.window.decorView, "Collections")
        Screens.settle(2_000)
        val counted = { n: Int -> bookmarks.getString(com.quatalin.R.string.collection_item_ayat_count_label, n) }
        assertTrue(texts(bookmarks).toString(), texts(bookmarks).containsAll(listOf("Mercy", counted(2), "Praise", counted(1))))

        val row = Screens.find(bookmarks.window.decorView) { it is android.widget.TextView && it.text.toString() == "Praise" }!!
        androidx.databinding.DataBindingUtil.findBinding<app.databinding.BookmarkItemBinding2>(row)!!.iconView.performClick()
        Screens.settle(2_000)
        val edit = fragments(bookmarks)
            .filterIsInstance<com.quatalin.quran.collection.UpdateCollectionBottomSheet>().first()
        (edit.binding as app.databinding.BookmarkEditBinding).mboundView6.performClick()
        Screens.settle(2_000)
        assertTrue(texts(bookmarks).toString(), "Mercy" in texts(bookmarks) && "Praise" !in texts(bookmarks))
    }

    /** The 15-line PDF mushaf opens at the surah's page; go-to ayat (surah 2, ayat 1) turns it to that ayat's page. */
    @Test
    fun pdfMushafGoToAyat() {
        val pdf = start<PdfQuranActivity>(Intent(ApplicationProvider.getApplicationContext(), PdfQuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_FIFTEEN_LINE_QURAN).putExtra("chapter_number", "1"))
        val pages = Screens.views(pdf.window.decorView).filterIsInstance<PDFView>().single()
        assertEquals(1, pages.currentPage)

        val viewModel = pdf.pdfViewModel
        viewModel.navAction = FifteenLineQuranNavEnum.GO_TO_AYAT
        viewModel.selectedSurahIndex.set(1)
        viewModel.pageOffset = 1
        viewModel.navigate()
        Screens.settle(2_000)
        assertEquals(2, pages.currentPage)
    }

    /** A PDF mushaf lesson of one ayat (Al-Fatihah 1 to 1) plays that ayat. */
    @Test
    fun pdfLessonOfOneAyatPlays() {
        val pdf = start<PdfQuranActivity>(Intent(ApplicationProvider.getApplicationContext(), PdfQuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_FIFTEEN_LINE_QURAN).putExtra("chapter_number", "1"))
        val viewModel = pdf.pdfViewModel
        viewModel.selectedSurahNumber.set(0)
        viewModel.fromAyat.set("1")
        viewModel.toAyat.set("1")
        viewModel.playLesson()
        Screens.settle(2_000)
        assertTrue(!viewModel.lessonFinished.get() && viewModel.mediaSourceEvents.value != null)
    }

    /** The PDF mushaf's ayat audio names each ayat, and the shown page follows the one that plays: Al-Baqarah 2 is on page 2. */
    @Test
    fun pdfAyatAudioTurnsToThePlayingAyatsPage() {
        val pdf = start<PdfQuranActivity>(Intent(ApplicationProvider.getApplicationContext(), PdfQuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_FIFTEEN_LINE_QURAN).putExtra("chapter_number", "1"))
        val viewModel = pdf.pdfViewModel
        // Al-Baqarah 2 and 3 (ayat ids 9 and 10), as lines of the mushaf's page 2
        val lines = listOf(2, 3).map { LineQuran(it + 7, 2, 1, it, 0, null, null, null, 2, "", null, "") }
        val audio = viewModel.quranRepository.createLineMediaSource(lines, {}, {}, 0)
        // read as the player's screen reads the playing item
        viewModel.setPageNumber(audio.getMediaSource(0).mediaItem.localConfiguration!!.tag as Int)
        Screens.settle(2_000)
        assertEquals(2, viewModel.pageNumber.get())
    }

    /** The ayat screen's share, "as image": the verse composer opens with the ayat's Arabic, translation and reference. */
    @Test
    fun shareVerseAsImage() {
        val screen = start<QuranActivity>(Intent(ApplicationProvider.getApplicationContext(), QuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day"))
        fragments(screen).filterIsInstance<AyatDetailFragment>().single().shareAyat()
        Screens.settle(2_000)
        val choice = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().last()
        shadowOf(choice.listView).performItemClick(1)
        Screens.settle(2_000)
        val composer = start<com.quatalin.share.SharingActivity>(shadowOf(screen).nextStartedActivity)
        val shown = texts(composer)
        assertTrue(shown.toString(), shown.containsAll(listOf("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", "Surat No 1 : Ayat No 1")))
        // its text choice: Arabic only drops the translation
        assertEquals(android.view.View.VISIBLE, composer.binding.referenceTextView.visibility)
        Screens.click(composer.window.decorView, "Arabic only")
        assertEquals(android.view.View.GONE, composer.binding.referenceTextView.visibility)
        assertTrue("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ" in texts(composer))
    }

    /** The ayat screen's roots choice lists the ayat's words under their count; a tapped word opens the search screen's root-word pages on its root, where a verse row opens that verse's detail, and back returns. */
    @Test
    fun rootWordOpensItsResults() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val screen = start<QuranActivity>(Intent(ApplicationProvider.getApplicationContext(), QuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day"))
        val ayat = fragments(screen).filterIsInstance<AyatDetailFragment>().single()
        ayat.viewModel.showRootWords(true)
        Screens.settle(2_000)
        val words = ayat.viewModel.rootWordsAdapter
        // The dialog's title counts the roots.
        val title = "${words.items.size} ${screen.getString(com.quatalin.R.string.roots)}"
        assertTrue(title in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        words.listener.onWordClicked(2, words.items[2])
        val intent = Screens.next(screen)!!
        assertEquals("ر ح م", intent.getStringExtra("root_word"))
        val search = start<com.quatalin.quran.search.QuranSearchActivity>(intent)
        assertTrue(texts(search).toString(), search.getString(com.quatalin.R.string.toolbar_text_root_word_model) in texts(search))
        assertEquals(3, Screens.views(search.window.decorView).filterIsInstance<com.google.android.material.tabs.TabLayout>().single().tabCount)
        // The "Meaning" page's share button, on a word whose lughaat the bundled data leaves empty, offers nothing.
        val meaning = Screens.views(search.window.decorView).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }
            .filterIsInstance<app.databinding.SearchResultBinding>().first()
        assertEquals(null, meaning.word!!.lughaat)
        meaning.mboundView1.performClick()
        Screens.settle()
        assertEquals(null, Screens.next(search))

        // The "Verses" tab lists the root's verse rows.
        assertTrue(texts(search).toString(), texts(search).containsAll(listOf("Meaning", "Verses", "Dictionary")))
        Screens.click(search.window.decorView, "Verses")
        Screens.settle(2_000)
        val verses = Screens.list<app.quran.search.SearchResultsAdapter2>(search)
        assertTrue(verses.adapter!!.itemCount > 0 && verses.isShown && verses.childCount > 0)
        // A tapped verse row opens that verse's detail.
        Screens.find(verses.getChildAt(0)) { it.hasOnClickListeners() }!!.performClick()
        Screens.settle(2_000)
        fragments(search).filterIsInstance<AyatDetailFragment>().single()
        assertTrue(texts(search).toString(), "الفاتحة - 1" in texts(search))
        // Back returns to the root's pages.
        search.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertTrue(fragments(search).none { it is AyatDetailFragment } && "Verses" in texts(search))
    }

    /** The ayat menu's tajweed button opens the rules sheet (title, explanation, example); picking a rule highlights it for its clip. */
    @Test
    fun tajweedRulesWithClips() {
        val reader = reader()
        reader.quranViewModel.showQuranMenu(reader.quranViewModel.verses.get()!![0], null)
        reader.quranViewModel.quranEvents.value = OneTimeValue(QuranEvents.OPEN_TAJWEED_RULES_BOTTOM_SHEET)
        Screens.settle(2_000)
        val sheet = fragments(reader).filterIsInstance<app.player.TajweedPlayerFragment>().single()
        val view = sheet.dialog!!.window!!.decorView
        assertTrue(Screens.texts(view).toString(), Screens.texts(view).containsAll(listOf("غنہ", "إِنَّ ، ثُمَّ")))

        sheet.onItemSelected(1, "")
        val rules = Screens.views(view).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single().adapter as app.quran.ui.TajweedRulesAdapter
        assertTrue(rules.highlighted && rules.selectedPosition == 1)
    }

    /**
     * The ayat menu's share-audio row opens the share-audio sheet for the ayat (no shares used today yet); with the
     * recitation ticked, its share card has the backend join the surah-name, ayat-number, recitation and ending clips,
     * downloads the joined clip and offers it to the share chooser as audio with its text.
     */
    @Test
    fun shareAyatAudio() {
        val names = audioClips()
        val reader = reader()
        reader.quranViewModel.showQuranMenu(reader.quranViewModel.verses.get()!![0], null)
        val fragment = readerFragment(reader)
        fragment.openMainMenu(true)
        Screens.settle(2_000)
        assertTrue(Screens.click(fragment.mainMenuDialog!!.window!!.decorView, "Share audio"))
        Screens.settle(2_000)
        val sheet = fragments(reader).filterIsInstance<app.share.ShareAudioBottomSheet>().single()
        val shown = Screens.texts(sheet.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ayat # 1", "Count: 0")))

        Screens.views(sheet.dialog!!.window!!.decorView).filterIsInstance<android.widget.CheckBox>().first().performClick()
        sheet.binding.cardView.performClick()
        val chooser = Screens.next(reader)!!
        System.clearProperty("quatalin.audio")
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, "audio/*"), listOf(chooser.action, share.type))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!, share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Listen\nAl-Fatihah Ayat-1\nQari: "))
        // The stream is the app's file provider's copy of the joined clip in the cache.
        assertEquals("content://com.quatalin.fileprovider/cache/Audio", share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())
        assertEquals(names.joinToString("") { "$it;" }, java.io.File(reader.cacheDir, "Audio").readText())
    }

    /**
     * Unsubscribed (the store stand-in answers unpaid), three ayat audio shares of the day reach the share chooser;
     * the fourth "Share audio" shows the limit dialog instead of the sheet.
     */
    @Test
    fun shareAudioDailyLimit() {
        audioClips()
        val reader = reader()
        val fragment = readerFragment(reader)
        fun shareAudio(): Boolean {
            reader.quranViewModel.showQuranMenu(reader.quranViewModel.verses.get()!![0], null)
            fragment.openMainMenu(true)
            Screens.settle(2_000)
            assertTrue(Screens.click(fragment.mainMenuDialog!!.window!!.decorView, "Share audio"))
            Screens.settle(2_000)
            val sheet = fragments(reader).filterIsInstance<app.share.ShareAudioBottomSheet>().singleOrNull() ?: return false
            // The recitation, ticked if the last share left it unticked.
            Screens.views(sheet.dialog!!.window!!.decorView).filterIsInstance<android.widget.CheckBox>().first().apply { if (!isChecked) performClick() }
            sheet.binding.cardView.performClick()
            return Screens.next(reader)?.action == Intent.ACTION_CHOOSER
        }
        assertEquals(listOf(true, true, true, false), List(4) { shareAudio() })
        System.clearProperty("quatalin.audio")
        val limit = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(limit.toString(), "Subscribe to share ayat audio." in limit)
    }

    /** A bookmark tap on an ayat that holds a plain (single) bookmark removes it, and the row's mark goes. */
    @Test
    fun bookmarkTapRemovesSingleBookmark() {
        val repository = GlobalContext.get().get<QuranReadingRepository>()
        runBlocking { repository.saveBookMark(com.quatalin.core.models.BookMark(ayatId = 2)) }
        val reader = reader()
        val ayat = reader.quranViewModel.verses.get()!![1]
        assertTrue(ayat.bookmarkStatus.value.state)

        reader.quranViewModel.bookmarkEvent.value = OneTimeValue(ayat)
        Screens.settle(2_000)
        assertTrue(!ayat.bookmarkStatus.value.state && runBlocking { repository.observeBookmarks(listOf(2)).first() }.isEmpty())
    }

    /** The row's compare card opens the ayat in each translation of the language. */
    @Test
    fun compareTranslationsOfAyat() {
        val reader = reader()
        reader.quranViewModel.compareTranslation(reader.quranViewModel.verses.get()!![0])
        Screens.settle(2_000)
        val sheet = fragments(reader).filterIsInstance<TranslationReorderFragment>().single()
        val shown = Screens.texts(sheet.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Urdu", "نمونہ ترجمہ: سورۃ 1، آیت 1 (sample)", "Mufti Taqi")))
    }

    /** The index's notes tool opens the note categories; the search box narrows them by name, case aside. */
    @Test
    fun noteCategorySearch() {
        val notes = GlobalContext.get().get<app.repository.NotesRepository>()
        runBlocking { listOf("Praise", "Mercy").forEach { notes.addCategory(com.quatalin.core.models.notesModels.NotesCategory(name = it)) } }
        val screen = start<com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity>(
            Intent(ApplicationProvider.getApplicationContext(), com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity::class.java).putExtra("navToCategories", true))
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Praise", "Mercy")))

        Screens.views(screen.window.decorView).filterIsInstance<androidx.appcompat.widget.SearchView>().single().setQuery("mER", false)
        Screens.settle(2_000)
        assertTrue(texts(screen).toString(), "Mercy" in texts(screen) && "Praise" !in texts(screen))
    }

    /**
     * With the remote setting on, the reader's ayat menu (a tap on the ayat's Arabic) has Root words and Grammar, each
     * listing the ayat's words: a root word opens the search on its root, a grammar word its grammar sheet.
     */
    @Test
    fun readerRootWordsAndGrammar() {
        val reader = reader()
        fun words(row: String): android.view.View {
            // The setting as defaults (each new settings reader of the app sets the app's own again).
            val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_android_root_word_grammar" to true))
            while (!config.isComplete) shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(Screens.click(reader.window.decorView, "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ"))
            assertTrue(Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, row))
            Screens.settle(2_000)
            return ShadowDialog.getLatestDialog().window!!.decorView
        }
        assertTrue(Screens.click(words("Root words"), "الرَّحِيمِ"))
        val search = Screens.next(reader)!!
        assertEquals(listOf(com.quatalin.quran.search.QuranSearchActivity::class.java.name, "ر ح م"), listOf(search.component!!.className, search.getStringExtra("root_word")))

        assertTrue(Screens.click(words("Grammar"), "اللَّهِ"))
        Screens.settle(2_000)
        val grammar = Screens.texts(fragments(reader).filterIsInstance<dalribex.ui.ArabicWordsBottomSheet>().single().dialog!!.window!!.decorView)
        assertTrue(grammar.toString(), grammar.containsAll(listOf("اللَّهِ", "ا ل ه", "(of) Allah")))
    }

    @After
    fun restoreRemoteConfig() {
        // Remote config outlives the test: back to the app's defaults.
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(com.quatalin.R.xml.remote_config_defaults)
        while (!restored.isComplete) shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /** Clips for the backend to join into a shared ayat's audio; returns the merge list's names. */
    private fun audioClips(): List<String> {
        val clips = java.nio.file.Files.createTempDirectory("clips").toFile()
        // The merge list's names (the ending note is unset here, so its name ends in "null").
        val names = listOf("share_audio_prefix/surah/urdu/1.mp3", "share_audio_prefix/ayat/urdu/1.mp3", "arabic/bilal/001_001.mp3", "share_audio_prefix/ending_messages/urdu/null")
        names.forEach { java.io.File(clips, it).apply { parentFile.mkdirs() }.writeText("$it;") }
        System.setProperty("quatalin.audio", clips.path)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        // The file provider keeps, for the JVM, the cache root of the first test that shared; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return names
    }

    private fun readerFragment(reader: QuranActivity) =
        reader.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReadingQuranFragment>().single()

    /** The reader on Al-Fatihah, opened from the index as the dashboard's Quran tile does. */
    private fun reader(): QuranActivity {
        val index = start<SurahAndParahActivity>(Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
            .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN))
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        Screens.settle(2_000)
        return start(shadowOf(index).nextStartedActivity)
    }

    private inline fun <reified T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { Screens.settle(2_000) }

    private fun texts(activity: Activity) = Screens.texts(activity.window.decorView)
}
