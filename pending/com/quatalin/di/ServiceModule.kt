/*
 * Registers the app's service interfaces with Koin, so that each interface resolves to one
 * implementation class. Bindings are resolved lazily when something first asks for them, so the
 * order of the definitions below does not matter. Every get() asks Koin for the type of the
 * matching constructor parameter. If no definition is found for that type, Koin throws when the
 * binding is first resolved, not when this module loads. A factory builds a new instance on every
 * request, while a single builds one instance on first use and returns that same object to every
 * caller.
 */
package com.quatalin.di

import br.ActivityLogServiceImpl
import br.BookmarkServiceImpl
import br.CalendarServiceImpl
import br.ClipboardServiceImpl
import br.DateFormatterImpl
import br.DownloadServiceImpl
import br.DuaServiceImpl
import br.FeedbackServiceImpl
import br.HapticServiceImpl
import br.LanguageServiceImpl
import br.NotificationServiceImpl
import br.OnboardingServiceImpl
import br.PlaybackServiceImpl
import br.QiblaServiceImpl
import br.RecitationServiceImpl
import br.ReminderServiceImpl
import br.ResourceProviderImpl
import br.SearchHistoryServiceImpl
import br.ShareServiceImpl
import br.StreakServiceImpl
import br.SurahServiceImpl
import br.TafseerServiceImpl
import br.TasbihServiceImpl
import br.ThemeServiceImpl
import br.TranslationServiceImpl
import br.ZakatServiceImpl
import br.ZikrServiceImpl
import com.quatalin.service.AppConfigServiceImpl
import com.quatalin.service.ApplicationSetupServiceImpl
import com.quatalin.service.AudioDeletionServiceImpl
import com.quatalin.service.AuthenticationServiceImpl
import com.quatalin.service.GiftsServiceImpl
import com.quatalin.service.AlriroServiceImpl
import com.quatalin.service.INotesServiceImpl
import com.quatalin.service.MigrationServiceImpl
import com.quatalin.service.QuranSearchServiceImpl
import com.quatalin.service.QuranServiceImpl
import com.quatalin.service.ReferralServiceImpl
import com.quatalin.service.SettingsServiceImpl
import com.quatalin.service.SubscriptionServiceImpl
import com.quatalin.service.UserServiceImpl
import com.quatalin.service.WordByWordServiceImpl
import com.quatalin.service.dashboard.DashboardServiceImpl
import com.quatalin.service.namazTracker.NamazTrackerServiceImpl
import com.quatalin.service.prayer.PrayerServiceImpl
import cr.ImageCacheHolder
import dr.FontLoader
import er.AudioPlayer
import org.koin.dsl.module
import so.FontProvider
import xo.ActivityLogService
import xo.AppConfigService
import xo.ApplicationSetupService
import xo.AudioDeletionService
import xo.AudioPlayerService
import xo.AuthenticationService
import xo.BookmarkService
import xo.CalendarService
import xo.ClipboardService
import xo.DashboardService
import xo.DateFormatter
import xo.DownloadService
import xo.DuaService
import xo.FeedbackService
import xo.GiftsService
import xo.AlriroService
import xo.HapticService
import xo.INotesService
import xo.ImageCache
import xo.LanguageService
import xo.MigrationService
import xo.NamazTrackerService
import xo.NotificationService
import xo.OnboardingService
import xo.PlaybackService
import xo.PrayerService
import xo.QiblaService
import xo.QuranSearchService
import xo.QuranService
import xo.RecitationService
import xo.ReferralService
import xo.ReminderService
import xo.ResourceProvider
import xo.SearchHistoryService
import xo.SettingsService
import xo.ShareService
import xo.StreakService
import xo.SubscriptionService
import xo.SurahService
import xo.TafseerService
import xo.TasbihService
import xo.ThemeService
import xo.TranslationService
import xo.UserService
import xo.WordByWordService
import xo.ZakatService
import xo.ZikrService

/**
 * Koin bindings for the app's services.
 */
