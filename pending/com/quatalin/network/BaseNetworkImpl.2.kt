/*
 * Keeps per-request settings (a request type and an API key) and runs server requests on the IO
 * dispatcher by handing the endpoint, parameters, headers and response class to
 * requestFromServerBlock. Callers must call setRequestType before getRequestType is read, because
 * the lateinit field throws until it is set.
 */
package com.quatalin.network

import com.quatalin.core.common.Result
import com.quatalin.core.iNetwork.IBaseNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

open class BaseNetworkImpl : IBaseNetwork, KoinComponent {
    /**
     * Has no initial value: reading it through getRequestType before setRequestType throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiRequestType: IBaseNetwork.RequestType
    private var headers: HashMap<String, String>? = null
    private var baseUrl: String? = null
    private var apiKey: String = "API.ISLAM36O"
    private var params: LinkedHashMap<String, Any> = linkedMapOf()

    /**
     * Declared final, so subclasses keep this plain assignment and cannot change how the key is
     * stored.
     */
    final override fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    override fun setRequestType(requestType: IBaseNetwork.RequestType) {
        this.apiRequestType = requestType
    }

    open fun getRequestType(): IBaseNetwork.RequestType {
        return apiRequestType
    }

    final override suspend fun requestFromServer(
        endPoint: String,
        params: LinkedHashMap<String, Any>,
        headers: HashMap<String, String>,
        responseClass: Class<*>
    ): Result<*> {
        // withContext suspends the caller and runs the block on the IO pool, then returns the
        // block's Result as it is.
        return withContext(Dispatchers.IO) {
            requestFromServerBlock(
                endPoint = endPoint,
                params = params,
                headers = headers,
                responseClass = responseClass
            )
        }
    }
}
