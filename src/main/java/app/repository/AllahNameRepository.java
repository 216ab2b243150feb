/*
 * Returns the complete list of Allah name models in one call.
 */
package app.repository;

import com.quatalin.core.models.AllahNameModel;

import java.util.List;

public interface AllahNameRepository {
    List<AllahNameModel> getAllahNames();
}
