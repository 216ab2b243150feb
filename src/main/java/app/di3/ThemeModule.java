/*
 * Creates a Koin module at class load, lets ModuleInitializer(2) add its definitions, then
 * publishes it in the static field.
 */
package app.di3;

import org.koin.core.module.Module;
import app.quran.ui.ModuleInitializer;

public final class ThemeModule {
    public static final Module module;

    static {
        ModuleInitializer moduleInitializer = new ModuleInitializer(2);
        Module dynamicModule = new Module(false);
        moduleInitializer.invoke(dynamicModule);
        module = dynamicModule;
    }
}
