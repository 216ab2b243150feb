/*
 * Collects three Koin definition bodies in one Function2, whose branch is chosen by an int fixed
 * at construction. It builds a preferences manager with no arguments or a policies store from
 * PreferencesManager and FileUtils. Otherwise it builds the prayer-tracking service from a prayer
 * repository and a coroutine scope, resolving each dependency from the scope by class.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data.repository.PoliciesStore;
import app.data2.PrayerRepository;
import app.error.FileUtils;
import com.quatalin.service.namazTracker.NamazTrackerServiceImpl;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives PreferencesManager, 1 gives PoliciesStore, and any other value gives
 * NamazTrackerServiceImpl.
 */
public final class NamazTrackerDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new PreferencesManager();
            case 1:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new PoliciesStore((PreferencesManager) ($this$factory2.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)), (FileUtils) ($this$factory2.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)));
            default:
                Scope $this$factory3 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory3, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // PrayerRepository here is the app.data2 type, not the app.repository type that
                // DashboardDefinition resolves, so the two lookups target different bindings. The
                // CoroutineScope is taken from the graph rather than created here.
                return new NamazTrackerServiceImpl((PrayerRepository) ($this$factory3.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null)), (CoroutineScope) ($this$factory3.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null)));
        }
    }

    public NamazTrackerDefinition(int i) {
        this.kind = i;
    }
}
