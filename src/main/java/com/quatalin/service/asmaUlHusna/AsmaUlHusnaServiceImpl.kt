/*
 * Implements the AllahNameRepository interface, imported as AsmaUlHusnaService, by returning all
 * names from an AsmaUlHusnaRepository that Koin injects lazily.
 */
package com.quatalin.service.asmaUlHusna

import com.quatalin.core.models.AllahNameModel
import data.AsmaUlHusnaRepository
import app.repository.AllahNameRepository as AsmaUlHusnaService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class AsmaUlHusnaServiceImpl : KoinComponent, AsmaUlHusnaService {
    private val asmaUlHusnaRepository by inject<AsmaUlHusnaRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun getAllahNames(): List<AllahNameModel> {
        return asmaUlHusnaRepository.getAllNames()
    }
}
