package app.alriro.callbacks;

import android.app.AlertDialog;
import android.widget.TextView;

import app.data.OneTimeValue;
import app.di2.KoinDefinitionsBlock;
import app.di3.AppModuleHolder;
import app.di3.AppModuleHolder2;
import app.di3.AppModules;
import app.di3.DataModuleHolder;
import app.di3.DatabaseModules;
import app.di3.SettingsModule;
import app.di3.ThemeModule;
import app.di3.WorkModuleHolder;
import app.player.ModuleDefinitionLambda;
import app.player.PlayerBundleHelper;
import app.ui.callbacks.DispatchLambda;
import app.quran.ui.DialogActionListener;
import app.quran.ui.PlayAudioPositiveListener;
import app.repository.PrayerRepository;
import com.quatalin.Islam360;
import com.quatalin.core.models.CityModel;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.alriro.AlriroActivity;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.search.QuranSearchActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import java.util.Arrays;
import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;

/**
 * One Function1 class serves several callbacks. classId picks the branch, and captured must be the
 * type that branch casts to.
 */
public final class StartupCallback implements Function1 {
    public final int classId;
    public final Object captured;

    public StartupCallback(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                AlriroActivity alriroActivity = (AlriroActivity) obj2;
                Pair pair = (Pair) obj;
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                // With a first value, the header shows the format string filled with that value as
                // text (12 becomes "12") and the string for the resource id in second. Without
                // one, it shows only that string. second must be a Number holding a string
                // resource id.
                if (first != null) {
                    TextView textView = alriroActivity.getBinding().headerLayout.textView;
                    String format = alriroActivity.getString(2132019555);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                    textView.setText(String.format(format, Arrays.copyOf(new Object[]{String.valueOf(pair.getFirst()), alriroActivity.getString(((Number) second).intValue())}, 2)));
                } else {
                    alriroActivity.getBinding().headerLayout.textView.setText(alriroActivity.getString(((Number) second).intValue()));
                }
                return Unit.INSTANCE;

            case 1:
                // Koin startup: Android context, logger, the app modules and the application singleton
                Islam360 islam360 = (Islam360) obj2;
                Ch.b_2 koinApplication = (Ch.b_2) obj;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Ch.a_2 latest = koinApplication.a;
                Hh.b_2 logger = latest.c;
                Level level2 = Level.INFO;
                // Logs only when the current level is INFO or more verbose.
                if (logger.a.compareTo(level2) <= 0) {
                    Hh.b_2 contextLogger = latest.c;
                    contextLogger.getClass();
                    contextLogger.c(level2, "[init] declare Android Context");
                }
                // The Android context definitions are built and loaded before any app module.
                DispatchLambda config = new DispatchLambda(islam360, 3);
                Ih.a_2 latest2 = new Ih.a_2(0);
                config.invoke(latest2);
                latest.b(C3.X_2.f(latest2), true, false);
                // The logger is replaced here, after the context declaration and before the timing
                // check below reads it.
                latest.c = new Ah.a_2(level2);
                KoinDefinitionsBlock action = new KoinDefinitionsBlock(0);
                // Nine modules in load order: an inline definitions block first, then the eight
                // shared modules.
                Ih.a_2[] moduleArray = new Ih.a_2[9];
                action.invoke(moduleArray[0] = new Ih.a_2(0));
                moduleArray[1] = AppModuleHolder.module;
                moduleArray[2] = DataModuleHolder.module;
                moduleArray[3] = AppModuleHolder2.module;
                moduleArray[4] = AppModules.module;
                moduleArray[5] = ThemeModule.module;
                moduleArray[6] = SettingsModule.module;
                moduleArray[7] = DatabaseModules.primaryModule;
                moduleArray[8] = WorkModuleHolder.module;
                List modules = CollectionsKt.listOf(moduleArray);
                boolean z2 = koinApplication.b;
                Intrinsics.checkNotNullParameter(modules, "modules");
                if (latest.c.a.compareTo(level2) <= 0) {
                    // Load time is measured only when INFO logging is on. The count is the number
                    // of definitions after loading. Example: an elapsed time of 1500 microseconds
                    // is logged as "1.5 ms".
                    long startMark = System.nanoTime() - Zg.c_2.a;
                    latest.b(modules, z2, false);
                    long elapsed = Zg.d_2.a(startMark);
                    int size = latest.b.b.size();
                    Hh.b_2 startLogger = latest.c;
                    StringBuilder m = T6.u_2.a(size, "Started ", " definitions in ");
                    m.append(Zg.a_2.h(elapsed, DurationUnit.MICROSECONDS) / 1000.0);
                    m.append(" ms");
                    startLogger.b(level2, m.toString());
                } else {
                    latest.b(modules, z2, false);
                }
                // The application instance is registered as a Singleton in its own module, built
                // after all the others.
                Ih.a_2 latest4 = new Ih.a_2(0);
                ModuleDefinitionLambda moduleDefinition = new ModuleDefinitionLambda(islam360);
                Kh.b_2 scopeQualifier = Lh.b_2.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                PlayerBundleHelper.registerEntry(new Fh.b_2<>(scopeQualifier, Kf.l_2.a.b(Islam360.class), null, moduleDefinition, kind, emptyList), latest4);
                Unit unit = Unit.INSTANCE;
                Eh.a_2.e(latest4);
                return unit;

            case 2:
                PrayerViewModel prayerViewModel = (PrayerViewModel) obj2;
                CityModel cityModel = (CityModel) obj;
                Intrinsics.checkNotNullParameter(cityModel, "cityModel");
                prayerViewModel.getClass();
                PrayerRepository prayerRepository = prayerViewModel.repository;
                // The city is saved and selected before the prayer times refresh.
                prayerRepository.saveCity(cityModel);
                prayerRepository.setSelectedCity(cityModel);
                prayerViewModel.refreshPrayerTimes();
                return Unit.INSTANCE;

            case 3:
                QuranSearchActivity quranSearchActivity = (QuranSearchActivity) obj2;
                Pair searchPair = (Pair) obj;
                // A null pair leaves the status text unchanged. When second is present, it is the
                // format argument for the string id in first. Otherwise the plain string is used.
                if (searchPair != null) {
                    int intValue = ((Number) searchPair.getFirst()).intValue();
                    Integer num = (Integer) searchPair.getSecond();
                    String string = num != null ? quranSearchActivity.getString(intValue, num) : quranSearchActivity.getString(intValue);
                    Intrinsics.checkNotNull(string);
                    quranSearchActivity.getBinding().statusLayout.textView.setText(string);
                }
                return Unit.INSTANCE;

            default:
                DashboardActivity dashboardActivity = (DashboardActivity) obj2;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // The dialog shows only for an unhandled event. It cannot be cancelled with back
                // or an outside touch, so the user must choose one of its two buttons.
                if (((Unit) oneTimeValue.getContentIfUnhandled()) != null) {
                    new AlertDialog.Builder(dashboardActivity).setTitle(dashboardActivity.getString(2132019697)).setMessage(dashboardActivity.getString(2132019696)).setCancelable(false).setPositiveButton(dashboardActivity.getString(2132019695), new PlayAudioPositiveListener(dashboardActivity, 1)).setNegativeButton(dashboardActivity.getString(2132017468), new DialogActionListener(dashboardActivity, 1)).create().show();
                }
                return Unit.INSTANCE;
        }
    }
}
