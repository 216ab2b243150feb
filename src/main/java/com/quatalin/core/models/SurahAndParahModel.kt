/*
 * Holds one surah or parah entry's display data together with observable download state for its
 * Arabic, translation and tafseer content. The three selection flags each register a callback at
 * construction that recomputes the done button's enabled flag and alpha. Replacing a progress
 * object with one already at 100 marks the matching state COMPLETE. Equality and hashing use only
 * number. The status helpers combine a DownloadStatus with a progress value.
 */
package com.quatalin.core.models

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.quatalin.core.common.enums.DownloadStatus
import com.quatalin.core.common.enums.ReadingQuranEnum

data class SurahAndParahModel(
    var number: Int,
    var surahParahNameEng: String,
    var surahArabicName: String,
    var totalVerse: Int,
    var totalRuku: Int,
    var isFavorite: Boolean = false,
    var image: Int = -1,
    var surahEnglish: String = "",

    var isExpanded: ObservableBoolean = ObservableBoolean(false)
) {

    /**
     * Declared in the body, so data-class copy() resets it to PARA rather than carrying it over.
     */
    var readingQuranEnum = ReadingQuranEnum.PARA


    /**
     * Each state starts NOT_STARTED; this class only ever moves one to COMPLETE, through its
     * progress setter.
     */
    var stateArabic = ObservableField(DownloadStatus.NOT_STARTED)
    var stateTranslation = ObservableField(DownloadStatus.NOT_STARTED)
    var stateTafseer = ObservableField(DownloadStatus.NOT_STARTED)
    var isAyatDownloadingComplete = ObservableField(DownloadStatus.NOT_STARTED)

    /**
     * Starts disabled at 0.3 alpha; after the first selection change it is 0.5 or 1.
     */
    var doneButtonEnable = ObservableBoolean(false)
    var doneButtonAlpha = ObservableFloat(0.3f)

    /**
     * Default to false, so no option is selected initially.
     */
    var arabicSelection: ObservableBoolean = ObservableBoolean()
    var translationSelection: ObservableBoolean = ObservableBoolean()
    var tafseerSelection: ObservableBoolean = ObservableBoolean()

    /**
     * ObservableBoolean notifies only when its value actually changes, so setting a flag to its
     * current value does not recompute the button.
     */
    init {
        arabicSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                atLeastOnDownloadableOptionEnable()
            }
        })
        translationSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                atLeastOnDownloadableOptionEnable()
            }
        })
        tafseerSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                atLeastOnDownloadableOptionEnable()
            }
        })
    }

    /**
     * Any one selection enables the button, e.g. Arabic true and the others false gives alpha 1
     * and enabled; all three false gives alpha 0.5 and disabled.
     */
    fun atLeastOnDownloadableOptionEnable() {
        if (!arabicSelection.get() && !translationSelection.get() && !tafseerSelection.get()) {
            doneButtonAlpha.set(0.5f)
            doneButtonEnable.set(false)
        } else {
            doneButtonAlpha.set(1f)
            doneButtonEnable.set(true)
        }
    }

    /**
     * The setter runs only when a new ObservableInt is assigned; calling set on the existing
     * object skips it. A value below 100 never resets the state.
     */
    var arabicProgress: ObservableInt = ObservableInt(0)
        set(value) {
            field = value
            if (value.get() == 100) {
                stateArabic.set(DownloadStatus.COMPLETE)
            }
        }

    var translationProgress: ObservableInt = ObservableInt(0)
        set(value) {
            field = value
            if (value.get() == 100) {
                stateTranslation.set(DownloadStatus.COMPLETE)
            }
        }

    var tafseerProgress: ObservableInt = ObservableInt(0)
        set(value) {
            field = value
            if (value.get() == 100) {
                stateTafseer.set(DownloadStatus.COMPLETE)
            }
        }

    /**
     * Two entries with the same number are equal whatever their other fields, matching hashCode.
     */
    override fun equals(other: Any?): Boolean = (other as SurahAndParahModel).number == number
    override fun hashCode(): Int = number

    /**
     * Requires both conditions: IN_PROGRESS with progress 0 gives false.
     */
    fun isDownloadInProgress(status: DownloadStatus, progress: Int): Boolean {
        return status == DownloadStatus.IN_PROGRESS && progress > 0
    }

    /**
     * NOT_STARTED with progress 5 gives true, since any positive progress suffices.
     */
    fun isDownloadCompleteOrInProgress(status: DownloadStatus, progress: Int): Boolean {
        return status == DownloadStatus.COMPLETE || progress > 0
    }

    /**
     * COMPLETE with progress 0 gives true; NOT_STARTED with progress 5 also passes both this and
     * the previous check.
     */
    fun isDownloadNotStartedOrZeroProgress(status: DownloadStatus, progress: Int): Boolean {
        return status == DownloadStatus.NOT_STARTED || progress == 0
    }

    /**
     * Reads the progress values directly, not the state fields, and needs each at exactly 100.
     */
    fun isAyatDownloadComplete(): Boolean {
        return arabicProgress.get() == 100 && translationProgress.get() == 100 && tafseerProgress.get() == 100
    }

}
