/*
 * Data-free SearchAction singleton; it compares by identity, so use INSTANCE.
 */
package app.quran.search;

public final class NoneSearchAction implements SearchAction {
    public static final NoneSearchAction INSTANCE = new NoneSearchAction();
}
