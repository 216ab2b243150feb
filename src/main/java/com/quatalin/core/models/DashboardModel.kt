/*
 * Wraps a single dashboard value of any type.
 */
package com.quatalin.core.models

data class DashboardModel(
    val anyObject: Any
)
