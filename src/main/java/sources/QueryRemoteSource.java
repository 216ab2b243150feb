package sources;

import com.quatalin.core.models.DatabaseQueries;

/**
 * The database update queries on the content host: the modules' query list and each query file's text.
 * app.cache.QueryRemoteSourceImpl reads them.
 */
public interface QueryRemoteSource {
    String fetchQuery(String filePath, String module);

    DatabaseQueries fetchDatabaseQueries();
}
