/*
 * Provides three Koin definition bodies, switched on an int set at construction. They are a
 * NotesModel from its companion, an OkHttpClient with fixed timeouts and two interceptors, and a
 * repository with no dependencies. Each invoke null-checks the scope and parameter holder first.
 */
package app.di3;

import android.content.Context;

import com.quatalin.core.models.NotesModel;
import com.quatalin.repository.MelsatixRepositoryImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import com.quatalin.di.BackendRedirect;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.collections.CollectionsKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives the NotesModel instance and 1 gives an OkHttpClient. Any other value gives
 * MelsatixRepositoryImpl.
 */
public final class NetworkDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // NotesModel is obtained through its companion's getInstance with the bound
                // Context, not constructed here.
                return NotesModel.Companion.getInstance((Context) ($this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 1:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The logging interceptor is resolved before any client work, so a missing binding
                // fails before a client is created.
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) ($this$single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));
                OkHttpClient baseClient = new OkHttpClient();
                // Copy every setting of the default client into a new builder
                OkHttpClient.Builder builder = baseClient.newBuilder();
                // TimeUnit.SECONDS is an enum constant, so this check always passes.
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                // Connect, read and write timeouts are each set to thirty seconds, replacing
                // OkHttp's ten-second defaults.
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(30, TimeUnit.SECONDS);
                // This is cleared after the copy for the same reason. Moving it above the copy
                // would bring back baseClient's cache.
                builder.cache(null);
                // Interceptors run in the order added, so BackendRedirect handles each request
                // before the logging interceptor does. The log therefore shows requests as
                // BackendRedirect passes them on.
                builder.addInterceptor(BackendRedirect.INSTANCE);
                builder.addInterceptor(httpLoggingInterceptor);
                // newBuilder shares the default client's connection pool and dispatcher, so the
                // returned client uses those rather than fresh ones.
                return new OkHttpClient(builder);
            default:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new MelsatixRepositoryImpl();
        }
    }

    public NetworkDefinition(int i) {
        this.kind = i;
    }
}
