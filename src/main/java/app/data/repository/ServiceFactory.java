/*
 * Acts as one two-argument function whose branch is picked by the type code fixed at construction.
 * Code 0 compares two strings with an Urdu (Pakistan) collator; ServiceComparator wraps this case
 * for sorting. Codes 1 and 2, and any other value, instead take a Koin scope and parameters, look
 * up a dependency in that scope and build an object from it. They build, in turn, a FileUtils from
 * the scope's Context, an ApiService through Retrofit over the scope's OkHttpClient, and an
 * IslamicCalendarSource from the scope's FileUtils.
 */
package app.data.repository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;

import services.ApiService;

import app.error.FileUtils;
import app.data.local.IslamicCalendarSource;

import java.text.Collator;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ServiceFactory implements Function2 {
    /**
     * Picks the branch that invoke runs; it is set once in the constructor and never changes.
     */
    public final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        switch(type) {
            case 0:
                String left = (String) first;
                String right = (String) second;
                // A collator is fetched on every call, and the result is boxed to an Integer. It
                // is negative, zero or positive as left sorts before, equal to or after right in
                // Urdu ordering.
                return Collator.getInstance(new Locale("ur", "PK")).compare(left, right);
            case 1:
                Scope contextScope = (Scope) first;
                ParametersHolder contextParameters = (ParametersHolder) second;
                // The "$this$single" and "it" labels appear only in the null-check failure
                // message; the parameters are not otherwise used in this branch.
                Intrinsics.checkNotNullParameter(contextScope, "$this$single");
                Intrinsics.checkNotNullParameter(contextParameters, "it");
                return new FileUtils((Context) contextScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                Scope apiScope = (Scope) first;
                ParametersHolder apiParameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(apiScope, "$this$single");
                Intrinsics.checkNotNullParameter(apiParameters, "it");
                OkHttpClient client = (OkHttpClient) apiScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit resolves the relative endpoint paths in ApiService against this base
                // URL and converts bodies with Gson.
                builder.baseUrl("https://api.example/");
                builder.addConverterFactory(GsonConverterFactory.create());
                builder.client(client);
                Object buildOfServiceClass = builder.build().create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(buildOfServiceClass, "create(...)");
                return (ApiService) buildOfServiceClass;
            // Any code other than 0, 1 or 2 lands here, so an unknown code builds an
            // IslamicCalendarSource. Its argument-check label reads "$this$factory" rather than
            // "$this$single".
            default:
                Scope sourceScope = (Scope) first;
                ParametersHolder sourceParameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(sourceScope, "$this$factory");
                Intrinsics.checkNotNullParameter(sourceParameters, "it");
                return new IslamicCalendarSource((FileUtils) sourceScope.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null));
        }
    }
}
