package app.share

import java.io.File

/** What a story share hands to ReelActivity: the file to share, or nothing else yet. */
sealed class ShareResult

/** A downloaded story file; mediaType "video" shares it as video, anything else as an image. */
open class ShareFile(@JvmField val file: File, @JvmField val mediaType: String) : ShareResult()
