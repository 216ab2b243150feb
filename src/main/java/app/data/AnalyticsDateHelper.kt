package app.data

/**
 * The day-key helper that services and view models receive from Koin. Its callers form the key
 * ("yyyyMMdd" in the default time zone) inline, so it has no members of its own.
 */
class AnalyticsDateHelper
