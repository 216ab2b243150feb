/*
 * Fetches trending questions for a user with a POST to the widget_gettrendingqna endpoint, sending
 * user_id in the body.
 */
package app.cache

import app.repository.TrendingQnaRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.TrendingQuestionsResponse

class TrendingQnaRemoteSource(
    private val network: IBaseNetwork
) : TrendingQnaRepository {

    override suspend fun getTrendingQuestions(userId: String): Result2<TrendingQuestionsResponse> {
        // Request type and base URL are set on each call, replacing whatever the network object
        // held before.
        network.setRequestType(IBaseNetwork.RequestType.POST)
        network.setBaseUrl("AIDEV_ISLAM360_APP")

        val bodyMap = linkedMapOf<String, Any>(
            "user_id" to userId
        )

        val headers = hashMapOf("Content-Type" to "application/json")

        return network.requestFromServer(
            "widget_gettrendingqna",
            bodyMap,
            headers,
            TrendingQuestionsResponse::class.java
        )
    }
}
