/*
 * Bundles inspiration request settings; post and the preloaded list may be null.
 */
package com.quatalin.core.models

class InspirationRequestParams(
    var lang: String,
    val limit: Int,
    var from: String,
    var post: InspirationModel?,
    var listOfPreLoadInspirations: List<InspirationModel>?
) {
}
