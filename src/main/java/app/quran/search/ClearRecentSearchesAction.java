/*
 * Stateless SearchAction singleton; share INSTANCE, since it carries no data.
 */
package app.quran.search;

public final class ClearRecentSearchesAction implements SearchAction {
    public static final ClearRecentSearchesAction INSTANCE = new ClearRecentSearchesAction();
}
