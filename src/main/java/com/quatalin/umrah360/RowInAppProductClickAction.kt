/*
 * Binds one product to a product callback and forwards that same product to onClick each time it
 * runs.
 */
package com.quatalin.umrah360

import com.quatalin.core.models.InAppProduct

class RowInAppProductClickAction(
    private val onClick: (InAppProduct) -> Unit,
    private val product: InAppProduct
) : () -> Unit {

    override fun invoke() {
        onClick(product)
    }
}
