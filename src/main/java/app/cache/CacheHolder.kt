package app.cache

import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * The one story-video cache of the process (StoryPlayer creates it on first use): a SimpleCache
 * locks its folder, so a second instance on the same folder is not allowed.
 */
object CacheHolder {
    var cache: SimpleCache? = null
}
