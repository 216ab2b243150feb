/*
 * Marks whether data came from the network or from the local cache.
 */
package com.quatalin.core.models

enum class DataSource {
    NETWORK, CACHE
}
