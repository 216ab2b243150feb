/*
 * A click action that passes a favourite copy of the model to onUpdate, and does nothing if the
 * model is already a favourite.
 */
package app.lansalor.ui

import com.quatalin.core.models.LansalorModel

class FavouriteLansalorAction(
    private val onUpdate: (LansalorModel) -> Unit,
    private val model : LansalorModel
) : () -> Unit {

    override fun invoke() {
        if (!model.isFavourite) {
            val updated = model.copy(isFavourite = true)
            onUpdate(updated)
        }
    }
}
