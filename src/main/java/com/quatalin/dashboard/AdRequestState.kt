/*
 * Tracks an ad request from loading to either success or failure.
 */
package com.quatalin.dashboard

enum class AdRequestState {
    LOADING,
    LOADED,
    LOADING_FAIL
}
