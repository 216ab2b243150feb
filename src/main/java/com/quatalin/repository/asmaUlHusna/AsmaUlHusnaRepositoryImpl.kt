package com.quatalin.repository.asmaUlHusna

import app.data.AllahNameData
import com.quatalin.core.models.AllahNameModel
import data.AsmaUlHusnaRepository

/**
 * The 99 names from the bundled AllahNameData arrays, in order, with the fields filled as
 * AppSettings.getAllahNames fills them for a single name.
 */
class AsmaUlHusnaRepositoryImpl : AsmaUlHusnaRepository {
    override fun getAllNames(): List<AllahNameModel> = AllahNameData.ARABIC_NAMES.indices.map { i ->
        AllahNameModel(
            AllahNameData.ARABIC_NAMES[i],
            AllahNameData.TRANSLITERATIONS[i],
            AllahNameData.ENGLISH_MEANINGS[i],
            AllahNameData.URDU_MEANINGS[i]
        )
    }
}
