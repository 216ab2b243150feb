/*
 * Supplies an empty callback for slots where nothing should happen.
 */
package com.quatalin.subscriptions

internal fun NoOpAction(): () -> Unit = {}
