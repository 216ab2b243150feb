/*
 * Suspending fetches of inspiration posts and Quran inspirations, each driven by an ordered map of
 * request parameters.
 */
package remote

import com.quatalin.core.models.InspirationModel

interface InspirationRemoteSource {
    suspend fun getInspirationPosts(params: LinkedHashMap<String, String>): List<InspirationModel>
    suspend fun getQuranInspirations(params: LinkedHashMap<String, String>): List<InspirationModel>
}
