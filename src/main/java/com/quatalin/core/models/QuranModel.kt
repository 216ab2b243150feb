/*
 * Represents one ayah for display and for passing between Android components, with its ids, texts
 * and bookmark state. The constructors take eleven core fields and work out the surah and para
 * names once from AllahNameData tables. Images, counts and the revelation icon are looked up again
 * on every read. Only the eleven core fields go through the Parcel and take part in equals,
 * hashCode, toString, copy and destructuring, so all other view state goes back to its default.
 * The companion builds new instances from AllTranslations, LineQuran or another QuranModel.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import adapter.ListItem
import com.quatalin.R
import app.data.AllahNameData
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow

class QuranModel : Parcelable, ListItem {
    override var ayatId: Int
    override var suratId: Int
    override var paraId: Int
    override var ayatNumber = 0
    override var bookmark: Int
    override var notes: String?
    override var translation: String?
    override var tafseer: String?
    override var arabic: String
    override var arabicResemblance: String?
    override val colorTajweed: String
    /**
     * These fields and all the others below that are outside the constructors never go into the
     * Parcel, so they start at their defaults after unparcelling or copy.
     */
    var translationUrdu: String = ""
    var translationEnglish: String = ""
    var inspirations: List<InspirationModel> = ArrayList()

    /**
     * On a Kotlin property this marks the backing field transient for Java serialization; the flow
     * is not written to the Parcel either.
     */
    @Transient
    var bookmarkStatus = MutableStateFlow(BookmarkUiModel())
    var position = 0
    var isActive = false
    var videoUrl: String? = null
    override val surahNameEnglish: String
    override val suratNameUrdu: String
    /**
     * suratId is 1-based, so surah 2 reads index 1 of nazoolTypes; a value of 1 gives ic_nazool
     * and any other value gives ic_nabvi.
     */
    val nazool: Int
        get() = if (AllahNameData.nazoolTypes.get(suratId - 1) == 1) R.drawable.ic_nazool else R.drawable.ic_nabvi
    override val paraName: String
    override val paraNameUrdu: String
    override var selected = false
    val paraImage: Int
        get() = AllahNameData.paraImages.get(paraId - 1)

    /**
     * True only when this ayah's id is listed as the first ayah of some para.
     */
    val paraStart: Boolean
        get() = AllahNameData.paraStartAyatIds.contains(ayatId)

    val paraTotalAyat: Int
        get() = AllahNameData.paraTotalAyat.get(paraId - 1)

    val surahImage: Int
        get() = AllahNameData.surahImages.get(suratId - 1)

    val totalAyat: Int
        get() = AllahNameData.ayahCounts.get(suratId - 1)
    var pageNumber = 0

    /**
     * suratId and paraId must be 1-based. The para names are indexed directly and throw when out
     * of range. The surah names use getOrNull, so an unknown surah gets the text "null" rather
     * than an exception.
     */
    constructor(
        ayatId: Int,
        suratId: Int,
        paraId: Int,
        ayatNumber: Int,
        bookmark: Int,
        notes: String?,
        translation: String?,
        tafseer: String?,
        arabic: String,
        arabicResemblance: String?,
        colorTajweed: String
    ) {
        this.paraId = paraId
        this.suratId = suratId
        this.translation = translation
        this.ayatId = ayatId
        this.bookmark = bookmark
        this.notes = notes
        this.arabic = arabic
        this.arabicResemblance = arabicResemblance
        this.tafseer = tafseer
        this.ayatNumber = ayatNumber
        this.colorTajweed = colorTajweed
        // These names are fixed here, so a later change to suratId or paraId leaves them stale,
        // while nazool, surahImage and the other getters follow the new ids.
        surahNameEnglish = AllahNameData.surahNamesEnglish.getOrNull(suratId - 1).toString()
        suratNameUrdu = AllahNameData.surahNamesUrdu.getOrNull(suratId - 1).toString()
        paraName = AllahNameData.paraNames[paraId - 1]
        paraNameUrdu = AllahNameData.paraNamesUrdu[paraId - 1]
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any change to one side must
     * be matched in the other, or the values shift into the wrong fields.
     */
    constructor(parcel: Parcel) {
        ayatId = parcel.readInt()
        suratId = parcel.readInt()
        paraId = parcel.readInt()
        ayatNumber = parcel.readInt()
        bookmark = parcel.readInt()
        notes = parcel.readString()
        translation = parcel.readString()
        tafseer = parcel.readString()
        // arabic and colorTajweed are written from non-null properties, so the non-null assertion
        // holds for parcels made by writeToParcel.
        arabic = parcel.readString()!!
        arabicResemblance = parcel.readString()
        colorTajweed = parcel.readString()!!
        surahNameEnglish = AllahNameData.surahNamesEnglish.getOrNull(suratId - 1).toString()
        suratNameUrdu = AllahNameData.surahNamesUrdu.getOrNull(suratId - 1).toString()
        paraName = AllahNameData.paraNames[paraId - 1]
        paraNameUrdu = AllahNameData.paraNamesUrdu[paraId - 1]
    }

    /**
     * Gives data-class-style destructuring over the eleven constructor fields in constructor
     * order.
     */
    operator fun component1(): Int = ayatId

    operator fun component2(): Int = suratId

    operator fun component3(): Int = paraId

    operator fun component4(): Int = ayatNumber

    operator fun component5(): Int = bookmark

    operator fun component6(): String? = notes

    operator fun component7(): String? = translation

    operator fun component8(): String? = tafseer

    operator fun component9(): String = arabic

    operator fun component10(): String? = arabicResemblance

    operator fun component11(): String = colorTajweed

    /**
     * Goes through the main constructor, so the derived names are recomputed from the given ids,
     * and a fresh bookmarkStatus and default position, selection and video state are created.
     */
    fun copy(
        ayatId: Int = this.ayatId,
        suratId: Int = this.suratId,
        paraId: Int = this.paraId,
        ayatNumber: Int = this.ayatNumber,
        bookmark: Int = this.bookmark,
        notes: String? = this.notes,
        translation: String? = this.translation,
        tafseer: String? = this.tafseer,
        arabic: String = this.arabic,
        arabicResemblance: String? = this.arabicResemblance,
        colorTajweed: String = this.colorTajweed
    ): QuranModel {
        return QuranModel(
            ayatId, suratId, paraId, ayatNumber, bookmark, notes, translation, tafseer,
            arabic, arabicResemblance, colorTajweed
        )
    }

    /**
     * Writes only the eleven constructor fields. Values such as translationUrdu, inspirations,
     * pageNumber or isActive are lost when the object is unparcelled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ayatId)
        parcel.writeInt(suratId)
        parcel.writeInt(paraId)
        parcel.writeInt(ayatNumber)
        parcel.writeInt(bookmark)
        parcel.writeString(notes)
        parcel.writeString(translation)
        parcel.writeString(tafseer)
        parcel.writeString(arabic)
        parcel.writeString(arabicResemblance)
        parcel.writeString(colorTajweed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality covers only the eleven constructor fields. Two ayahs that differ only in selected,
     * position, pageNumber or bookmarkStatus are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuranModel) {
            return false
        }
        if (ayatId != other.ayatId) {
            return false
        }
        if (suratId != other.suratId) {
            return false
        }
        if (paraId != other.paraId) {
            return false
        }
        if (ayatNumber != other.ayatNumber) {
            return false
        }
        if (bookmark != other.bookmark) {
            return false
        }
        if (notes != other.notes) {
            return false
        }
        if (translation != other.translation) {
            return false
        }
        if (tafseer != other.tafseer) {
            return false
        }
        if (arabic != other.arabic) {
            return false
        }
        if (arabicResemblance != other.arabicResemblance) {
            return false
        }
        return if (colorTajweed != other.colorTajweed) {
            false
        } else true
    }

    /**
     * Combines the same fields as equals, using the usual 31 multiplier and 0 for null strings, so
     * equal objects always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = ayatId
        result = 31 * result + suratId
        result = 31 * result + paraId
        result = 31 * result + ayatNumber
        result = 31 * result + bookmark
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (translation?.hashCode() ?: 0)
        result = 31 * result + (tafseer?.hashCode() ?: 0)
        result = 31 * result + arabic.hashCode()
        result = 31 * result + (arabicResemblance?.hashCode() ?: 0)
        result = 31 * result + colorTajweed.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuranModel(ayatId=$ayatId, suratId=$suratId, paraId=$paraId, ayatNumber=$ayatNumber, bookmark=$bookmark," +
                " notes=$notes, translation=$translation, tafseer=$tafseer, arabic=$arabic, arabicResemblance=$arabicResemblance," +
                " colorTajweed=$colorTajweed)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuranModel> = object : Parcelable.Creator<QuranModel> {
            override fun createFromParcel(parcel: Parcel): QuranModel {
                return QuranModel(parcel)
            }

            override fun newArray(size: Int): Array<QuranModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Leaves translation and tafseer null and takes the tajweed text from arabicTajweed.
         */
        fun getQuranObject(ayat: AllTranslations): QuranModel {
            return QuranModel(
                ayat.ayatId,
                ayat.suratId,
                ayat.paraId,
                ayat.ayatNumber,
                ayat.bookmark,
                ayat.notes,
                null,
                null,
                ayat.arabic,
                ayat.arabicResemblance,
                ayat.arabicTajweed
            )
        }
        /**
         * Builds a new instance with the same eleven fields and then reuses the source's
         * bookmarkStatus flow.
         */
        fun getQuranObject(ayat: QuranModel): QuranModel {
            val target = QuranModel(
                ayat.ayatId,
                ayat.suratId,
                ayat.paraId,
                ayat.ayatNumber,
                ayat.bookmark,
                ayat.notes,
                ayat.translation,
                ayat.tafseer,
                ayat.arabic,
                ayat.arabicResemblance,
                ayat.colorTajweed
            )
            // Assigns the same MutableStateFlow reference, so bookmark updates through either
            // object are seen by both.
            target.bookmarkStatus = ayat.bookmarkStatus
            return target
        }
        fun getQuranObject(ayat: LineQuran): QuranModel {
            return QuranModel(
                ayat.ayatId, ayat.suratId, ayat.paraId, ayat.ayatNumber,
                ayat.bookmark, ayat.notes, ayat.translation, ayat.tafseer,
                ayat.arabic, ayat.arabicResemblance, ayat.colorTajweed
            )
        }
    }
}
