package com.quatalin.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import retrofit2.HttpException
import services.ApiService

/**
 * Values set through updateRequestType and updateApiKey stay on this instance and apply to every
 * later request until they are changed.
 *
 * The request settings are per-instance state. On a shared instance, setRequestType and setApiKey
 * affect every later request made through it.
 */
open class BaseNetworkImpl : IBaseNetwork, KoinComponent {
    private var params: LinkedHashMap<String, out Any>? = null
    private lateinit var apiHttpHeaders: HashMap<String, String>
    private var requestType: IBaseNetwork.RequestType? = null
    private lateinit var apiUrl: String
    private var apiKey: String = "API.ISLAM36O"

    override suspend fun <T> requestFromServer(
        endPoint: String,
        params: LinkedHashMap<String, out Any>,
        headers: HashMap<String, String>,
        responseClass: Class<T>,
    ): Result2<T> =
        // The request block always runs on Dispatchers.IO, so callers may call this from the main
        // thread.
        withContext(Dispatchers.IO) {
            try {
                apiUrl = endPoint
                this@BaseNetworkImpl.params = params
                apiHttpHeaders = headers

                // The API service is registered per domain qualifier
                val apiService = get<ApiService>(named(apiKey))
                // Any request type other than GET is sent as a POST, including when no type has
                // been set yet.
                val reqBody =
                    if (getRequestType() == IBaseNetwork.RequestType.GET) {
                        apiService.getRequest(endPoint, params, headers)
                    } else {
                        apiService.postRequest(endPoint, params)
                    }
                val bufferedReader = reqBody.string()
                val gson = Gson()
                // Gson maps the raw body onto responseClass. Malformed JSON throws here and is
                // reported by the catch below.
                val result = gson.fromJson(bufferedReader, responseClass)

                Result2.Success(result)
            } catch (e: Exception) {
                // The domain and endpoint are tagged before recording, so each report shows which
                // call failed.
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("domain", apiKey)
                    setCustomKey("endPoint", endPoint)
                    recordException(e)
                }
                // HTTP failures keep their status code. Any other failure gets -1000.
                Result2.Error(errorCode = (e as? HttpException)?.code() ?: -1000, exception = e)
            }
        }

    override fun updateRequestType(requestType: IBaseNetwork.RequestType) {
        this.requestType = requestType
    }

    override fun updateApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    final override fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    override fun setRequestType(requestType: IBaseNetwork.RequestType) {
        this.requestType = requestType
    }

    /**
     * Null until setRequestType is called; requestFromServer then sends a POST.
     */
    open fun getRequestType(): IBaseNetwork.RequestType? {
        return requestType
    }
}
