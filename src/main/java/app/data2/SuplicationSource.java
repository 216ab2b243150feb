package app.data2;

import com.quatalin.core.models.SuplicationModel;

/**
 * Supplies a single SuplicationModel and takes no arguments.
 */
public interface SuplicationSource {
    SuplicationModel getSuplicationModel();
}
