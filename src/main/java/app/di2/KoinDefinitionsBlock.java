/*
 * Runs one of three unrelated callbacks chosen by the selector fixed at construction: selector 0
 * fills a Koin Module with factory definitions for the app's view models, selector 1 reads every
 * row of the Flashes table into InspirationModel objects, and any other selector deletes the rows
 * of NotesCategory. The argument's type therefore depends on the selector, a Module for 0 and a
 * SQLiteConnection otherwise, and a mismatch fails at the cast. Every branch runs inside one try
 * block whose catch hands the throwable, unchanged, to sneakyThrow.
 */
package app.di2;

import app.dashboard.ui.KoinDefinitions;

import app.alriro.callbacks.AlriroTranslationViewModel;

import app.lansalor.ui.LansalorViewModel;

import app.namaz.ui.SupplicationViewModel;

import app.ui.callbacks.SettingsViewModel;

import app.quran.ui.RepositoryViewModel;

import app.quran.ui2.TestViewModel;

import app.lanrolix.ReferralViewModel;

import app.feature.PromoViewModel;

import dashboard.state.SyncStatusViewModel;

import app.dallerex.PreferenceViewModel;

import com.quatalin.urduMutradif.UrduMutradifViewModel;

import ui.binding.StateViewModel;

import app.handlers.TrialViewModel;

import com.quatalin.AppViewModel;
import com.quatalin.AuthViewModel;
import com.quatalin.AuthViewModelDefinition;

import com.quatalin.authentication.AuthenticationViewModel;

import com.quatalin.core.models.InspirationModel;

import com.quatalin.alriro.AlriroDetailViewModel;

import com.quatalin.namazTracker.NamazTrackerViewModel;

import com.quatalin.settings.telnoLia.TelnoLiaViewModel;

import com.quatalin.splash.SplashViewModel;

import com.quatalin.quran.pdfquran.PdfQuranViewModel;

