package com.quatalin.core.models

/**
 * Stateless MigrationStatus subtype; as an object it has one shared instance.
 */
object ErrorInMigration : MigrationStatus()
