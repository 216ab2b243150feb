/*
 * Supplies two Koin definitions through one Function2, chosen by the kind passed at construction.
 * Koin calls invoke with the resolving Scope as the first argument, and the second argument is not
 * read. Kind 0 opens the Bukhari alriro database from the scope's Context. Every other kind builds
 * a DashboardViewModel from twenty-six dependencies taken from the same scope. Each lookup is a
 * scope.get by Kotlin class with no qualifier and no parameters, so each type needs a definition
 * in the scope, or Koin throws when this definition runs.
 */
package providers;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.data.PreferencesManager;
import app.data2.AuthListener;
import app.data2.CalendarConverter;
import app.data3.BannerAdDisplay;
import app.error.AssetStore;
import app.error.BillingState;
import app.error.FileUtils;
import app.repository.AiFabRepository;
import app.repository.AlriroRepository;
import app.repository.AssetRepository;
import app.repository.AuthRepository;
import app.repository.DashboardRepository;
import app.repository.DeviceRepository;
import app.repository.DownloadRepository;
import app.repository.HeaderStoryRepository;
import app.repository.PdfQuranRepository;
import app.repository.PrayerRepository;
import app.repository.QuranReadingRepository;
import app.repository.SearchHistoryListener;
import app.repository.SubscriptionRepository;
import app.repository.UmrahRepository;
import app.repository.UserRepository;
import com.quatalin.service.locationUtils.LocationHelper;
import settings.AppSettingsRepository;
import sources.PurchaseService;
import app.di3.DatabaseModules;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.dashboard.DashboardViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind: 0 gives the Bukhari alriro database, any other value
 * DashboardViewModel.
 */
public final class BukhariDashboardDefinitions implements Function2 {
    /**
     * Set once by the constructor and never changed, so one instance always produces the same
     * definition.
     */
    public final int kind;

    /**
     * There is no range check, because invoke treats any value other than 0 as the dashboard case.
     */
    public BukhariDashboardDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast expects Koin's Scope as the first argument; anything else throws
        // ClassCastException before any lookup runs.
        Scope scope = (Scope) obj;
        switch (this.kind) {
            // Kind 0 needs only the Context from the scope, which buildAlriroDatabase receives
            // together with the collection's database name.
            case 0:
                // The database name comes from AlriroEnum.BUKHARI.
                return DatabaseModules.buildAlriroDatabase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AlriroEnum.BUKHARI.getDbName());
            // default covers every kind other than 0, negative values included, so an unexpected
            // kind yields a view model rather than an error.
            default:
                // Java evaluates these lookups left to right in the order written. Each result is
                // cast to its parameter's type, so a reordered line that no longer matches the
                // constructor's parameter types fails to compile instead of passing the wrong
                // dependency.
                return new DashboardViewModel(
                        (AiFabRepository) scope.get(Reflection.getOrCreateKotlinClass(AiFabRepository.class), null, null),
                        (HeaderStoryRepository) scope.get(Reflection.getOrCreateKotlinClass(HeaderStoryRepository.class), null, null),
                        (BillingState) scope.get(Reflection.getOrCreateKotlinClass(BillingState.class), null, null),
                        (UmrahRepository) scope.get(Reflection.getOrCreateKotlinClass(UmrahRepository.class), null, null),
                        (AuthListener) scope.get(Reflection.getOrCreateKotlinClass(AuthListener.class), null, null),
                        (BannerAdDisplay) scope.get(Reflection.getOrCreateKotlinClass(BannerAdDisplay.class), null, null),
                        (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (PurchaseService) scope.get(Reflection.getOrCreateKotlinClass(PurchaseService.class), null, null),
                        (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                        (DashboardRepository) scope.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null),
                        (PrayerRepository) scope.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null),
                        (AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null),
                        (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                        (PdfQuranRepository) scope.get(Reflection.getOrCreateKotlinClass(PdfQuranRepository.class), null, null),
                        (QuranReadingRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null),
                        (DeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null),
                        (DownloadRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null),
                        (AssetRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null),
                        (AlriroRepository) scope.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null),
                        (CalendarConverter) scope.get(Reflection.getOrCreateKotlinClass(CalendarConverter.class), null, null),
                        (AssetStore) scope.get(Reflection.getOrCreateKotlinClass(AssetStore.class), null, null),
                        (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null),
                        (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                        (FileUtils) scope.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null),
                        (SearchHistoryListener) scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryListener.class), null, null));
        }
    }
}
