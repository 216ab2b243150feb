package app.cache

/**
 * What AppDatabaseDaoDefinitions(1) builds. No module registers that definition and nothing reads
 * a member of it, so the class holds none.
 */
class LanguageCache
