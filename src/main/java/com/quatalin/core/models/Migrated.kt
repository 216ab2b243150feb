/*
 * Singleton MigrationStatus case with no data; every reference is the same instance.
 */
package com.quatalin.core.models

object Migrated : MigrationStatus()
