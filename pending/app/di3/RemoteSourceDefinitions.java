package app.di3;

import android.content.Context;

import app.cache.AlriroDownloaderImpl;
import app.cache.AppConfigRemoteSourceImpl;
import app.cache.ItemEventSinkImpl;
import app.cache.PdfQuranDownloaderImpl;
import app.cache.PurchaseServiceImpl;
import app.cache.QueryRemoteSourceImpl;
import app.cache.ResourceDownloaderImpl;
import app.data.PreferenceStore;
import com.quatalin.core.BillingClientWrapper;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.FreeTrialNetworkImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the remote sources and syncers of app.cache for ModuleInitializer, chosen by index: 0 the
 * app config source, 1 the salah tracker sync, 2 the purchase service, 3 the resource downloader, 4
 * the PDF Quran downloader (under the base URL in Koin), 5 the free trial network, 6 the Alriro
 * audio downloader, any other value the query remote source.
 */
public final class RemoteSourceDefinitions implements Function2 {
    public final int index;

    public RemoteSourceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        switch (this.index) {
            case 0:
                return new AppConfigRemoteSourceImpl();
            case 1:
                return new ItemEventSinkImpl((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            case 2:
                return new PurchaseServiceImpl((BillingClientWrapper) scope.get(Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, null));
            case 3:
                return new ResourceDownloaderImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 4:
                return new PdfQuranDownloaderImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null));
            case 5:
                return new FreeTrialNetworkImpl((IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            case 6:
                return new AlriroDownloaderImpl((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                return new QueryRemoteSourceImpl();
        }
    }
}