import com.quatalin.quran.LineQuranViewModel;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import java.util.ArrayList;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class KoinDefinitionsBlock implements Function1 {
   /**
    * Fixed per instance; it decides both the expected argument type and the return value, Unit or
    * a list.
    */
   public final int selector;

   /**
    * Any int is accepted; values other than 0 and 1 all take the delete branch.
    */
   public KoinDefinitionsBlock(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         switch(this.selector) {
         case 0: {
            // A caller passing anything but a Module for selector 0 gets a ClassCastException,
            // rethrown unchanged by the catch.
            Module module = (Module)argument;
            KoinDefinitions appDefinitions = new KoinDefinitions(1);
            // Every definition below shares this root-scope qualifier, so each view model is
            // registered at the root rather than in a named scope.
            Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind means Koin builds a fresh instance on every request instead of caching
            // one.
            Kind kind = Kind.Factory;
            // No secondary types, so each definition can be looked up only by its own view-model
            // class.
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            // One factory is reused to turn each Java class into the KClass that Koin keys
            // definitions on.
            ReflectionFactory reflection = new ReflectionFactory();
            // Every registration follows this pattern: a BeanDefinition with the root scope, the
            // view-model class, a null qualifier, the object that builds the instance, Factory
            // kind and no secondary types, wrapped in a FactoryInstanceFactory and then indexed on
            // the module under its primary type. Adding a view model means repeating both steps
            // with its class and builder.
            FactoryInstanceFactory registration = new FactoryInstanceFactory<>(
               new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(AppViewModel.class), null, appDefinitions, kind, secondaryTypes)
            );
            // Indexing stores the factory under its class, null qualifier and root scope; without
            // this call the definition is built but never reachable from the module.
            module.indexPrimaryType(registration);
            AuthenticationServices authenticationDefinitions = new AuthenticationServices(0);
            registration = new FactoryInstanceFactory<>(
               new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, authenticationDefinitions, kind, secondaryTypes)
            );
            module.indexPrimaryType(registration);
            PrayerDefinitions testDefinitions = new PrayerDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(TestViewModel.class), null, testDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            TajweedDefinitions trialDefinitions = new TajweedDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(TrialViewModel.class), null, trialDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            QuranDefinitions alriroDetailDefinitions = new QuranDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(AlriroDetailViewModel.class), null, alriroDetailDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            SearchDefinitions alriroTranslationDefinitions = new SearchDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(AlriroTranslationViewModel.class), null, alriroTranslationDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            TirmaziServices promoDefinitions = new TirmaziServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(PromoViewModel.class), null, promoDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            NotesServices supplicationDefinitions = new NotesServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(SupplicationViewModel.class), null, supplicationDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            NamazTrackerServices namazTrackerDefinitions = new NamazTrackerServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(NamazTrackerViewModel.class), null, namazTrackerDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            UmrahServices syncStatusDefinitions = new UmrahServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(SyncStatusViewModel.class), null, syncStatusDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            FahmulQuranServices repositoryDefinitions = new FahmulQuranServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(RepositoryViewModel.class), null, repositoryDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            LineQuranDefinitions lineQuranDefinitions = new LineQuranDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(LineQuranViewModel.class), null, lineQuranDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            PdfQuranDefinitions pdfQuranDefinitions = new PdfQuranDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(PdfQuranViewModel.class), null, pdfQuranDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            IbnMajaServices referralDefinitions = new IbnMajaServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(ReferralViewModel.class), null, referralDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            AlriroBookmarkServices settingsDefinitions = new AlriroBookmarkServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            LansalorServices telnoLiaDefinitions = new LansalorServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(TelnoLiaViewModel.class), null, telnoLiaDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            // KoinFactoryDefinitions with selector 0 builds SplashViewModel from fourteen
            // dependencies resolved from the scope, so all of them must be registered by the time
            // a splash view model is requested.
            KoinFactoryDefinitions splashDefinitions = new KoinFactoryDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            WordByWordDefinitions lansalorDefinitions = new WordByWordDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(LansalorViewModel.class), null, lansalorDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            QuranServices preferenceDefinitions = new QuranServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(PreferenceViewModel.class), null, preferenceDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            CategoryServices itemsDefinitions = new CategoryServices(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(UrduMutradifViewModel.class), null, itemsDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            AuthDefinitions stateDefinitions = new AuthDefinitions(0);
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(StateViewModel.class), null, stateDefinitions, kind, secondaryTypes));
            module.indexPrimaryType(registration);
            // The assistant screen's view model (AiWebviewActivity).
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(AuthViewModel.class), null, new AuthViewModelDefinition(), kind, secondaryTypes));
            module.indexPrimaryType(registration);
            // The Umrah campaign screens' view model (com/quatalin/umrah360).
            registration = new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(com.quatalin.umrah360.UmrahViewModel.class), null, new com.quatalin.umrah360.UmrahViewModelDefinition(), kind, secondaryTypes));
            module.indexPrimaryType(registration);
            // The work is the change made to module; Unit is returned only to satisfy Function1.
            return Unit.INSTANCE;
         }
         case 1: {
            // The statement is prepared outside the try, so a failed prepare leaves nothing to
            // close.
            SQLiteConnection connection = (SQLiteConnection)argument;
            SQLiteStatement statement = connection.prepare("SELECT * FROM Flashes");
            ArrayList<InspirationModel> list;
            try {
               // Column positions are looked up by name once, before stepping; a missing column
               // throws before any row is read, and the finally block still closes the statement.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
               // Created only after all four columns resolve; a table with no rows yields an empty
               // list, never null.
               list = new ArrayList<>();

               // step() returns true for each row and false once rows run out, so the loop reads
               // every row of Flashes.
               while(statement.step()) {
                  // The stored integer is read as a long and narrowed to int, so a value outside
                  // int range keeps only its low 32 bits, e.g. 4294967297 becomes 1.
                  int id = (int)statement.getLong(idIndex);
                  String path = statement.getText(pathIndex);
                  String type = statement.getText(typeIndex);
                  String language = statement.getText(languageIndex);
                  list.add(new InspirationModel(id, path, type, language));
               }
            } finally {
               // Runs whether the loop completes or throws, so the statement is released on every
               // path.
               statement.close();
            }

            // Reached only after a clean read; on failure the exception has already left through
            // the catch below.
            return list;
         }
         default: {
            // Selected by every value other than 0 and 1, including negatives.
            SQLiteConnection connection = (SQLiteConnection)argument;
            // The subquery selects every id from the same table, so each row whose id appears
            // there is removed.
            SQLiteStatement statement = connection.prepare("Delete from NotesCategory where id IN (select id from NotesCategory)");
            try {
               // A DELETE yields no result rows, so a single step executes it completely; the
               // returned boolean is ignored.
               statement.step();
            } finally {
               statement.close();
            }

            // Returns Unit; the caller learns nothing about how many rows were removed.
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so the throw keyword here only tells the compiler this path
         // ends; the RuntimeException it is declared to return is never produced.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from close()) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so the cast performs no check and the original throwable, checked
      // or not, propagates with its stack trace intact.
      throw (T) thrown;
   }
}
