package repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.quatalin.core.models.ShareGreetingsModel
import timber.log.Timber

/**
 * The greeting images the sharing screen offers (SharingActivity): their base URL and names.
 */
interface GreetingsRepository {
    fun getModel(): ShareGreetingsModel?
}

/**
 * Reads the greeting list from remote config (JSON under "share_greetings"), as the app reads its
 * other remote settings; an empty or malformed value gives null and the screen shows no list.
 */
class RemoteGreetingsRepository : GreetingsRepository {
    override fun getModel(): ShareGreetingsModel? = try {
        Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("share_greetings"), ShareGreetingsModel::class.java)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
