/*
 * Groups a share-audio screen's title values, its item list and metadata. Each item saves its own
 * checked state.
 */
package com.quatalin.core.models

data class ShareAudioModel(val source: String,
                           val titleImg: Int,
                           val titleString: String,
                           val titleInt: Int,
                           val subTitleInt: Int,
                           val shareAudioItemModel: List<ShareAudioItemModel>,
                           val metaData: MetaData)
