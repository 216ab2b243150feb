/*
 * Fetches sync collections from the owner's repository and passes that result to the downloader's
 * collection update.
 */
package com.quatalin.service

class CollectionsNetworkUpdate(
    private val owner: AlriroServiceImpl,
) {

    suspend operator fun invoke() {
        val collections = owner.bookmarkRepository.getSyncCollections()
        owner.alriroDownloader.updateCollections(
            collections = collections
        )
    }
}
