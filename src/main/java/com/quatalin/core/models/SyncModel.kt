/*
 * Holds one snapshot of a user's synced state as a tree of Kotlin data classes: bookmarks and
 * bookmark collections, last-read and last-played positions for each reading mode, Quran and app
 * settings, a salah tracker and notes. Every top-level property of SyncModel is nullable and
 * defaults to null, so a section missing from the stored record stays null rather than becoming an
 * empty value. Each nested type can be built without arguments, either through defaults on every
 * parameter or through an explicit secondary constructor. This lets reflection-based mappers
 * create an instance first and set its fields afterwards.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the JVM class also gets a no-argument constructor.
 * quranNotes is the only top-level var, so it alone can be replaced on an existing instance.
 */
data class SyncModel(
    val alriroBookmarks: List<AlriroBookmarks>? = null,
    val alriroLastSeen: List<AlriroLastSeenItem>? = null,
    val lastSeen15LinePdf: LastSeen15LinePdf? = null,
    val lastSeen16LinePdf: LastSeen16LinePdf? = null,
    val lastSeenLineQuranPara: LastSeenLineQuranPara? = null,
    val lastSeenLineQuranSurah: LastSeenLineQuranSurah? = null,
    val lastSeenQuranPara: LastSeenQuranPara? = null,
    val lastSeenQuranSurah: LastSeenQuranSurah? = null,
    val lastSeenWordByWordPara: LastSeenWordByWordPara? = null,
    val lastSeenWordByWordSurah: LastSeenWordByWordSurah? = null,
    val quranBookmarks: List<Int>? = null,
    val quranSettings: QuranSettings? = null,
    val salahTracker: List<SalahTracker>? = null,
    val settings: Settings? = null,
    val listOfFavouriteSurah: List<Int>? = null,
    var quranNotes: List<QuranNote>? = null,
    val notes: SyncNotes? = null,
    val quranBookmarkCollections: List<CollectionSyncModel>? = null,
    val alriroBookmarkCollections: List<AlriroCollectionSyncModel>? = null,
    val lastPlayedAudioParah: LastPlayedAudioParah? = null,
    val lastPlayedAudioSurah: LastPlayedAudioSurah? = null,
    val lastPlayedAudioLineQuranSurah: LastPlayedAudioLineQuranSurah? = null,
    val lastPlayedAudioLineQuranParah: LastPlayedAudioLineQuranParah? = null,
    val lastPlayedAudioWordByWordSurah: LastPlayedAudioWordByWordSurah? = null,
    val lastPlayedAudioWordByWordParah: LastPlayedAudioWordByWordParah? = null,
) {
    /**
     * bookmarks defaults to an empty list, so an entry stored without a list reads as zero
     * bookmarks for that book instead of null.
     */
    data class AlriroBookmarks(
        val bookNo: Int = 0,
        val bookmarks: List<Int> = arrayListOf()
    )

    data class AlriroLastSeenItem(
        val bookNo: Int = 0,
        val alriroNumber: Int = 0
    )

    /**
     * pageNumber falls back to 0 when no value is stored, and LastSeen16LinePdf below behaves the
     * same way.
     */
    data class LastSeen15LinePdf(
        val pageNumber: Int = 0
    )

    data class LastSeen16LinePdf(
        val pageNumber: Int = 0
    )

    /**
     * paraNumber is nullable yet defaults to 0, so it is null only when a null is passed or stored
     * explicitly. timeStamp is a var and can be set after construction.
     */
    data class LastSeenLineQuranPara(
        val surahNumber: Int = 0,
        val ayatNumber: Int = 0,
        val paraNumber: Int? = 0,
        var timeStamp: com.google.firebase.Timestamp? = null
    )

    data class LastSeenLineQuranSurah(
        val ayatNumber: Int = 0,
        val surahNumber: Int? = 0,
        var timeStamp: com.google.firebase.Timestamp? = null
    )

    data class LastSeenQuranPara(
        val surahNumber: Int = 0,
        val ayatNumber: Int = 0,
        val paraNumber: Int? = 0,
        var timeStamp: com.google.firebase.Timestamp? = null
    )

    data class LastSeenQuranSurah(
        val ayatNumber: Int = 0,
        val surahNumber: Int? = 0,
        var timeStamp: com.google.firebase.Timestamp? = null
    )

    /**
     * Uses suratNumber where the line and standard Quran position types use surahNumber, so code
     * reading these two word-by-word types must use that name.
     */
    data class LastSeenWordByWordPara(
        val paraNumber: Int = 0,
        val suratNumber: Int = 0,
        val ayatNumber: Int = 0,
        var timeStamp: com.google.firebase.Timestamp? = null
    )

    data class LastSeenWordByWordSurah(
        val suratNumber: Int = 0,
        val ayatNumber: Int = 0,
        var timeStamp: com.google.firebase.Timestamp? = null
    )

    /**
     * Absent fields fall back to 80 and 70 for the two font sizes, Arabic and translation views
     * on, tafseer view off, and empty strings for qari, tafseer and translation.
     */
    data class QuranSettings(
        val qari: String = "",
        val quranArabicFontSizeAndroid: Int = 80,
        val quranTranslationAndTafseerFontSizeAndroid: Int = 70,
        val quranViewArabic: Boolean = true,
        val quranViewTafseer: Boolean = false,
        val quranViewTranslation: Boolean = true,
        val tafseer: String = "",
        val translation: String = ""
    )

    /**
     * date is kept as a plain String and is not parsed here, and namazList defaults to an empty
     * list.
     */
    data class SalahTracker(
        val date: String = "",
        val namazList: List<Namaz> = arrayListOf()
    ) {
        data class Namaz(
            val isChecked: Boolean = false,
            val jamat: Boolean = false,
            val namazType: String = "",
            val name: String = "",
            val status: Boolean = false
        )
    }

    /**
     * Each toggle defaults to false, language to an empty string and hijriDateAdjustment to 0 when
     * absent.
     */
    data class Settings(
        val overrideSystemDarkMode: Boolean = false,
        val darkMode: Boolean = false,
        val themeAccordingToPrayerTime: Boolean = false,
        val language: String = "",
        val hijriDateAdjustment: Int = 0
    )

    /**
     * Each SerializedName repeats its property name, which keeps the Gson JSON keys fixed if a
     * property is renamed. references is nullable with an empty-list default, so unlike category
     * it can still be null when null is supplied explicitly.
     */
    data class QuranNote(
        @SerializedName("ayatId")
        val ayatId: Int = 0,
        @SerializedName("ayatNumber")
        val ayatNumber: Int = 0,
        @SerializedName("category")
        val category: Category = Category(),
        @SerializedName("notes")
        val notes: String = "",
        @SerializedName("notesId")
        val notesId: Int = 0,
        @SerializedName("reference")
        val reference: Int = 0,
        @SerializedName("references")
        val references: List<Reference>? = emptyList(),
        @SerializedName("suratId")
        val suratId: Int = 0
    ) {
        data class Category(
            @SerializedName("category")
            val category: String = "",
            @SerializedName("categoryId")
            val categoryId: Int = 0
        )

        data class Reference(
            @SerializedName("ayatId")
            val ayatId: Int = 0,
            @SerializedName("ayatNumber")
            val ayatNumber: Int = 0,
            @SerializedName("surat")
            val surat: Int = 0
        )
    }

    /**
     * Unlike the other nested types, all three fields are mutable, nullable and default to null.
     * They use the concrete HashMap and ArrayList types, so holders can change the collections in
     * place; both maps are keyed by String.
     */
    data class SyncNotes(
        var ayatMap: HashMap<String, ArrayList<NotesItemModel>>? = null,
        var categoryMap: HashMap<String, ArrayList<NotesItemModel>>? = null,
        var notesCategories: ArrayList<NotesCategoryModel>? = null,
    )

    /**
     * name, color and bookmarkAyatIds all fall back to empty values when absent.
     */
    data class CollectionSyncModel(
        val name: String = "",
        val color: String = "",
        val bookmarkAyatIds: List<Int> = emptyList()
    )

    data class AlriroCollectionSyncModel(
        val name: String = "",
        val color: String = "",
        val bookmarkList: List<AlriroBookmarkModel> = emptyList()
    )

    /**
     * Pairs a bookNumber with an alriroNumber, the same pair AlriroLastSeenItem carries under the
     * name bookNo.
     */
    data class AlriroBookmarkModel(
        val bookNumber: Int = 0,
        val alriroNumber: Int = 0
    )


    /**
     * ayatNumber and surahNumber have no defaults, so a Kotlin caller must pass both; the
     * secondary constructor supplies the no-argument form.
     */
    data class LastPlayedAudioParah(
        val ayatNumber: Int,
        val surahNumber: Int,
        val ayatId: Int? = null,
        val paraNumber: Int? = null,
        val index: Int? = null,
        var timeStamp: com.google.firebase.Timestamp? = null
    ) {
        /**
         * Passes 0, not null, for ayatId, paraNumber and index. A no-argument instance therefore
         * differs from one built with only the two required values, where those fields stay null.
         * The arguments are positional, so reordering the primary parameters would shift these
         * values without a compile error.
         */
        constructor() : this(0, 0, 0, 0, 0, null)
    }

    data class LastPlayedAudioSurah(
        val ayatNumber: Int,
        val surahNumber: Int,
        val ayatId: Int? = null,
        val index: Int? = null,
        var timeStamp: com.google.firebase.Timestamp? = null
    ) {
        /**
         * Four positional values because this type has no paraNumber: ayatNumber, surahNumber,
         * ayatId and index become 0, and timeStamp null.
         */
        constructor() : this(0, 0, 0, 0, null)
    }

    data class LastPlayedAudioLineQuranSurah(
        val ayatNumber: Int,
        val surahNumber: Int,
        val ayatId: Int? = null,
        val index: Int? = null,
        var timeStamp: com.google.firebase.Timestamp? = null
    ) {
        /**
         * Same four-value form as LastPlayedAudioSurah.
         */
        constructor() : this(0, 0, 0, 0, null)
    }

    data class LastPlayedAudioLineQuranParah(
        val ayatNumber: Int,
        val surahNumber: Int,
        val ayatId: Int? = null,
        val paraNumber: Int? = null,
        val index: Int? = null,
        var timeStamp: com.google.firebase.Timestamp? = null
    ) {
        /**
         * Same six positional values as LastPlayedAudioParah, in the order ayatNumber,
         * surahNumber, ayatId, paraNumber, index, timeStamp.
         */
        constructor() : this(0, 0, 0, 0, 0, null)
    }

    data class LastPlayedAudioWordByWordSurah(
        val ayatNumber: Int,
        val surahNumber: Int,
        val ayatId: Int? = null,
        val index: Int? = null,
        var timeStamp: com.google.firebase.Timestamp? = null
    ) {
        /**
         * Same four-value form as LastPlayedAudioSurah, leaving ayatId and index at 0 rather than
         * null.
         */
        constructor() : this(0, 0, 0, 0, null)
    }

    data class LastPlayedAudioWordByWordParah(
        val ayatNumber: Int,
        val surahNumber: Int,
        val ayatId: Int? = null,
        val paraNumber: Int? = null,
        val index: Int? = null,
        var timeStamp: com.google.firebase.Timestamp? = null
    ) {
        /**
         * Same six-value form as LastPlayedAudioParah; keep it in step with the primary parameter
         * order.
         */
        constructor() : this(0, 0, 0, 0, 0, null)
    }
}
