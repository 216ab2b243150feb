package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import services.ApiService;

/**
 * Builds the Retrofit ApiService of one backend over the shared OkHttpClient, chosen by index: 0
 * "API.ISLAM36O", 1 "CloudFunctions", 2 "CloudFunctions.south.asia", 3 "DOMAIN_AUDIO_ISLAM_360_API",
 * 5 "AIDEV_ISLAM360_APP", any other value "Islam360Default". ModuleInitializer registers each under that name,
 * the api key that BaseNetworkImpl looks the service up by.
 */
public final class DefaultApiDefinition implements Function2 {
    public final int index;

    public DefaultApiDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        String baseUrl;
        switch (this.index) {
            case 0:
                baseUrl = "https://api.app.example/api/";
                break;
            case 1:
                baseUrl = "https://us-central1-functions.example/";
                break;
            case 2:
                baseUrl = "https://asia-south1-functions.example/";
                break;
            case 3:
                baseUrl = "https://audios.app.example/api/";
                break;
            case 5:
                // "AIDEV_ISLAM360_APP" (the trending questions): the app names no host for it, so only the
                // backend setting (quatalin.backend, see BackendRedirect) gives one; unset, this machine.
                baseUrl = System.getProperty("quatalin.backend", "http://localhost") + "/";
                break;
            default:
                baseUrl = "https://app.example/app/";
                break;
        }
        OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
