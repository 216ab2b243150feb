@file:JvmName("UrlFetcher")

package httputil

import com.quatalin.di.BackendRedirect
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

private val client by lazy { OkHttpClient.Builder().addInterceptor(BackendRedirect).build() }

/** GETs the URL and returns its body as text; a failed status throws IOException. */
@Throws(IOException::class)
fun fetchText(url: String): String =
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
        response.body!!.string()
    }
