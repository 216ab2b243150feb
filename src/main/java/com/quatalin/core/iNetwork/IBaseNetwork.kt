package com.quatalin.core.iNetwork

import com.quatalin.core.common.Result2

/**
 * requestFromServer is a suspend function: it sends the request through the ApiService named by the
 * api key (setBaseUrl names it too) and maps the JSON reply onto responseClass.
 */
interface IBaseNetwork {
   fun setBaseUrl(baseUrl: String) = setApiKey(baseUrl)

   fun setApiKey(apiKey: String)

   fun updateApiKey(apiKey: String)

   fun setRequestType(requestType: RequestType)

   fun updateRequestType(requestType: RequestType)

   suspend fun <T> requestFromServer(endPoint: String, params: LinkedHashMap<String, out Any>, headers: HashMap<String, String>, responseClass: Class<T>): Result2<T>

   enum class RequestType {
      GET,
      POST
   }
}
