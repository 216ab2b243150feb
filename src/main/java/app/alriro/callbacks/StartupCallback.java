/*
 * A further Function1 bundling five callbacks chosen by classId, each branch casting captured and
 * the argument to the types it needs. Branches 0 and 3 set a toolbar title from a string resource
 * id, formatted with a second value when one is present. Branch 1 is the Koin start block: it
 * loads the Android context, swaps in an Android logger, loads the app's module list with timing,
 * and registers the application object as a singleton. Branch 2 stores a chosen city and switches
 * prayer times to it. The default branch shows a non-cancelable dialog when a OneTimeValue yields
 * content.
 */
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
import org.koin.android.logger.AndroidLogger;
import org.koin.core.context.DefaultContextExtKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Logger;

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
                // With a non-null first value, the title is the format resource filled with first
                // as text and the resolved second string; for example, a first of 3 gives "3" as
                // the first argument. With a null first, the title is just the resolved second
                // string.
                if (first != null) {
                    TextView textView = alriroActivity.getBinding().toolbar.titleView;
                    String format = alriroActivity.getString(2132019555);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                    // second must be a Number holding a string resource id on both paths;
                    // Arrays.copyOf only copies the two-element argument array.
                    textView.setText(String.format(format, Arrays.copyOf(new Object[]{String.valueOf(pair.getFirst()), alriroActivity.getString(((Number) second).intValue())}, 2)));
                } else {
                    alriroActivity.getBinding().toolbar.titleView.setText(alriroActivity.getString(((Number) second).intValue()));
                }
                return Unit.INSTANCE;

            case 1:
                // Koin startup: Android context, logger, the app modules and the application singleton
                Islam360 islam360 = (Islam360) obj2;
                KoinApplication koinApplication = (KoinApplication) obj;
                // The parameter name shows this branch runs as the receiver block of startKoin.
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Koin latest = koinApplication.getKoin();
                Logger logger = latest.getLogger();
                Level level2 = Level.INFO;
                // Logs only when the current logger level is at or below INFO in the Level order.
                if (logger.getLevel().compareTo(level2) <= 0) {
                    Logger contextLogger = latest.getLogger();
                    contextLogger.getClass();
                    contextLogger.log(level2, "[init] declare Android Context");
                }
                DispatchLambda config = new DispatchLambda(islam360, 3);
                Module latest2 = new Module(false);
                // config fills this fresh module before it is loaded, so the context declaration
                // is loaded ahead of the other modules.
                config.invoke(latest2);
                latest.loadModules(CollectionsKt.listOf(latest2), true, false);
                // From here on the logger is an AndroidLogger at INFO, replacing the one checked
                // above.
                latest.setupLogger(new AndroidLogger(level2));
                KoinDefinitionsBlock action = new KoinDefinitionsBlock(0);
                Module[] moduleArray = new Module[9];
                // The assignment puts the new module into slot 0, and that same module is passed
                // to the definitions block, which fills it in place.
                action.invoke(moduleArray[0] = new Module(false));
                moduleArray[1] = AppModuleHolder.module;
                moduleArray[2] = DataModuleHolder.module;
                moduleArray[3] = AppModuleHolder2.module;
                moduleArray[4] = AppModules.module;
                moduleArray[5] = ThemeModule.module;
                moduleArray[6] = SettingsModule.module;
                moduleArray[7] = DatabaseModules.primaryModule;
                moduleArray[8] = WorkModuleHolder.module;
                List modules = CollectionsKt.listOf(moduleArray);
                boolean z2 = true;
                Intrinsics.checkNotNullParameter(modules, "modules");
                // Timing is measured only when INFO logging is on; otherwise the same load runs
                // without measuring.
                if (latest.getLogger().getLevel().compareTo(level2) <= 0) {
                    long startMark = System.nanoTime();
                    latest.loadModules(modules, z2, false);
                    long elapsed = System.nanoTime() - startMark;
                    int size = latest.getInstanceRegistry().size();
                    Logger startLogger = latest.getLogger();
                    StringBuilder m = new StringBuilder("Started ").append(size).append(" definitions in ");
                    // Converts nanoseconds to milliseconds: 2,500,000 ns divided by 1000 and again
                    // by 1000 gives 2.5 ms. size counts every instance definition registered so
                    // far, not only those from this list.
                    m.append(elapsed / 1000.0 / 1000.0);
                    m.append(" ms");
                    startLogger.log(level2, m.toString());
                } else {
                    latest.loadModules(modules, z2, false);
                }
                Module latest4 = new Module(false);
                ModuleDefinitionLambda moduleDefinition = new ModuleDefinitionLambda(islam360);
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Builds a singleton definition in the root scope with no qualifier and no
                // secondary types, whose factory ModuleDefinitionLambda is built from the captured
                // application object; registerEntry puts it into latest4.
                PlayerBundleHelper.registerEntry(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Islam360.class), null, moduleDefinition, kind, emptyList), latest4);
                Unit unit = Unit.INSTANCE;
                // This module is loaded through the global Koin context via loadKoinModules, not
                // through the local latest instance.
                DefaultContextExtKt.loadKoinModules(latest4);
                return unit;

            case 2:
                PrayerViewModel prayerViewModel = (PrayerViewModel) obj2;
                CityModel cityModel = (CityModel) obj;
                Intrinsics.checkNotNullParameter(cityModel, "cityModel");
                prayerViewModel.getClass();
                PrayerRepository prayerRepository = prayerViewModel.getRepository();
                // The city is saved and then set on the repository, and useCityLocation runs only
                // after both repository calls return.
                prayerRepository.saveCity(cityModel);
                prayerRepository.setCity(cityModel);
                prayerViewModel.useCityLocation();
                return Unit.INSTANCE;

            case 3:
                QuranSearchActivity quranSearchActivity = (QuranSearchActivity) obj2;
                Pair searchPair = (Pair) obj;
                // A null pair leaves the title unchanged.
                if (searchPair != null) {
                    int intValue = ((Number) searchPair.getFirst()).intValue();
                    Integer num = (Integer) searchPair.getSecond();
                    // A non-null second value is passed as a format argument: Pair(id, 5) gives
                    // getString(id, 5), while Pair(id, null) gives the plain string.
                    String string = num != null ? quranSearchActivity.getString(intValue, num) : quranSearchActivity.getString(intValue);
                    Intrinsics.checkNotNull(string);
                    quranSearchActivity.getBinding().recyclerAdapter.titleView.setText(string);
                }
                return Unit.INSTANCE;

            default:
                DashboardActivity dashboardActivity = (DashboardActivity) obj2;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // The dialog appears only when the value yields content; a null result means no
                // dialog.
                if (((Unit) oneTimeValue.getContentIfUnhandled()) != null) {
                    // setCancelable(false) stops back presses and outside taps from closing the
                    // dialog, so one of the two buttons must be used; both button listeners
                    // receive the activity with id 1.
                    new AlertDialog.Builder(dashboardActivity).setTitle(dashboardActivity.getString(2132019697)).setMessage(dashboardActivity.getString(2132019696)).setCancelable(false).setPositiveButton(dashboardActivity.getString(2132019695), new PlayAudioPositiveListener(dashboardActivity, 1)).setNegativeButton(dashboardActivity.getString(2132017468), new DialogActionListener(dashboardActivity, 1)).create().show();
                }
                return Unit.INSTANCE;
        }
    }
}
