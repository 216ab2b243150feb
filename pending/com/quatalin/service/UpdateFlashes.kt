/*
 * Replaces stored flashes by deleting first, then inserting the given list.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel

suspend fun InspirationRepositoryImpl.updateFlashes(models: List<InspirationModel>){
    removeFlashes()
    addFlashes(models)
}
