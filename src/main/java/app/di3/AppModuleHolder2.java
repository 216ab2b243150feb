/*
 * Builds a Koin module once, during class initialization, by handing a fresh empty Module to
 * WordByWordKoinModule(1) to fill and then publishing it in module.
 */
package app.di3;

import app.wordbyword.ui.WordByWordKoinModule;
import org.koin.core.module.Module;

public final class AppModuleHolder2 {
    public static final Module module;

    static {
        WordByWordKoinModule moduleDeclaration = new WordByWordKoinModule(1);
        Module newModule = new Module(false);
        moduleDeclaration.invoke(newModule);
        module = newModule;
    }
}
