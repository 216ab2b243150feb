/*
 * Sealed root type, so a when over its known subtypes can be exhaustive.
 */
package com.quatalin.core.models

sealed class MigrationStatus
