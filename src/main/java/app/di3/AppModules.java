/*
 * Builds the app's Koin module a single time, when the class is first initialized, by running
 * AppModule on it.
 */
package app.di3;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module module;

    static {
        Module m = new Module(false);
        new AppModule().invoke(m);
        module = m;
    }
}
