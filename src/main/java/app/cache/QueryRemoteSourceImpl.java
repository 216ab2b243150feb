/*
 * Fetches database query text from the content host. It uses the Koin-provided baseUrl inherited
 * from BaseUrlComponent, or a fixed content root when that value is empty. fetchQuery returns one
 * module's query file as raw text; fetchDatabaseQueries fetches the modules execution index and
 * parses it with Gson. Both print the stack trace and return null on a malformed URL or an I/O
 * failure.
 */
package app.cache;

import httputil.UrlFetcher;
import sources.QueryRemoteSource;

import com.google.gson.Gson;
import com.quatalin.core.models.DatabaseQueries;

import java.io.IOException;
import java.net.MalformedURLException;

public final class QueryRemoteSourceImpl
    extends BaseUrlComponent
    implements QueryRemoteSource {
    public final Gson gson;

    public QueryRemoteSourceImpl() {
        this.gson = new Gson();
    }

    @Override
    public final String fetchQuery(String filePath, String module) {
        try {
            StringBuilder sb = new StringBuilder();

            String baseUrl = this.baseUrl;
            String baseUrlToUse = baseUrl.length() == 0 ? "https://files.example/content/" : baseUrl;
            // Joined with a leading slash, e.g. a base ending in content/ with module m and file
            // q.sql yields content//queries/modules/m/q.sql.
            String downloadsURL = sb.append(baseUrlToUse).append("/queries/modules/").append(module).append('/').append(filePath).toString();

            return UrlFetcher.fetchText(downloadsURL);
        } catch (MalformedURLException exc) {
            exc.printStackTrace();
        } catch (IOException exc) {
            exc.printStackTrace();
        }
        return null;
    }

    @Override
    public final DatabaseQueries fetchDatabaseQueries() {
        try {
            String baseUrl = this.baseUrl;
            String baseUrlToUse = baseUrl.length() == 0 ? "https://files.example/content/" : baseUrl;
            String filePath = baseUrlToUse + "/queries/modules/modules_query_execution.json";

            String jsonQueries = UrlFetcher.fetchText(filePath);

            // An empty response returns null without parsing. Gson parse exceptions are runtime
            // exceptions and are not among the ones caught here.
            if (jsonQueries.length() > 0) {
                return (DatabaseQueries) this.gson.fromJson(jsonQueries, DatabaseQueries.class);
            }
        } catch (MalformedURLException exc) {
            exc.printStackTrace();
        } catch (IOException exc) {
            exc.printStackTrace();
        }
        return null;
    }
}
