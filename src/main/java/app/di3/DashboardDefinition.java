/*
 * Holds three Koin definition bodies chosen by the int passed to the constructor: an ExoPlayer
 * data source factory, a data holder with no dependencies, and the dashboard service. Invoke
 * null-checks the Scope and ParametersHolder it receives. It then resolves any needed objects from
 * that Scope by class, with null qualifier and null parameters, and constructs the result. Of the
 * definitions here, the dashboard branch draws on the most bindings, so it is the one most exposed
 * to any single binding missing from the graph.
 */
package app.di3;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.data.AnalyticsDateHelper;
import app.data.repository.UnderstandQuranDataHolder;
import app.data2.CalendarConverter;
import app.data2.DateAdjustmentRepository;
import app.data2.EventRepository;
import app.data2.QuranicWordHolder;
import app.data2.SettingsStore;
import app.data2.SuplicationSource;
import settings.AppSettingsRepository;
import app.data3.ItemOrganizer;
import app.error.FileUtils;
import app.repository.AlriroRepository;
import app.repository.InspirationRepository;
import app.repository.PrayerRepository;
import app.repository.QuranReadingRepository;
import app.repository.UserRepository;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.service.dashboard.DashboardServiceImpl;
import com.quatalin.service.locationUtils.LocationHelper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 builds DefaultDataSourceFactory from a Context and 1 gives UnderstandQuranDataHolder. Any other value gives
 * DashboardServiceImpl.
 */
public final class DashboardDefinition implements Function2 {
    /**
     * Read only by the switch in invoke; nothing changes it after construction.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values other than 0 and 1, negatives included, all fall to the default branch, so a
        // mistyped kind builds the dashboard service rather than failing.
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Only the Context constructor is used, so this code gives the factory no user
                // agent or transfer listener.
                return new DefaultDataSourceFactory((Context) ($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 1:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // No lookups happen in this branch, so it cannot fail on a missing binding, and
                // each invoke constructs a new holder.
                return new UnderstandQuranDataHolder();
            default:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                // Both checks run before any lookup, so a null argument fails before any
                // dependency is created.
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Eighteen dependencies are resolved left to right on every invoke.
                // UserRepository, PrayerRepository and AlriroRepository here are the
                // app.repository types, while other definitions ask for app.data2 types of the
                // same names. Changing an import therefore changes which binding is looked up.
                return new DashboardServiceImpl((DateAdjustmentRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(DateAdjustmentRepository.class), null, null)), (FileUtils) ($this$factory2.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)), (SettingsStore) ($this$factory2.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null)), (ItemOrganizer) ($this$factory2.get(Reflection.getOrCreateKotlinClass(ItemOrganizer.class), null, null)), (SuplicationSource) ($this$factory2.get(Reflection.getOrCreateKotlinClass(SuplicationSource.class), null, null)), (QuranicWordHolder) ($this$factory2.get(Reflection.getOrCreateKotlinClass(QuranicWordHolder.class), null, null)), (EventRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null)), (InspirationRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(InspirationRepository.class), null, null)), (AppSettingsRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null)), (QuranReadingRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null)), (UserRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), (AlriroRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null)), (LocationHelper) ($this$factory2.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null)), (CalendarConverter) ($this$factory2.get(Reflection.getOrCreateKotlinClass(CalendarConverter.class), null, null)), (AnalyticsDateHelper) ($this$factory2.get(Reflection.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null)), (PrayerRepository) ($this$factory2.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null)), (AudioDownloadManager) ($this$factory2.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null)), (ContentRouter) ($this$factory2.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null)));
        }
    }

    /**
     * Any int is accepted without a range check; its only effect is the branch that invoke takes.
     */
    public DashboardDefinition(int i) {
        this.kind = i;
    }
}
