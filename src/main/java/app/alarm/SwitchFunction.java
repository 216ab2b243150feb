/*
 * Groups four unrelated Function1 bodies in one class, and the constructor index picks one of them
 * for good. invoke casts its argument to the type that the chosen branch expects without checking
 * first, so each index must be paired with the right argument type or the cast throws
 * ClassCastException. Two branches fill a Koin Module: one registers a singleton database per book
 * under a name, and the other registers view model factories with no qualifier. The remaining
 * branches write an error log line or bulk-delete rows through an SQLite connection. The fixed
 * index is the only state kept between calls.
 */
package app.alarm;

import android.util.Log;

import app.compass.CompassViewModel;

import debug.DebugConfig;

import org.koin.core.qualifier.QualifierKt;

import app.dashboard.ui.KoinDefinitions;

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


import app.di2.FahmulQuranServices;
import app.di2.AuthDefinitions;
import app.di2.CategoryServices;
import app.di2.AuthenticationServices;
import app.di2.IbnMajaServices;
import app.di2.UmrahServices;
import app.di2.TajweedDefinitions;
import app.di2.NamazTrackerServices;
import app.di2.PrayerDefinitions;
import app.di2.LineQuranDefinitions;
import app.di2.PdfQuranDefinitions;
import app.di2.SearchDefinitions;
import app.di2.NotesServices;
import app.di2.LansalorServices;
import app.di2.QuranDefinitions;
import app.di2.TirmaziServices;
import app.di2.WordByWordDefinitions;

import app.continuation.AlriroModules;
import app.continuation.AppModules;

import islam.names.ui.NamesViewModel;

import java.io.IOException;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import providers.BukhariDashboardDefinitions;
import providers.HadeesViewModelDefinitions;
import app.di3.ProvidersDefinition;
import providers.ShareAudioDefinitions;

import quran.list.QuranViewModel2;

import org.koin.core.instance.SingleInstanceFactory;

import melsatix.ui.MelsatixViewModel;

