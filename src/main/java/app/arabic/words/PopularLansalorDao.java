/*
 * Exposes the popular entries as a Flow of PopularLansalorModel lists.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

public interface PopularLansalorDao {
    public Flow<java.util.List<com.quatalin.core.models.PopularLansalorModel>> observePopularLansalor();
}
