package sources;

import com.quatalin.core.models.AppJson;

/**
 * The app configuration JSON from the content host; AppConfigRemoteSourceImpl reads it.
 */
public interface AppConfigRemoteSource {
    AppJson fetchAppJson();
}
