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

import app.translation.ItemsViewModel;

import ui.binding.StateViewModel;

import app.handlers.TrialViewModel;

import com.quatalin.AppViewModel;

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

/**
 * One invokable for three jobs picked by selector. 0 registers view model factories on a Koin
 * module, 1 reads all Flashes rows, and any other value deletes NotesCategory rows.
 */
public final class KoinDefinitionsBlock implements Jf.l_2 {
   public final int selector;

   public KoinDefinitionsBlock(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         switch(this.selector) {
         case 0: {
            // The argument must be the module being filled; any other type fails this cast.
            Ih.a_2 module = (Ih.a_2)argument;
            KoinDefinitions appDefinitions = new KoinDefinitions(1);
            Kh.b_2 scopeQualifier = Lh.b_2.c;
            // Kind.Factory makes Koin build a new instance on every request rather than sharing
            // one.
            Kind kind = Kind.Factory;
            // There are no secondary types, so each view model is found only under its own class.
            EmptyList secondaryTypes = EmptyList.a;
            Kf.m_2 reflection = Kf.l_2.a;
            // A null qualifier means lookups match by class alone.
            Gh.a_2 registration = new Gh.a_2<>(
               new Fh.b_2<>(scopeQualifier, reflection.b(AppViewModel.class), null, appDefinitions, kind, secondaryTypes)
            );
            module.a(registration);
            AuthenticationDefinitions authenticationDefinitions = new AuthenticationDefinitions(0);
            registration = new Gh.a_2<>(
               new Fh.b_2<>(scopeQualifier, reflection.b(AuthenticationViewModel.class), null, authenticationDefinitions, kind, secondaryTypes)
            );
            module.a(registration);
            TestDefinitions testDefinitions = new TestDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(TestViewModel.class), null, testDefinitions, kind, secondaryTypes));
            module.a(registration);
            TrialDefinitions trialDefinitions = new TrialDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(TrialViewModel.class), null, trialDefinitions, kind, secondaryTypes));
            module.a(registration);
            AlriroDetailDefinitions alriroDetailDefinitions = new AlriroDetailDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(AlriroDetailViewModel.class), null, alriroDetailDefinitions, kind, secondaryTypes));
            module.a(registration);
            AlriroTranslationDefinitions alriroTranslationDefinitions = new AlriroTranslationDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(AlriroTranslationViewModel.class), null, alriroTranslationDefinitions, kind, secondaryTypes));
            module.a(registration);
            PromoDefinitions promoDefinitions = new PromoDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(PromoViewModel.class), null, promoDefinitions, kind, secondaryTypes));
            module.a(registration);
            SupplicationDefinitions supplicationDefinitions = new SupplicationDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(SupplicationViewModel.class), null, supplicationDefinitions, kind, secondaryTypes));
            module.a(registration);
            NamazTrackerDefinitions namazTrackerDefinitions = new NamazTrackerDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(NamazTrackerViewModel.class), null, namazTrackerDefinitions, kind, secondaryTypes));
            module.a(registration);
            SyncStatusDefinitions syncStatusDefinitions = new SyncStatusDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(SyncStatusViewModel.class), null, syncStatusDefinitions, kind, secondaryTypes));
            module.a(registration);
            RepositoryDefinitions repositoryDefinitions = new RepositoryDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(RepositoryViewModel.class), null, repositoryDefinitions, kind, secondaryTypes));
            module.a(registration);
            LineQuranDefinitions lineQuranDefinitions = new LineQuranDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(LineQuranViewModel.class), null, lineQuranDefinitions, kind, secondaryTypes));
            module.a(registration);
            PdfQuranDefinitions pdfQuranDefinitions = new PdfQuranDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(PdfQuranViewModel.class), null, pdfQuranDefinitions, kind, secondaryTypes));
            module.a(registration);
            ReferralDefinitions referralDefinitions = new ReferralDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(ReferralViewModel.class), null, referralDefinitions, kind, secondaryTypes));
            module.a(registration);
            SettingsDefinitions settingsDefinitions = new SettingsDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(SettingsViewModel.class), null, settingsDefinitions, kind, secondaryTypes));
            module.a(registration);
            TelnoLiaDefinitions telnoLiaDefinitions = new TelnoLiaDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(TelnoLiaViewModel.class), null, telnoLiaDefinitions, kind, secondaryTypes));
            module.a(registration);
            // KoinFactoryDefinitions with selector 0 builds SplashViewModel from fourteen scoped
            // dependencies.
            KoinFactoryDefinitions splashDefinitions = new KoinFactoryDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(SplashViewModel.class), null, splashDefinitions, kind, secondaryTypes));
            module.a(registration);
            LansalorDefinitions lansalorDefinitions = new LansalorDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(LansalorViewModel.class), null, lansalorDefinitions, kind, secondaryTypes));
            module.a(registration);
            PreferenceDefinitions preferenceDefinitions = new PreferenceDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(PreferenceViewModel.class), null, preferenceDefinitions, kind, secondaryTypes));
            module.a(registration);
            ItemsDefinitions itemsDefinitions = new ItemsDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(ItemsViewModel.class), null, itemsDefinitions, kind, secondaryTypes));
            module.a(registration);
            StateDefinitions stateDefinitions = new StateDefinitions(0);
            registration = new Gh.a_2<>(new Fh.b_2<>(scopeQualifier, reflection.b(StateViewModel.class), null, stateDefinitions, kind, secondaryTypes));
            module.a(registration);
            return wf.g_2.a;
         }
         case 1: {
            c3.a_2 connection = (c3.a_2)argument;
            // Reads every row. An empty table gives an empty list, never null.
            c3.c_2 statement = connection.N1("SELECT * FROM Flashes");
            ArrayList<InspirationModel> list;
            try {
               // Column positions are resolved once by name, so the loop does not depend on the
               // table's column order.
               int idIndex = Ab.b_2.g(statement, "id");
               int pathIndex = Ab.b_2.g(statement, "path");
               int typeIndex = Ab.b_2.g(statement, "type");
               int languageIndex = Ab.b_2.g(statement, "language");
               list = new ArrayList<>();

               // Rows are appended in the order the query returns them. SELECT * has no ORDER BY,
               // so that order is not fixed.
               while(statement.H1()) {
                  // The id is read as a long and narrowed, so values beyond int range wrap:
                  // 4294967297 becomes 1.
                  int id = (int)statement.getLong(idIndex);
                  String path = statement.m1(pathIndex);
                  String type = statement.m1(typeIndex);
                  String language = statement.m1(languageIndex);
                  list.add(new InspirationModel(id, path, type, language));
               }
            } finally {
               // Closed in finally so the statement is released even when a read or a model
               // constructor throws.
               statement.close();
            }

            return list;
         }
         // Every selector other than 0 and 1 lands here, so an unexpected selector deletes data.
         default: {
            c3.a_2 connection = (c3.a_2)argument;
            // Removes every row whose id is non-null. Under SQL IN rules a NULL id never matches,
            // so such rows stay.
            c3.c_2 statement = connection.N1("Delete from NotesCategory where id IN (select id from NotesCategory)");
            try {
               statement.H1();
            } finally {
               statement.close();
            }

            return wf.g_2.a;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw here only satisfies the compiler, and the original
         // exception propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from close()) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call, so the compiler lets checked exceptions
      // through. The erased cast does nothing at run time.
      throw (T) thrown;
   }
}
