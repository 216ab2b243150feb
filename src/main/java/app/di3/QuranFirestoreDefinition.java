/*
 * Supplies three Koin definition bodies from one Function2, keyed by an int set at construction.
 * They are a query manager built on Firestore, preferences and DatabaseAccess, a version store
 * with no dependencies, and the Quran service. Each branch null-checks its scope and parameter
 * holder, then resolves dependencies by class with no qualifier or parameters.
 */
package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.manager.queryUpdate.DatabaseQueryManager;
import com.quatalin.service.QuranServiceImpl;

import app.analytics2.ContentRouter;
import app.data.PreferencesManager;
import app.data.AnalyticsDateHelper;
import app.data.repository.DatabaseVersionStore;
import app.data2.BookmarkDao;
import app.data2.QuranRepository;
import app.data2.UserRepository;
import app.data3.QuranRemoteApi;
import app.error.DatabaseAccess;
import app.repository.InspirationRepository;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives DatabaseQueryManager, 1 gives DatabaseVersionStore, and any other value gives
 * QuranServiceImpl.
 */
public final class QuranFirestoreDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // FirebaseFirestore, PreferencesManager and DatabaseAccess resolve in that order.
                // RepositoryDefinition kind 0 is the branch shown that constructs a
                // DatabaseAccess, from Context and ZikrRepository.
                return new DatabaseQueryManager((FirebaseFirestore) ($this$single.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null)), (PreferencesManager) ($this$single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)), (DatabaseAccess) ($this$single.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null)));
            case 1:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // No lookups happen, so this branch cannot fail on a missing binding.
                return new DatabaseVersionStore();
            default:
                Scope $this$single2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Eight dependencies resolve left to right. UserRepository, QuranRepository and
                // BookmarkDao are the app.data2 types and InspirationRepository is the
                // app.repository one, so changing an import changes which binding is requested.
                return new QuranServiceImpl((ContentRouter) ($this$single2.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null)), (BookmarkDao) ($this$single2.get(Reflection.getOrCreateKotlinClass(BookmarkDao.class), null, null)), (UserRepository) ($this$single2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), (InspirationRepository) ($this$single2.get(Reflection.getOrCreateKotlinClass(InspirationRepository.class), null, null)), (QuranRepository) ($this$single2.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null)), (QuranRemoteApi) ($this$single2.get(Reflection.getOrCreateKotlinClass(QuranRemoteApi.class), null, null)), (CoroutineScope) ($this$single2.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null)), (AnalyticsDateHelper) ($this$single2.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null)));
        }
    }

    /**
     * There is no range check; any kind outside 0 and 1 builds QuranServiceImpl.
     */
    public QuranFirestoreDefinition(int i) {
        this.kind = i;
    }
}
