/*
 * Provides three Koin definition bodies through one Function2, chosen by an int given at
 * construction. They are a line-Quran DAO read from the app database, a Quran search repository,
 * and the user service. Each invoke null-checks its scope and parameter holder and then resolves
 * dependencies by class with no qualifier or parameters, so every type it names must be bound in
 * the graph.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data2.DateAdjustmentRepository;
import app.data2.InAppProductRepository;
import app.data2.QuranRepository;
import app.data2.UserRepository;
import remote.PurchaseRemoteStore;
import remote.PurchaseValidator;
import repository.UserRemoteSource;
import app.error.DatabaseAccess;
import app.error.FileUtils;
import app.repository.PointCentreRepository;
import app.sync.bookmark.SyncSource;
import com.quatalin.core.iRepository.room.AppDatabase;
import com.quatalin.repository.QuranSearchRepositoryImpl;
import com.quatalin.service.UserServiceImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives the DAO, 1 gives QuranSearchRepositoryImpl, and any other value gives
 * UserServiceImpl.
 */
public final class UserAndQuranSearchDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The DAO is taken from the resolved AppDatabase, which AppDatabaseDefinition kind
                // 0 obtains from the AppDatabase companion; no separate DAO binding is needed.
                return ((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getLineQuranDao();
            case 1:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // QuranRepository, FileUtils, PreferencesManager, AppDatabase and DatabaseAccess
                // resolve in that order, so both the Room database and DatabaseAccess must be
                // available.
                return new QuranSearchRepositoryImpl((QuranRepository) ($this$factory.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null)), (FileUtils) ($this$factory.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)), (PreferencesManager) ($this$factory.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)), (AppDatabase) ($this$factory.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)), (DatabaseAccess) ($this$factory.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null)));
            default:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Eight lookups run left to right. PointCentreRepository is the app.repository
                // type, while UserRepository, InAppProductRepository and DateAdjustmentRepository
                // are app.data2 types and the purchase types come from the remote package. An
                // import change therefore alters which binding is fetched.
                return new UserServiceImpl((PointCentreRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(PointCentreRepository.class), null, null)), (PurchaseValidator) ($this$factory2.get(Reflection.getOrCreateKotlinClass(PurchaseValidator.class), null, null)), (PurchaseRemoteStore) ($this$factory2.get(Reflection.getOrCreateKotlinClass(PurchaseRemoteStore.class), null, null)), (InAppProductRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(InAppProductRepository.class), null, null)), (UserRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), (UserRemoteSource) ($this$factory2.get(Reflection.getOrCreateKotlinClass(UserRemoteSource.class), null, null)), (SyncSource) ($this$factory2.get(Reflection.getOrCreateKotlinClass(SyncSource.class), null, null)), (DateAdjustmentRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(DateAdjustmentRepository.class), null, null)));
        }
    }

    /**
     * Any int is stored without a check; values beyond 0 and 1 select UserServiceImpl.
     */
    public UserAndQuranSearchDefinition(int i) {
        this.kind = i;
    }
}
