package app.translation;

import com.quatalin.core.models.UrduMutradifAlphabetModel;

/**
 * Callback set on every word row; it receives the word shown on that row.
 */
public interface CategoryModel {
    void navigateToQuran(UrduMutradifAlphabetModel wordData);
}
