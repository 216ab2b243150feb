/*
 * Supplies three Koin definition bodies behind one Function2, chosen by an int fixed at
 * construction. Each invoke null-checks the scope and parameter holder it is handed. It then
 * either asks the AppDatabase companion for the database, or constructs a repository or source
 * from dependencies looked up in the scope by class.
 */
package app.di3;

import android.content.Context;

import app.data.PreferencesManager;
import app.data2.DalriBexRepository;
import repository.UserRemoteSource;
import app.data4.DalriBexSource;
import app.error.BillingState;
import com.quatalin.core.iRepository.room.AppDatabase;
import com.quatalin.repository.UserRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives the AppDatabase and 1 gives UserRepositoryImpl. Any other value gives
 * DalriBexSource.
 */
public final class AppDatabaseDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1, negatives included, reaches the default branch.
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The database comes from the companion's getDatabase factory, given the bound
                // Context, rather than from a constructor here.
                return AppDatabase.Companion.getDatabase((Context) ($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 1:
                Scope $this$single2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // BillingState, UserRemoteSource and PreferencesManager are resolved in that order
                // and passed by position, so any reordering must follow the UserRepositoryImpl
                // constructor.
                return new UserRepositoryImpl((BillingState) ($this$single2.get(Reflection.getOrCreateKotlinClass(BillingState.class), null, null)), (UserRemoteSource) ($this$single2.get(Reflection.getOrCreateKotlinClass(UserRemoteSource.class), null, null)), (PreferencesManager) ($this$single2.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)));
            default:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Only an DalriBexRepository binding is needed, and each invoke makes a new
                // source.
                return new DalriBexSource((DalriBexRepository) ($this$factory.get(Reflection.getOrCreateKotlinClass(DalriBexRepository.class), null, null)));
        }
    }

    public AppDatabaseDefinition(int i) {
        this.kind = i;
    }
}
