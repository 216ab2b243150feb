/*
 * Singleton MigrationStatus case with no data, identified in a when by identity.
 */
package com.quatalin.core.models

object MigrationSchedule : MigrationStatus()
