/*
 * Builds one Koin module when the class first loads: the initializer registers its definitions
 * into an empty module, which is then published as module.
 */
package app.di3;

import org.koin.core.module.Module;
import app.quran.ui.ModuleInitializer;

public final class AppModuleHolder {
    public static final Module module;

    static {
        // ModuleInitializer(1) registers the app-level singletons and factories.
        ModuleInitializer moduleInitializer = new ModuleInitializer(1);
        Module dynamicModule = new Module(false);
        moduleInitializer.invoke(dynamicModule);
        module = dynamicModule;
    }
}
