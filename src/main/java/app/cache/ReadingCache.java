package app.cache;

/**
 * Written for PrayerDataDefinitions case 1, its only caller, which builds it with no arguments.
 * The registration that gave it a bound type is lost (ModuleInitializer's registerAppDefinitions),
 * and no class reads a member of it, so it holds nothing.
 */
public final class ReadingCache {
}