val serviceModule = module {

    // Only the interface type is bound, so callers must inject BookmarkService; asking for
    // BookmarkServiceImpl itself would find no definition. The three constructor arguments are
    // resolved again on every request.
    factory<BookmarkService> { BookmarkServiceImpl(get(), get(), get()) }
    factory<ReferralService> { ReferralServiceImpl(get(), get()) }
    // As a single, ZikrServiceImpl and the one dependency it receives at creation live as long as
    // the container. If that dependency is a factory binding, the copy captured here is never
    // replaced.
    single<ZikrService> { ZikrServiceImpl(get()) }

    factory<SettingsService> {
        // The five get() calls match the constructor's parameters by type, not by name. Adding a
        // constructor parameter therefore needs both a new get() here and a registered binding for
        // its type.
        SettingsServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<UserService> {
        // Because this is a factory, each injection of UserService resolves all eight dependencies
        // again. Any of them that are themselves factories are built afresh each time.
        UserServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<NamazTrackerService> { NamazTrackerServiceImpl(get(), get()) }

    single<QuranService> {
        // This is one of the few singles in the module, so every consumer shares one
        // QuranServiceImpl. Its seven dependencies are fixed at that first resolution.
        QuranServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The following bindings take no dependencies, and each request builds a new object with its
    // default constructor.
    factory<DateFormatter> { DateFormatterImpl() }
    factory<ShareService> { ShareServiceImpl() }
    factory<ClipboardService> { ClipboardServiceImpl() }
    // Each injection point gets its own ImageCacheHolder instance from this factory rather than a
    // shared one.
    factory<ImageCache> { ImageCacheHolder() }
    // Every consumer of AudioPlayerService receives a separate AudioPlayer, so two callers are not
    // handed the same player object.
    factory<AudioPlayerService> { AudioPlayer() }

    factory<DashboardService> {
        // This is the widest constructor in the module, with seventeen arguments, and a factory
        // resolves the whole graph on every request. Removing a binding that any of these types
        // needs makes DashboardService fail to resolve at runtime.
        DashboardServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<TasbihService> { TasbihServiceImpl() }
    factory<OnboardingService> { OnboardingServiceImpl(get(), get()) }
    factory<SurahService> { SurahServiceImpl(get()) }
    factory<WordByWordService> { WordByWordServiceImpl(get(), get()) }
    factory<TranslationService> { TranslationServiceImpl(get(), get(), get()) }

    factory<QuranSearchService> {
        // The seven get() calls are matched to the constructor's parameter types in order of
        // declaration, so reordering the constructor parameters needs no change here.
        QuranSearchServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // AlriroServiceImpl is shared like QuranServiceImpl. Its nine dependencies are resolved once
    // and kept for the container's lifetime.
    single<AlriroService> {
        AlriroServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ApplicationSetupService> {
        // The five dependencies are resolved anew for every ApplicationSetupService request.
        ApplicationSetupServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ReminderService> { ReminderServiceImpl(get()) }
    factory<QiblaService> { QiblaServiceImpl() }
    factory<LanguageService> { LanguageServiceImpl(get()) }
    factory<ThemeService> { ThemeServiceImpl() }
    factory<SearchHistoryService> { SearchHistoryServiceImpl(get(), get()) }
    // ResourceProviderImpl is created once and shared by all consumers, along with the single
    // dependency it captures.
    single<ResourceProvider> { ResourceProviderImpl(get()) }

    factory<PrayerService> {
        // PrayerServiceImpl takes nine dependencies, which are built per request because this
        // binding is a factory.
        PrayerServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<RecitationService> { RecitationServiceImpl(get(), get(), get(), get(), get()) }
    // AppConfigServiceImpl is shared like the other singles, so its dependency is captured at
    // first use and kept.
    single<AppConfigService> { AppConfigServiceImpl(get()) }

    factory<AuthenticationService> {
        // Each injection builds a new AuthenticationServiceImpl with six freshly resolved
        // arguments.
        AuthenticationServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<HapticService> { HapticServiceImpl() }
    factory<PlaybackService> { PlaybackServiceImpl(get(), get(), get()) }
    factory<GiftsService> { GiftsServiceImpl(get(), get()) }

    factory<SubscriptionService> {
        // SubscriptionServiceImpl is rebuilt on every request from five resolved dependencies.
        SubscriptionServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<INotesService> { INotesServiceImpl(get(), get(), get()) }
    factory<CalendarService> { CalendarServiceImpl(get(), get()) }
    factory<DuaService> { DuaServiceImpl(get(), get(), get()) }
    factory<StreakService> { StreakServiceImpl(get()) }
    factory<ActivityLogService> { ActivityLogServiceImpl(get()) }

    factory<AudioDeletionService> {
        // The five dependencies are resolved per request, like those of the other multi-argument
        // factories here.
        AudioDeletionServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<MigrationService> {
        val database = databaseModule
        // All five constructor arguments come from Koin's registered definitions by type.
        MigrationServiceImpl(get(), get(), get(), get(), get())
    }

    factory<DownloadService> { DownloadServiceImpl(get(), get(), get()) }
    factory<TafseerService> { TafseerServiceImpl(get()) }
    // FontProvider is bound to FontLoader, so code that asks for the interface receives a new
    // loader per request.
    factory<FontProvider> { FontLoader(get()) }
    factory<ZakatService> { ZakatServiceImpl(get()) }
    factory<FeedbackService> { FeedbackServiceImpl(get()) }
    // NotificationServiceImpl is built per request with one resolved dependency.
    factory<NotificationService> { NotificationServiceImpl(get()) }
}
