/*
 * Fetches inspiration posts with GET requests whose URL path is built from a parameter map, then
 * unwraps the posts list from the parsed response. An error result or a response whose success
 * flag is false both come back as an empty list.
 */
package com.quatalin.network

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.InspirationModel
import com.quatalin.core.models.InspirationPostModel
import remote.InspirationRemoteSource

/**
 * This class is getting data from api directly using baseRequest return the response.
 */
internal class InspirationNetworkImpl : BaseNetworkImpl(), InspirationRemoteSource {

    @Suppress("Unchecked_cast")
    override suspend fun getInspirationPosts(params: LinkedHashMap<String, String>): List<InspirationModel> {
        // Each value is placed in the path as it is; a missing key is interpolated as the text
        // null rather than failing.
        val url = "posts/lang/${params["lang"]}/limit/${params["limit"]}/from/${params["from"]}"
        // No query values or headers are sent, because everything the endpoint needs is already in
        // the path.
        val res = super.requestFromServer(url, linkedMapOf<String, String>(), hashMapOf(), InspirationPostModel::class.java)
        return if (res is Result.Success) {
            // The posts are used only when the response's own success flag is set, so a request
            // that succeeds but is rejected by the server also yields an empty list.
            val list = (res.data).let { response -> if (response.success) response.data.posts else emptyList() }
            ArrayList(list)
        } else ArrayList()
    }

    @Suppress("Unchecked_cast")
    override suspend fun getQuranInspirations(params: LinkedHashMap<String, String>): List<InspirationModel> {
        // The path has source and chapterNumber in place of limit and from, and the response is
        // parsed and unwrapped the same way.
        val url = "posts/lang/${params["lang"]}/${params["source"]}/${params["chapterNumber"]}"
        val res = super.requestFromServer(url, linkedMapOf<String, String>(), hashMapOf(), InspirationPostModel::class.java)
        return if (res is Result.Success) {
            val list = (res.data).let { response -> if (response.success) response.data.posts else emptyList() }
            ArrayList(list)
        } else ArrayList()
    }

    /**
     * Network workflow defined here GET/POST
     */
    override fun getRequestType(): IBaseNetwork.RequestType = IBaseNetwork.RequestType.GET

    /**
     * The argument is ignored, so this class always reports GET.
     */
    override fun setRequestType(type: IBaseNetwork.RequestType) {}
}
