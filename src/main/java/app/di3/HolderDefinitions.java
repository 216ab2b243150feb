package app.di3;

import android.content.Context;

import app.alriro.callbacks.LanguageListeners;
import app.error.BillingState;
import app.error.EmptyHolder;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.quatalin.core.AlriroDownloadManager;
import com.quatalin.repository.asmaUlHusna.AsmaUlHusnaRepositoryImpl;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.locationUtils.LocationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the small shared holders for ModuleInitializer, chosen by index: 0 the billing connection
 * state, 1 the empty holder, 2 the language change listeners, 3 the location helper, 4 the Alriro
 * audio download manager; 5 and 6 the user database's Alriro bookmark and second Alriro bookmark DAOs,
 * any other value the bundled names of Allah (AsmaUlHusnaServiceImpl injects them).
 */
public final class HolderDefinitions implements Function2 {
    public final int index;

    public HolderDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        switch (this.index) {
            case 0:
                return new BillingState();
            case 1:
                return new EmptyHolder();
            case 2:
                return new LanguageListeners();
            case 3:
                return new LocationHelper((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 4:
                return new AlriroDownloadManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (DownloadManager) scope.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null));
            case 5:
                return userDatabase(scope).getAlriroBookmarkDao();
            case 6:
                return userDatabase(scope).getAlriroBookmarkDao2();
            default:
                return new AsmaUlHusnaRepositoryImpl();
        }
    }

    private static UserPreferenceDatabase userDatabase(Scope scope) {
        return (UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null);
    }
}
