package com.quatalin.di

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL

/**
 * The setting that points the app's backend calls at another server: when the system property
 * quatalin.backend holds a base URL (e.g. http://localhost:8089), every request of the shared
 * OkHttpClient goes to that host, keeping its path and query; unset, the given base URLs
 * are used.
 */
object BackendRedirect : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val backend = System.getProperty("quatalin.backend")?.toHttpUrl()
            ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder()
            .scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}

/**
 * [spec] as a java.net.URL, for reads that don't go through OkHttp (URL.readText): with quatalin.backend set, its
 * scheme, host and port are the backend's, as BackendRedirect does for the OkHttp client.
 */
fun redirectedUrl(spec: String): URL {
    val backend = System.getProperty("quatalin.backend")?.toHttpUrl() ?: return URL(spec)
    return spec.toHttpUrl().newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build().toUrl()
}
