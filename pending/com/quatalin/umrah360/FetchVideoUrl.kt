package com.quatalin.umrah360

/**
 * An exception from fetchVideo propagates, leaving videoUrl unchanged.
 */
suspend fun UmrahViewModel.fetchVideoUrl() {
    videoUrl = repository.fetchVideo().url
}
