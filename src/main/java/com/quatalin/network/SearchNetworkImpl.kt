/*
 * Serves search suggestions in two ways. Trend lists are downloaded once as JSON, parsed with Gson
 * into the cached trends field, and then filtered by language. AI search posts the user's query to
 * the server and accepts the answer only when it is marked successful and holds suggestions. The
 * constructor sets the network to GET, so AI search switches it to POST before each request.
 */
package com.quatalin.network

import com.google.gson.Gson
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.common.enums.Language
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.AiSearchResult
import com.quatalin.core.models.SearchedItems
import com.quatalin.core.models.Trends
import httputil.fetchText
import remote.SearchApi

/**
 * Searching is cared by this class: trend lists are loaded from the server,
 * AI search is requested from the server directly.
 */
internal class SearchNetworkImpl(private val network: IBaseNetwork) : SearchApi {


    init {
        network.apply {
            setRequestType(IBaseNetwork.RequestType.GET)
            setApiKey("CloudFunctions")
        }
    }

    /**
     * Loads the searched list from the server once
     * and returns the items for [language].
     */
    override fun getSearchedList(language: Language): List<SearchedItems> {
        // Any exception from the download or the parse is printed and replaced by an empty list,
        // so callers cannot tell a failure from having no trends.
        return try {
            // The download happens only while trends is null; once a parse sets it, later calls
            // just filter the cached data.
            if (trends == null) {
                val url = "https://content.example/app/json/searched_list.json"
                val json = fetchText(url)
                val gson = Gson()
                trends = gson.fromJson(json, Trends::class.java)
            }
            getTrendsForLanguage(language)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /**
     * Loads the hadith searched list from the server once
     * and returns the items for [language].
     */
    override fun getHadithSearchedItems(language: Language): List<SearchedItems> {
        // Uses the same download-once, catch-all pattern as getSearchedList, with a different JSON
        // file.
        return try {
            if (trends == null) {
                val url = "https://content.example/app/json/alriro_searched_list.json"
                val json = fetchText(url)
                val gson = Gson()
                trends = gson.fromJson(json, Trends::class.java)
            }
            getTrendsForLanguage(language)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    override suspend fun performAiSearch(userQuery: String): Result<AiSearchResult> {
        val params = linkedMapOf<String, Any>("text_to_search" to userQuery)
        // The type and key are set before each request, because the constructor left the network
        // on GET.
        network.apply {
            setApiKey("CloudFunctions")
            setRequestType(IBaseNetwork.RequestType.POST)
        }
        val endpoint = "searchAI_v2"
        return when (val response = network.requestFromServer(
            endpoint,
            params,
            hashMapOf(),
            AiSearchResult::class.java
        )) {
            is Result.Success -> {
                val result = response.data
                // Both checks must pass. For example, status true with an empty or null
                // suggestions list still gives Error -1000, carrying the server's errorCode or an
                // empty string.
                if (result.status && !result.data?.suggestions.isNullOrEmpty()) {
                    Result.Success(response.data)
                } else {
                    Result.Error(-1000, NoResultFoundException(result.errorCode ?: ""))
                }
            }

            else -> response
        }
    }

    /**
     * Null until a trend list has been parsed. Lookup takes the first entry whose language equals
     * the enum's name, and no match gives an empty mutable list.
     */
    private var trends: Trends? = null

    /**
     * return the searchItems according to language.
     */
    private fun getTrendsForLanguage(language: Language): List<SearchedItems> =
        trends?.trendData?.firstOrNull { it.language == language.name }?.trends.orEmpty().toMutableList()
}
