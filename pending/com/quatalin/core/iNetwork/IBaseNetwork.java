package com.quatalin.core.iNetwork;

import com.quatalin.core.common.ApiResult;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

/**
 * request uses Kotlin's suspend convention: it takes a Continuation and returns Object, either the
 * result or a suspension marker.
 */
public interface IBaseNetwork {
   void setBaseUrl(String baseUrl);

   void setRequestType(IBaseNetwork.RequestType requestType);

   <T> Object request(String url, LinkedHashMap<String, Object> params, HashMap<String, String> headers, Class<T> responseClass, Continuation<? super ApiResult<? extends T>> continuation);

   public static enum RequestType {
      GET,
      POST
   }
}
