/*
 * Provides three objects through one Koin Function2, chosen by classId. Every branch rejects a
 * null scope or parameters holder and returns a new object per call. Only case 0 and the default
 * read the scope. The FileDownloader built here is the app.data4 type, which is a different class
 * from the app.sources FileDownloader that AudioDefinition resolves.
 */
package app.di3;

import android.content.Context;

import com.quatalin.network.FirebaseRemoteConfigImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import app.ads.ReferrerDataProvider;
import sources.ResourceDownloader;
import org.koin.core.scope.Scope;
import app.data4.FileDownloader;

/**
 * classId 0 returns a ReferrerDataProvider, 1 a new FirebaseRemoteConfigImpl, and any other value a
 * FileDownloader over the resolved ResourceDownloader.
 */
public final class ReaderDefinition implements Function2 {
    /**
     * 0 and 1 have cases; any other int builds the file downloader.
     */
    public final int classId;

    public ReaderDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The resolved Context is the provider's only input.
                return new ReferrerDataProvider((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Nothing is taken from the scope, so this branch cannot fail on a missing
                // definition.
                return new FirebaseRemoteConfigImpl();
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Reached by any int except 0 and 1, negatives included. The resolved
                // ResourceDownloader is the only input.
                return new FileDownloader((ResourceDownloader) viewModelParams.get(Reflection.getOrCreateKotlinClass(ResourceDownloader.class), null, null));
        }
    }
}
