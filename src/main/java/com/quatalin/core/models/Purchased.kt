/*
 * Purchase state that carries the completed purchase's details as a PurchaseModel.
 */
package com.quatalin.core.models

data class Purchased(
    val purchase: PurchaseModel
) : PurchaseState()
