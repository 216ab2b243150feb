package services

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's one Retrofit service: each named base URL of the network module builds it, and every
 * endpoint goes through it (GET with query and headers, POST with a JSON body).
 */
interface ApiService {
    @GET
    suspend fun getRequest(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>?,
        @HeaderMap headers: HashMap<String, String>
    ): ResponseBody

    @POST
    suspend fun postRequest(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>?): ResponseBody
}
