package com.quatalin.core.models

import wb.b_2

/**
 * Read from the key "download_url" and non-null, unlike the DuaModel fields.
 */
data class DownloadUrl(
    @b_2("download_url") val downloadUrl: String
)
