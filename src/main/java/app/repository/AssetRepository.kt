package app.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.imageLoader
import coil.request.ImageRequest
import com.quatalin.core.models.AdsPromotionModel

/**
 * The bundled Quran and hadith databases on the device; app.data4.QuranDbManager replaces the local
 * copies with the ones in the app's assets.
 */
interface AssetRepository {
    fun isDbPresent(): Boolean
    fun initBookmarkSettings()
    fun syncBookmarks()
    fun isDbValid(): Boolean
    fun deleteLocalDb()
    fun copyBundledDb()
    fun isDbOversized(): Boolean

    /** The sponsor's large image for the azan notification (NotificationHelper), or null when it can't be loaded. */
    suspend fun getPromotionImage(context: Context, branding: AdsPromotionModel.Branding): Bitmap? =
        (context.imageLoader.execute(ImageRequest.Builder(context).data(branding.largeImage).build()).drawable as? BitmapDrawable)?.bitmap
}
