/*
 * Locates asset files inside Play asset packs and passes download requests and state listeners to
 * the pack manager; getAssetId resolves a path only once the asset's pack reports a location.
 */
package com.quatalin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.assetpacks.AssetPackManager as PackClient
import app.data.OneTimeValue
import app.error.AssetStore
import org.apache.commons.io.FilenameUtils as FilePaths
import app.player.AssetStateListener
import com.quatalin.core.Asset
import com.quatalin.core.models.AssetState

class PlayAssetsImpl(val context: Context, private val database: PackClient) : AssetStore {
    val assetStates = MutableLiveData<OneTimeValue<AssetState>>()
    override fun getAssetId(asset: Asset) : String? {
        val state = database.getPackLocation(asset.key) ?: return null
        val fileLocation = state.assetsPath()
        val id = asset.archiveName
        // getPrefixLength is -1 for an invalid name and above zero for an absolute one ("/x.mp3"
        // gives 1), and an absolute name is returned without the pack path.
        val prefixLength = FilePaths.getPrefixLength(id)
        if (prefixLength < 0) {
            return null
        }
        if (prefixLength > 0) {
            return FilePaths.normalize(id)
        }
        if (fileLocation == null) {
            return null
        }
        if (fileLocation.isEmpty()) {
            return FilePaths.normalize(id)
        }
        val c = fileLocation.last()
        return if (c == '/' || c == '\\') {
            FilePaths.normalize("$fileLocation$id")
        } else {
            // E.g. "/p/assets" with "a/b.mp3" gives "/p/assets/a/b.mp3"; normalize returns null if
            // ".." climbs above the root.
            FilePaths.normalize("$fileLocation/$id")
        }
    }

    override fun observeState(callback: (AssetState?) -> Unit) {
        val AssetStateListener = AssetStateListener(callback, this)
        // Each call registers one more listener with the pack manager.
        database.registerListener(AssetStateListener)
    }

    override suspend fun fetchAsset(asset: Asset) {
        try {
            database.fetch(listOf(asset.key))
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
