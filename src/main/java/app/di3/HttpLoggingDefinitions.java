/*
 * Serves three unrelated Koin definition bodies keyed by id: the trigram DAO from AppDatabase, an
 * OkHttp HttpLoggingInterceptor, and PlaybackSpeedPreferences built on the scope's
 * PreferencesManager.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data4.PlaybackSpeedPreferences;
import com.quatalin.core.iRepository.room.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.scope.Scope;

public final class HttpLoggingDefinitions implements Function2 {
    /**
     * 0 and 1 have their own branches; any other value builds PlaybackSpeedPreferences.
     */
    public final int id;

    public HttpLoggingDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getTrigramDao();
            case 1:
                {
                    // The interceptor needs no scope lookup; each call builds a new one and
                    // configures it before handing it back.
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // Headers and bodies are left out so tokens and user data stay out of the log
                    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
                    // The level is set before returning, so callers never receive the interceptor
                    // at its default level of NONE.
                    return interceptor;
                }
            default:
                return new PlaybackSpeedPreferences((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
        }
    }
}
