package app.di3;

import android.content.Context;

import com.quatalin.core.models.NotesModel;
import com.quatalin.repository.MelsatixRepositoryImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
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
                // The object comes from NotesModel's companion getInstance rather than a
                // constructor. Whether calls share an instance is decided there, not by this
                // definition.
                return NotesModel.Companion.getInstance((Context) ($this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 1:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) ($this$single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));
                // A default client serves only as the source of settings. It is never returned
                // itself.
                OkHttpClient baseClient = new OkHttpClient();
                // Copy every setting of the default client into a new builder
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.a = baseClient.a;
                builder.b = baseClient.b;
                CollectionsKt.addAll(baseClient.c, builder.c);
                CollectionsKt.addAll(baseClient.d, builder.d);
                builder.e = baseClient.e;
                builder.f = baseClient.f;
                builder.g = baseClient.g;
                builder.h = baseClient.h;
                builder.i = baseClient.i;
                builder.j = baseClient.j;
                builder.k = baseClient.k;
                builder.l = baseClient.l;
                builder.m = baseClient.m;
                builder.n = baseClient.n;
                builder.o = baseClient.o;
                builder.p = baseClient.p;
                builder.q = baseClient.q;
                builder.r = baseClient.r;
                builder.s = baseClient.s;
                builder.t = baseClient.t;
                builder.u = baseClient.u;
                builder.v = baseClient.v;
                builder.w = baseClient.w;
                builder.x = baseClient.x;
                builder.y = baseClient.y;
                builder.z = baseClient.z;
                builder.A = baseClient.A;
                builder.B = baseClient.B;
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                // These three assignments must stay after the copy above, or the copied values
                // would overwrite them.
                builder.w = _UtilJvmKt.b();
                builder.x = _UtilJvmKt.b();
                builder.y = _UtilJvmKt.b();
                // This is cleared after the copy for the same reason. Moving it above the copy
                // would bring back baseClient.k.
                builder.k = null;
                // Each invoke builds a new base and a new client from it.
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
