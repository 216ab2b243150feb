package app.di3;

import module.DynamicModule;
import app.quran.ui.ModuleInitializer;

public final class ThemeModule {
    public static final DynamicModule module;

    static {
        // The initializer fills the module before it is assigned to module.
        ModuleInitializer moduleInitializer = new ModuleInitializer(2);
        DynamicModule dynamicModule = new DynamicModule(0);
        moduleInitializer.invoke(dynamicModule);
        module = dynamicModule;
    }
}
