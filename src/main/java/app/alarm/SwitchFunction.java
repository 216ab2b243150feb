package app.alarm;

import android.util.Log;

import app.compass.CompassViewModel;

import app.debug.DebugConfig;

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

/**
 * Single function type whose behaviour is fixed by index at construction. Index 0 logs a
 * reschedule failure, 1 empties the AlriroBookMarkCollection table, and 2 and 3 fill dependency
 * modules. Every other value takes an IOException. All branches return wf.g_2.a.
 */
public final class SwitchFunction implements Jf.l_2 {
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
                Kf.i_2.f(msg, "msg");
                // The message is logged only when DebugConfig.logger is set. Otherwise the failure
                // is dropped and the call still returns normally.
                if (DebugConfig.logger != null) {
                    Log.e(String.valueOf(6), msg);
                }
                return wf.g_2.a;
            case 1:
                c3.a_2 _connection = (c3.a_2) obj;
                Kf.i_2.f(_connection, "_connection");
                // The DELETE has no WHERE clause, so every bookmark collection row is removed, not
                // just one.
                c3.c_2 statement = _connection.N1("DELETE FROM AlriroBookMarkCollection");
                // The statement is closed in finally, so it is released whether execution succeeds
                // or throws. An exception still propagates to the caller.
                try {
                    statement.H1();
                    return wf.g_2.a;
                } finally {
                    statement.close();
                }
            case 2:
                // Each alriro book gets its own AlriroDatabase singleton, told apart only by the
                // named qualifier from getDbName(). A lookup must pass the same name to get that
                // book's database.
                Ih.a_2 module = (Ih.a_2) obj;
                Kf.i_2.f(module, "$this$module");
                // Sixteen books are registered here. A AlriroEnum entry without its own line gets
                // no database from this module. Two entries returning the same getDbName() would
                // register under one qualifier.
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.BUKHARI.getDbName()), new BukhariDashboardDefinitions(0), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUSLIM.getDbName()), new MuslimQuranListDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.TIRMAZI.getDbName()), new TirmaziCompassDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.ABO_DAWOOD.getDbName()), new AboDawoodProfileDeletionDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.NASAI.getDbName()), new NasaiFeatureDefinitions(2), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.IBN_E_MAJA.getDbName()), new IbnEMajaGiftsDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.AL_SILSIAL_TUS_SAHIHA.getDbName()), new SilsilaListOfGiftsDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUSNAD.getDbName()), new MusnadPrayerDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MISHKAT.getDbName()), new MishkatSeeratDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUSTADRAK.getDbName()), new MustadrakNamesDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.MUWATTA.getDbName()), new MuwattaQuranBookmarkDefinitions(0), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.DARMI.getDbName()), new DarmiHadeesBookmarkDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.ZAWAID.getDbName()), new ZawaidSubscriptionDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.KHUZAYMAH.getDbName()), new KhuzaymahAddNotesDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.HIBBAN.getDbName()), new HibbanDisplayNotesDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.SHAYBAH.getDbName()), new ShaybahArabicWordDefinitions(1), Kind.Singleton, EmptyList.a), module);
                ModuleRegistration.registerSingle(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroDatabase.class), Qualifiers.named(AlriroEnum.BEYHAQI.getDbName()), new BeyhaqiCategoryDefinitions(1), Kind.Singleton, EmptyList.a), module);
                return wf.g_2.a;
            case 3:
                // View models are registered as Kind.Factory with no qualifier. Each request
                // therefore builds a new instance, and each class is resolved by its type alone.
                Ih.a_2 viewModelModule = (Ih.a_2) obj;
                Kf.i_2.f(viewModelModule, "$this$module");
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AuthenticationViewModel.class), null, new AuthenticationDefinitions(2), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(DalriBexViewModel.class), null, new ShaybahArabicWordDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(GiftsViewModel.class), null, new IbnEMajaGiftsDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(ListOfGiftsViewModel.class), null, new SilsilaListOfGiftsDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(PrayerViewModel.class), null, new MusnadPrayerDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(MelsatixViewModel.class), null, new MishkatSeeratDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(NamesViewModel.class), null, new MustadrakNamesDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(QuranSearchViewModel.class), null, new QuranSearchDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(SurahAndParahViewModel.class), null, new SurahAndParahDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(QuranDetailViewModel.class), null, new QuranDetailDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(WordByWordViewModel.class), null, new WordByWordDefinitions(2), Kind.Factory, EmptyList.a)));
                // QuranViewModel and QuranViewModel2 at 155 are distinct classes, so their
                // unqualified bindings do not share a key.
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(QuranViewModel.class), null, new QuranViewModelDefinitions(3, (byte) 0), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(ShareAudioViewModel.class), null, new ShareAudioDefinitions(2), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroViewModel.class), null, new HadeesViewModelDefinitions(2), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(DashboardViewModel.class), null, new BukhariDashboardDefinitions(2), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(QuranBookmarkViewModel.class), null, new MuwattaQuranBookmarkDefinitions(2), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AlriroBookmarkViewModel.class), null, new DarmiHadeesBookmarkDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(SubscriptionViewModel.class), null, new ZawaidSubscriptionDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(AddNotesViewModel.class), null, new KhuzaymahAddNotesDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(DisplayNotesViewModel.class), null, new HibbanDisplayNotesDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(CategoryViewModel.class), null, new BeyhaqiCategoryDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(QuranViewModel2.class), null, new MuslimQuranListDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(CompassViewModel.class), null, new TirmaziCompassDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(ProfileDeletionViewModel.class), null, new AboDawoodProfileDeletionDefinitions(3), Kind.Factory, EmptyList.a)));
                viewModelModule.a(new Gh.a_2<>(new Fh.b_2<>(Lh.b_2.c, Kf.l_2.a.b(FeatureViewModel.class), null, new NasaiFeatureDefinitions(4), Kind.Factory, EmptyList.a)));
                return wf.g_2.a;
            default:
                // The IOException is only checked and then discarded. An argument of any other
                // type throws ClassCastException before the check.
                Kf.i_2.f((IOException) obj, "it");
                return wf.g_2.a;
        }
    }
}
