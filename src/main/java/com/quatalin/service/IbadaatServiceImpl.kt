/*
 * Builds a playable audio source for a dua and lists duas from a repository that Koin injects
 * lazily. The audio URL is chosen by table name, and by language for the supplication path. The
 * clip is wrapped in a one-entry ConcatenatingMediaSource that sends load failures to the caller's
 * callback through LoadErrorListener.
 */
package com.quatalin.service

import android.os.Handler
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.NamazDuaModel
import java.io.IOException
import org.koin.core.component.inject
import repositories.DuaRepository
import services.IbadaatService

class IbadaatServiceImpl() : BaseService(), IbadaatService {
    val duaRepository: DuaRepository by inject()

    override fun createMediaSource(
        dua: NamazDuaModel,
        language: Language,
        tableName: String,
        onLoadError: (IOException) -> Unit
    ): ConcatenatingMediaSource {

        // Without a table name the supplication audio is used, otherwise each table has its own folder
        val url = if (tableName.isEmpty()) {
            // Only Urdu uses the supplicationNew folder. For example, id 3 and seq 2 in English
            // give baseUrl + /supplication/arabic/3-2.mp3.
            val typePath = if (language == Language.URDU) "/supplicationNew/arabic/" else "/supplication/arabic/"
            baseUrl + typePath + dua.id + "-" + dua.seq + ".mp3"
        } else {
            when (tableName) {
                "tbl_prayer" -> baseUrl + "/dua_namaz/" + dua.id + "-" + dua.seq + ".mp3"
                "tbl_roza" -> baseUrl + "/dua_roza/" + dua.id + "-" + dua.seq + ".mp3"
                "tbl_namaz_e_janaza" -> baseUrl + "/dua_namaz_e_janaza/" + dua.id + "-" + dua.seq + ".mp3"
                else -> ""
            }
        }


        val mediaSource = ConcatenatingMediaSource()
        mediaSource.addMediaSource(createMediaSource(1, 0, url))
        // Handler() binds to the calling thread's Looper, so errors arrive on that thread and the
        // caller must have a Looper.
        mediaSource.addEventListener(Handler(), LoadErrorListener(onLoadError))
        return mediaSource
    }

    override fun getDuas(tableName: String): List<NamazDuaModel> {
        return duaRepository.getDuas(tableName)
    }
}
