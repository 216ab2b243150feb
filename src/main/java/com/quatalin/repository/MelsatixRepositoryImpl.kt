/*
 * Reads a remote JSON document on Dispatchers.IO, parses it with Gson and returns its seasons
 * wrapped in Result2, so a failure comes back as a value rather than an exception.
 */
package com.quatalin.repository

import app.data2.MelsatixRepository
import com.google.gson.Gson
import com.quatalin.core.common.Result2
import com.quatalin.core.models.MelsatixModel
import com.quatalin.di.redirectedUrl as URL
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MelsatixRepositoryImpl : MelsatixRepository {

    override suspend fun getMelsatixSeasons(): Result2<List<MelsatixModel.Season>> = withContext(Dispatchers.IO) {
        return@withContext try {
            val jsonText = URL("https://api.example/data/json/seraat.json").readText(Charset.forName("UTF-8"))
            Result2.Success(Gson().fromJson<MelsatixModel>(jsonText, MelsatixModel::class.java).seasons.toMutableList())
        } catch (e: Exception) {
            // Any exception from reading or parsing becomes error code -1000, with the cause
            // attached.
            Result2.Error(-1000, e)
        }
    }
}
