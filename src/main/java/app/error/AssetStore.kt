/*
 * Contract for suspending asset fetches, state observation through a callback, and nullable id
 * lookup.
 */
package app.error

import com.quatalin.core.Asset
import com.quatalin.core.models.AssetState
import java.io.File

interface AssetStore {
    suspend fun fetchAsset(asset: Asset)
    fun observeState(callback: (AssetState?) -> Unit)
    fun getAssetId(asset: Asset): String?
}
