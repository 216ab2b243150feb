/*
 * A single shared AdListener instance that declares no members of its own.
 */
package com.quatalin.core.models

object OnAdDismissed: AdListener()
