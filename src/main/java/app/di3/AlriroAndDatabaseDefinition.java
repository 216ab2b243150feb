/*
 * Builds one of three objects for a Koin module, with the int given to the constructor picking
 * which. Koin calls invoke with the Scope being resolved and a ParametersHolder. Each branch
 * checks both for null and resolves any dependencies from that Scope by class, with no qualifier
 * and no parameters. It then returns the new object or DAO.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data2.PlaybackController;
import app.data4.ConfigRepository;
import app.error.EmptyHolder;
import app.error.FileUtils;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.repository.dasboard.AlriroRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives the pin DAO and 1 gives AlriroRepositoryImpl. Any other value gives
 * ConfigRepository.
 */
public final class AlriroAndDatabaseDefinition implements Function2 {
    /**
     * Set once by the constructor and read on every invoke, so a given instance always takes the
     * same branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The DAO is read from the bound UserPreferenceDatabase, so that database must be
                // resolvable in the same graph, or get fails before getPinDao is reached.
                return ((UserPreferenceDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getPinDao();
            case 1:
                Scope $this$single2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Dependencies resolve left to right as PreferencesManager, FileUtils,
                // EmptyHolder, matching the constructor's parameter order.
                return new AlriroRepositoryImpl((PreferencesManager) ($this$single2.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)), (FileUtils) ($this$single2.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)), (EmptyHolder) ($this$single2.get(Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, null)));
            default:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new ConfigRepository((PlaybackController) ($this$factory.get(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null)));
        }
    }

    public AlriroAndDatabaseDefinition(int i) {
        this.kind = i;
    }
}
