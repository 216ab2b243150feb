package app.di3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quatalin.core.iRepository.room.AlriroDatabase;

import java.util.List;

import alarm.ModuleAlarm;
import collections.ArrayUtils;
import app.arabic.words.CollectionClearAndDiModuleTx;
import app.arabic.words.AlriroBookMarkLoader;
import internal.NullChecks;
import module.DynamicModule;

/**
 * Holds the dependency modules filled at class load and the factory for Alriro databases.
 */
public final class DatabaseModules {
    public static final DynamicModule primaryModule;
    public static final DynamicModule secondaryModule;
    public static final List<DynamicModule> allModules;

    static {
        ModuleAlarm moduleAlarm = new ModuleAlarm(2);
        DynamicModule module = new DynamicModule(0);
        // Each module is filled by its loader before it is assigned to a static field.
        moduleAlarm.invoke(module);
        primaryModule = module;
        AlriroBookMarkLoader loader = new AlriroBookMarkLoader(1);
        DynamicModule[] modules = new DynamicModule[2];
        loader.invoke(modules[0] = new DynamicModule(0));
        CollectionClearAndDiModuleTx clearModule = new CollectionClearAndDiModuleTx(1);
        DynamicModule second = new DynamicModule(0);
        clearModule.invoke(second);
        secondaryModule = second;
        modules[1] = secondaryModule;
        // allModules holds only the loader module and secondaryModule; primaryModule is not in it.
        allModules = ArrayUtils.toList(modules);
    }

    public static final AlriroDatabase createAlriroDatabase(Context context, String name) {
        NullChecks.checkParameter(name, "name");
        // The application context is used so a long-lived database does not hold on to an Activity
        // passed as context. context itself must be non-null; only name is checked explicitly.
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkExpression(applicationContext, "getApplicationContext(...)");
        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AlriroDatabase.class, name);
        builder.p = false;
        builder.q_3 = true;
        return (AlriroDatabase) builder.build();
    }
}
