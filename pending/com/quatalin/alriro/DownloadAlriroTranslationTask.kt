/*
 * Starts a download of the given translation for the current book, using BUKHARI when none is set.
 * The first callback applies the result through changeAlriroTranslation, and the other two do
 * nothing.
 */
package com.quatalin.alriro

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.AlriroTranslation

internal suspend fun downloadAlriroTranslationTask(model: AlriroViewModel, translation: AlriroTranslation) {
    model.alriroService.downloadTranslation(
        model._currentBook.value ?: AlriroEnum.BUKHARI,
        translation,
        { model.changeAlriroTranslation(it, translation) },
        { },
        { _ -> }
    )
}
