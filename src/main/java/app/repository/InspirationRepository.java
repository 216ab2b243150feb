/*
 * Fetches inspiration posts with caller-supplied headers, either once as a suspend call returning
 * a list or as a Flow of single models.
 */
package app.repository;

import com.quatalin.core.models.InspirationModel;
import kotlinx.coroutines.flow.Flow;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface InspirationRepository {
    Object getRandomPost(LinkedHashMap<String, String> headers, Continuation<? super List<InspirationModel>> continuation);
    Flow<InspirationModel> getRandomPostFlow(final LinkedHashMap<String, String> headers);
}
