package app.quran.search;

/**
 * What the search screen is asked to do with its recent searches (remove one, clear all, none).
 */
public interface SearchAction {
}
