package com.quatalin.alriro

import app.data.OneTimeValue
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation

internal suspend fun changeAlriroTranslationTask(model: AlriroViewModel, list: List<AlriroWithTranslation>, translation: AlriroTranslation) {
    val alriroList = list
        .map {
            it.alriro.alriroNo
        }
    // Throws if the list is empty or no AlriroEnum has its book number; the book is taken from the
    // first item only.
    val bookNo = AlriroEnum.values().first { it.number == list.first().alriro.bookNo }
    val alriroMap = model.alriroService.insertBookmarks(alriroList, bookNo, translation.language.alriroLanguageId)

    val alriroPagerAdapter = model.alriroPagerAdapter
    // The tab adapters are taken from the view model the pager adapter holds
    val adapterModel = alriroPagerAdapter.viewModel
    // Cleared before refilling so translations from the previous language do not stay; does
    // nothing if translations is null.
    alriroPagerAdapter.translations?.clear()
    alriroPagerAdapter.translations?.putAll(alriroMap)
    // A type missing from the map leaves that tab's previous list in place.
    alriroMap[AlriroType.ALL]?.let { adapterModel.allAdapter.submitList(it) }
    alriroMap[AlriroType.SAHIH]?.let { adapterModel.sahihAdapter.submitList(it) }
    alriroMap[AlriroType.ZAEEF]?.let { adapterModel.zaeefAdapter.submitList(it) }
    model.selectedAlriroLanguage = translation.language

    model.currentPage
        .also {
            alriroMap[model.typeOfAlriroByCurrentPage]
        }

    // Sent only after the adapters and the selected language are updated.
    model.eventObserver.k(OneTimeValue(AlriroEvents.UPDATE_TABS))

    model.saveAlriroTranslation(model.selectedAlriroLanguage)
}
