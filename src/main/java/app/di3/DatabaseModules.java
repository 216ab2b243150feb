/*
 * Builds Koin modules once, in the static initializer, and offers a helper that opens a Room
 * AlriroDatabase by file name. Each module starts empty and is filled by passing it to an
 * invokable object whose int argument picks what it registers. allModules holds the
 * AlriroBookMarkLoader module first and secondaryModule second. primaryModule is kept apart and is
 * not in that list.
 */
package app.di3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quatalin.core.iRepository.room.AlriroDatabase;

import java.util.List;

import app.alarm.SwitchFunction;
import kotlin.collections.CollectionsKt;
import app.arabic.words.CollectionClearAndDiModuleTx;
import app.arabic.words.AlriroBookMarkLoader;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

/**
 * Holds the dependency modules filled at class load and the factory for Alriro databases.
 */
public final class DatabaseModules {
    public static final Module primaryModule;
    public static final Module secondaryModule;
    public static final List<Module> allModules;

    static {
        SwitchFunction moduleAlarm = new SwitchFunction(2);
        Module module = new Module(false);
        moduleAlarm.invoke(module);
        primaryModule = module;
        AlriroBookMarkLoader loader = new AlriroBookMarkLoader(1);
        Module[] modules = new Module[2];
        // The array slot is assigned and then filled in one step, so index 0 holds the loader's
        // module.
        loader.invoke(modules[0] = new Module(false));
        CollectionClearAndDiModuleTx clearModule = new CollectionClearAndDiModuleTx(1);
        Module second = new Module(false);
        clearModule.invoke(second);
        secondaryModule = second;
        modules[1] = secondaryModule;
        allModules = CollectionsKt.listOf(modules);
    }

    /**
     * Returns a new database object on each call. name is the file name Room opens.
     */
    public static final AlriroDatabase buildAlriroDatabase(Context context, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Using the application context keeps the database from holding on to a shorter-lived
        // context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AlriroDatabase.class, name);
        // When no migration path covers a schema change, Room drops and recreates the tables,
        // losing stored rows, instead of throwing.
        builder.fallbackToDestructiveMigration();
        return (AlriroDatabase) builder.build();
    }
}
