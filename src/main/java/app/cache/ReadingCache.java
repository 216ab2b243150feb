package app.cache;

/**
 * What PrayerDataDefinitions case 1, its only caller, builds with no arguments.
 * No module registers that case (ModuleInitializer's registerAppDefinitions binds only case 0),
 * and no class reads a member of it, so it holds nothing.
 */
public final class ReadingCache {
}