import app.reels.ReelViewModel;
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
     * Any int is accepted here. Values outside 0 to 3 are not rejected and only reach the default
     * branch when invoke runs.
     */
    public SwitchFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branch depends only on the final index, so one instance takes the same path on every
        // call, whatever argument it is given.
        switch (this.index) {
            case 0:
                // A null Throwable passes the cast and is printed as the text null. Otherwise its
                // toString, class name plus any message, is appended.
                Throwable it = (Throwable) obj;
                String msg = "rescheduleAlarms failed. error=" + it;
                // This check cannot fail, since string concatenation never yields null.
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Logging happens only while DebugConfig.config is set. Otherwise the failure text
                // is dropped and the branch still returns normally.
                if (DebugConfig.config != null) {
                    // The tag passed to Log.e is the string form of the int 6. The whole message
                    // goes in the body at error priority.
                    Log.e(String.valueOf(6), msg);
                }
                // The result is the same whether or not a line was logged, so a caller cannot
                // learn from it that logging was skipped.
                return Unit.INSTANCE;
            case 1:
                // Expects an androidx.sqlite connection. A null one is rejected by the check below
                // before prepare is reached.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // With no WHERE clause every row of the table is removed, but the table itself
                // stays.
                SQLiteStatement statement = _connection.prepare("DELETE FROM AlriroBookMarkCollection");
                try {
                    // One step is enough because a DELETE returns no rows. The boolean step
                    // returns is not inspected.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // The finally block closes the statement both after the normal return and when
                    // step throws. The statement is released on either path, and any exception
                    // still reaches the caller.
                    statement.close();
                }
            // Index 2 takes a Koin Module and only adds to it. Nothing is read back or removed.
            case 2:
                // Each alriro book gets its own AlriroDatabase singleton, told apart only by the
                // named qualifier from getDbName(). A lookup must pass the same name to get that
                // book's database.
                Module module = (Module) obj;
                // A null module fails here, before any registration is attempted.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Sixteen books are registered here. A AlriroEnum entry without its own line gets
                // no database from this module. Two entries returning the same getDbName() would
                // register under one qualifier.
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.BUKHARI.getDbName()), new BukhariDashboardDefinitions(0), Kind.Singleton, EmptyList.INSTANCE)));
                // The int given to each definition class, such as 1 here, is passed straight to
                // that class. This file does not interpret it.
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.MUSLIM.getDbName()), new NamazTrackerServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.TIRMAZI.getDbName()), new TirmaziServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.ABO_DAWOOD.getDbName()), new FahmulQuranServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                // This KoinDefinitions is the app.dashboard.ui class imported at the top. It is
                // not the app.lansalor.ui class written out in full in the view model branch.
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.NASAI.getDbName()), new KoinDefinitions(2), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.IBN_E_MAJA.getDbName()), new IbnMajaServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.AL_SILSIAL_TUS_SAHIHA.getDbName()), new LansalorServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.MUSNAD.getDbName()), new PrayerDefinitions(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.MISHKAT.getDbName()), new TajweedDefinitions(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.MUSTADRAK.getDbName()), new LineQuranDefinitions(1), Kind.Singleton, EmptyList.INSTANCE)));
                // ProvidersDefinition takes 0, like BukhariDashboardDefinitions on the first line,
                // while most other lines here pass 1. The difference is handled inside those
                // classes.
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.MUWATTA.getDbName()), new ProvidersDefinition(0), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.DARMI.getDbName()), new AlriroModules(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.ZAWAID.getDbName()), new AppModules(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.KHUZAYMAH.getDbName()), new UmrahServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.HIBBAN.getDbName()), new AuthenticationServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.SHAYBAH.getDbName()), new NotesServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                // Order matters little for lookups, because each entry is found by its type and
                // name together. Keeping one line per enum entry is what counts.
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroDatabase.class), QualifierKt.named(AlriroEnum.BEYHAQI.getDbName()), new CategoryServices(1), Kind.Singleton, EmptyList.INSTANCE)));
                // Registration alone builds no database. Each one is created only when its name is
                // first resolved.
                return Unit.INSTANCE;
            // Index 3 also takes a Module, but fills it with view model factories instead of
            // databases.
            case 3:
                // A null module fails the check below before any factory is added.
                Module viewModelModule = (Module) obj;
                Intrinsics.checkNotNullParameter(viewModelModule, "$this$module");
                // Kind.Factory with FactoryInstanceFactory makes a new instance on every resolve,
                // unlike the branch 2 singletons that are kept after first use. A null qualifier
                // means each type is found by class alone.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, new AuthDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                // Several definition classes from the database branch appear again here with a
                // different int, such as NotesServices 3 here against 1 there. The int given
                // decides which object the definition builds.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DalriBexViewModel.class), null, new NotesServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GiftsViewModel.class), null, new IbnMajaServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListOfGiftsViewModel.class), null, new LansalorServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrayerViewModel.class), null, new PrayerDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MelsatixViewModel.class), null, new TajweedDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NamesViewModel.class), null, new LineQuranDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranSearchViewModel.class), null, new SearchDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SurahAndParahViewModel.class), null, new QuranDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranDetailViewModel.class), null, new PdfQuranDefinitions(3), Kind.Factory, EmptyList.INSTANCE)));
                // WordByWordDefinitions takes 2 here, while most neighbouring lines pass 3. The
                // number is handed through as written.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WordByWordViewModel.class), null, new WordByWordDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                // This QuranViewModel is the com.quatalin.quran class. Its definition uses the
                // app.lansalor.ui KoinDefinitions, whose constructor takes an extra byte, so it
                // differs from the dashboard KoinDefinitions used on the last line.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranViewModel.class), null, new app.lansalor.ui.KoinDefinitions(3, (byte) 0), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareAudioViewModel.class), null, new ShareAudioDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroViewModel.class), null, new HadeesViewModelDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                // DashboardViewModel uses BukhariDashboardDefinitions with 2, while the database
                // branch used the same class with 0 for the BUKHARI database.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, new BukhariDashboardDefinitions(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranBookmarkViewModel.class), null, new ProvidersDefinition(2), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlriroBookmarkViewModel.class), null, new AlriroModules(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, new AppModules(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddNotesViewModel.class), null, new UmrahServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisplayNotesViewModel.class), null, new AuthenticationServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, new CategoryServices(3), Kind.Factory, EmptyList.INSTANCE)));
                // QuranViewModel2 from quran.list is a separate type from QuranViewModel above, so
                // each has its own unqualified entry and both can be resolved.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuranViewModel2.class), null, new NamazTrackerServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CompassViewModel.class), null, new TirmaziServices(3), Kind.Factory, EmptyList.INSTANCE)));
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileDeletionViewModel.class), null, new FahmulQuranServices(3), Kind.Factory, EmptyList.INSTANCE)));
                // This branch registers twenty-five view model types. A class left off this list
                // cannot be resolved from this module, and a second unqualified line for a listed
                // class would be indexed under the same type and scope key.
                viewModelModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReelViewModel.class), null, new KoinDefinitions(4), Kind.Factory, EmptyList.INSTANCE)));
                return Unit.INSTANCE;
            default:
                // Every index other than 0 to 3, negatives included, lands here. The argument is
                // only cast to IOException and null-checked, so any other type throws
                // ClassCastException and nothing else is done with it.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
