package com.quatalin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.oblanex.PackClient
import app.data.OneTimeValue
import app.error.AssetStore
import app.files.FilePaths
import app.player.AssetStateListener
import com.google.android.play.core.ktx.a
import com.quatalin.core.Asset
import com.quatalin.core.models.AssetState

/**
 * Resolves asset paths against Play asset pack locations and reports pack state changes to
 * listeners.
 */
class PlayAssetsImpl(private val context: Context, private val database: PackClient) : AssetStore {
    val assetStates = MutableLiveData<OneTimeValue<AssetState>>()
    override fun getAssetId(asset: Asset) : String? {
        val state = database.getPackState(asset.packName) ?: return null
        val fileLocation = state.assetsPath
        val id = asset.relativePath
        // A negative prefix length rejects the id. A positive one means the id carries its own
        // root, so the pack location is ignored.
        val prefixLength = FilePaths.prefixLength(id)
        if (prefixLength < 0) {
            return null
        }
        if (prefixLength > 0) {
            return FilePaths.normalize(id)
        }
        // Returns null when the pack is unknown or has no assets path yet.
        if (fileLocation == null) {
            return null
        }
        if (fileLocation.isEmpty()) {
            return FilePaths.normalize(id)
        }
        // Adds a slash only when the location lacks a trailing separator. For example, "packs/db"
        // with "q.db" gives "packs/db/q.db".
        val c = fileLocation.last()
        return if (FilePaths.isSeparator(c)) {
            FilePaths.normalize("$fileLocation$id")
        } else {
            FilePaths.normalize("$fileLocation/$id")
        }
    }

    override fun observeState(callback: (AssetState) -> Unit) {
        val AssetStateListener = AssetStateListener(callback, this)
        database.registerListener(AssetStateListener)
    }

    override suspend fun fetchDatabaseAssets(asset: Asset) {
        // Any Exception is printed and not rethrown.
        try {
            database.a(listOf(asset.packName))
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
