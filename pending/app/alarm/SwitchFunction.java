package app.alarm;

import android.util.Log;

import app.compass.CompassViewModel;

import debug.DebugConfig;

import app.pool.Qualifiers;

import builders.NasaiFeatureDefinitions;

import com.quatalin.authentication.AuthenticationViewModel;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.iRepository.room.AlriroDatabase;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.gifts.GiftsViewModel;
import com.quatalin.gifts.listOfGifts.ListOfGiftsViewModel;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.profiledeletion.ProfileDeletionViewModel;
import com.quatalin.quran.QuranDetailViewModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ShareAudioViewModel;
import com.quatalin.quran.dalribex.DalriBexViewModel;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import com.quatalin.quran.search.QuranSearchViewModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;
import com.quatalin.subscriptions.SubscriptionViewModel;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import creators.QuranViewModelDefinitions;

import definitions.AboDawoodProfileDeletionDefinitions;
import definitions.AuthenticationDefinitions;
import definitions.BeyhaqiCategoryDefinitions;
import definitions.HibbanDisplayNotesDefinitions;
import definitions.IbnEMajaGiftsDefinitions;
import definitions.KhuzaymahAddNotesDefinitions;
import definitions.MishkatSeeratDefinitions;
import definitions.MuslimQuranListDefinitions;
import definitions.MusnadPrayerDefinitions;
import definitions.MustadrakNamesDefinitions;
import definitions.QuranDetailDefinitions;
import definitions.QuranSearchDefinitions;
import definitions.ShaybahArabicWordDefinitions;
import definitions.SilsilaListOfGiftsDefinitions;
import definitions.SurahAndParahDefinitions;
import definitions.TirmaziCompassDefinitions;
import app.di2.WordByWordDefinitions;

import factories.DarmiHadeesBookmarkDefinitions;
import factories.ZawaidSubscriptionDefinitions;

import islam.names.ui.NamesViewModel;

import java.io.IOException;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import providers.BukhariDashboardDefinitions;
import providers.HadeesViewModelDefinitions;
import providers.MuwattaQuranBookmarkDefinitions;
import providers.ShareAudioDefinitions;

import quran.list.QuranViewModel2;

import registration.ModuleRegistration;

import melsatix.ui.MelsatixViewModel;

import viewmodels.FeatureViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Single function type whose behaviour is fixed by index at construction. Index 0 logs a
 * reschedule failure, 1 empties the AlriroBookMarkCollection table, and 2 and 3 fill dependency
 * modules. Every other value takes an IOException. All branches return Unit.INSTANCE.
 */
public final class SwitchFunction implements Function1 {
    /** Selects the function body that {@link #invoke} runs. */
    public final int index;

    /**
     * The index is not range-checked, so any value other than 0 to 3 runs the default branch.
     */
    public SwitchFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if the argument is not a Throwable. A null
                // argument is accepted and appears as "error=null" in the message.
                Throwable it = (Throwable) obj;
                String msg = "rescheduleAlarms failed. error=" + it;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // The message is logged only when DebugConfig.logger is set. Otherwise the failure
                // is dropped and the call still returns normally.
                if (DebugConfig.config != null) {
                    Log.e(String.valueOf(6), msg);
                }
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The DELETE has no WHERE clause, so every bookmark collection row is removed, not
                // just one.
                SQLiteStatement statement = _connection.prepare("DELETE FROM AlriroBookMarkCollection");
                // The statement is closed in finally, so it is released whether execution succeeds
                // or throws. An exception still propagates to the caller.
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            case 2:
                // Each alriro book gets its own AlriroDatabase singleton, told apart only by the
                // named qualifier from getDbName(). A lookup must pass the same name to get that
                // book's database.
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Sixteen books are registered here. A AlriroEnum entry without its own line gets
                // no database from this module. Two entries returning the same getDbName() would
                // register under one qualifier.
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.BUKHARI.getDbName()), new BukhariDashboardDefinitions(0), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUSLIM.getDbName()), new MuslimQuranListDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.TIRMAZI.getDbName()), new TirmaziCompassDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.ABO_DAWOOD.getDbName()), new AboDawoodProfileDeletionDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.NASAI.getDbName()), new NasaiFeatureDefinitions(2), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.IBN_E_MAJA.getDbName()), new IbnEMajaGiftsDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.AL_SILSIAL_TUS_SAHIHA.getDbName()), new SilsilaListOfGiftsDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUSNAD.getDbName()), new MusnadPrayerDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MISHKAT.getDbName()), new MishkatSeeratDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUSTADRAK.getDbName()), new MustadrakNamesDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUWATTA.getDbName()), new MuwattaQuranBookmarkDefinitions(0), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.DARMI.getDbName()), new DarmiHadeesBookmarkDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.ZAWAID.getDbName()), new ZawaidSubscriptionDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.KHUZAYMAH.getDbName()), new KhuzaymahAddNotesDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.HIBBAN.getDbName()), new HibbanDisplayNotesDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.SHAYBAH.getDbName()), new ShaybahArabicWordDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                ModuleRegistration.registerSingle(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), Qualifiers.named(AlriroEnum.BEYHAQI.getDbName()), new BeyhaqiCategoryDefinitions(1), Kind.Singleton, EmptyList.INSTANCE), module);
                return Unit.INSTANCE;
            case 3:
                // View models are registered as Kind.Factory with no qualifier. Each request
                // therefore builds a new instance, and each class is resolved by its type alone.
                Module viewModelModule = (Module) obj;
                Intrinsics.checkNotNullParameter(viewModelModule, "$this$module");
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, new AuthenticationDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DalriBexViewModel.class), null, new ShaybahArabicWordDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GiftsViewModel.class), null, new IbnEMajaGiftsDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListOfGiftsViewModel.class), null, new SilsilaListOfGiftsDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrayerViewModel.class), null, new MusnadPrayerDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MelsatixViewModel.class), null, new MishkatSeeratDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NamesViewModel.class), null, new MustadrakNamesDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranSearchViewModel.class), null, new QuranSearchDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SurahAndParahViewModel.class), null, new SurahAndParahDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranDetailViewModel.class), null, new QuranDetailDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WordByWordViewModel.class), null, new WordByWordDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                // QuranViewModel and QuranViewModel2 at 155 are distinct classes, so their
                // unqualified bindings do not share a key.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranViewModel.class), null, new QuranViewModelDefinitions(3, (byte) 0), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareAudioViewModel.class), null, new ShareAudioDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroViewModel.class), null, new HadeesViewModelDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, new BukhariDashboardDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranBookmarkViewModel.class), null, new MuwattaQuranBookmarkDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroBookmarkViewModel.class), null, new DarmiHadeesBookmarkDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, new ZawaidSubscriptionDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddNotesViewModel.class), null, new KhuzaymahAddNotesDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisplayNotesViewModel.class), null, new HibbanDisplayNotesDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, new BeyhaqiCategoryDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranViewModel2.class), null, new MuslimQuranListDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CompassViewModel.class), null, new TirmaziCompassDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileDeletionViewModel.class), null, new AboDawoodProfileDeletionDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureViewModel.class), null, new NasaiFeatureDefinitions(4), Kind.Factory, EmptyList.INSTANCE)));
                return Unit.INSTANCE;
            default:
                // The IOException is only checked and then discarded. An argument of any other
                // type throws ClassCastException before the check.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
