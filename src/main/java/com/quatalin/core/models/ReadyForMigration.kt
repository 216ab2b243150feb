/*
 * A MigrationStatus case that carries the Action to pass along with it.
 */
package com.quatalin.core.models

data class ReadyForMigration(val action: Action) : MigrationStatus()
