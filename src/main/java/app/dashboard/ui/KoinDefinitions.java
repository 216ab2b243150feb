/*
 * Function2 holding five bodies, picked by kind. Kind 0 is the span callback for the plan grid
 * items and takes an item scope and an index. Kinds 1 to 3 and the default are Koin definition
 * bodies that take a Scope and a ParametersHolder and build objects from dependencies resolved in
 * that scope: kind 1 builds AppViewModel, kind 2 the database, kind 3 UrduMutradifRepoImpl, and
 * any other kind a ReelViewModel. Each dependency is looked up by its Kotlin class with no
 * qualifier and no parameters, so Koin must already define it.
 */
package app.dashboard.ui;

import android.content.Context;

import com.quatalin.AppViewModel;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import com.quatalin.subscriptions.GridSpanLambda;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.repository.UrduMutradifRepoImpl;

import app.arabic.words.AyahNameDao;
import app.di3.DatabaseModules;
import app.reels.ReelViewModel;
import app.repository.DashboardRepository;
import app.repository.HeaderStoryRepository;
import app.repository.PrayerRepository;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class KoinDefinitions implements Function2 {
    /**
     * Picks the branch in invoke. Every value above 3 builds a ReelViewModel, and SkuGridContent
     * passes 0.
     */
    public final int kind;

    public KoinDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // First is the grid item scope and second the boxed item index. Unboxing a null
                // index throws NullPointerException.
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) first;
                int intValue = (Integer) second;
                Intrinsics_f(spanScope);
                // The first grid item spans the whole row
                if (intValue == 0) {
                    intValue = 3;
                } else {
                    intValue = 1;
                }
                if (intValue <= 0) {
                    throw new IllegalArgumentException("The span value should be higher than 0");
                }
                return ((Function2) GridSpanLambda.INSTANCE).invoke(spanScope, second);
            case 1:
                Scope viewModelScope = (Scope) first;
                ParametersHolder viewModelParameters = (ParametersHolder) second;
                // The parameters are only null-checked and never read; only the scope supplies
                // values.
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(viewModelParameters, "<unused var>");
                // Three repositories are resolved from the same scope in constructor order:
                // dashboard, prayer, then user.
                return new AppViewModel((DashboardRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null), (PrayerRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null), (UserRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            case 2:
                Scope singleScope = (Scope) first;
                ParametersHolder singleParameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(singleScope, "$this$single");
                Intrinsics.checkNotNullParameter(singleParameters, "it");
                // The database name comes from AlriroEnum.NASAI, and the Context is taken from the
                // same scope.
                return DatabaseModules.buildAlriroDatabase((Context) singleScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AlriroEnum.NASAI.getDbName());
            case 3:
                Scope factoryScope = (Scope) first;
                ParametersHolder factoryParameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
                Intrinsics.checkNotNullParameter(factoryParameters, "it");
                // Each call returns a new repository that wraps the AyahNameDao resolved from the
                // scope.
                return new UrduMutradifRepoImpl((AyahNameDao) factoryScope.get(Reflection.getOrCreateKotlinClass(AyahNameDao.class), null, null));
            default:
                Scope reelScope = (Scope) first;
                ParametersHolder reelParameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(reelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(reelParameters, "it");
                return new ReelViewModel((HeaderStoryRepository) reelScope.get(Reflection.getOrCreateKotlinClass(HeaderStoryRepository.class), null, null));
        }
    }

    /**
     * Null check on the grid item scope, run before any span work. A null scope throws before
     * GridSpanLambda is reached.
     */
    private static void Intrinsics_f(LazyGridItemSpanScope spanScope) {
        Intrinsics.checkNotNullParameter(spanScope, "$this$items");
    }
}
