package app.di3;

import app.wordbyword.ui.WordByWordKoinModule;

public final class AppModuleHolder2 {
    public static final Ih.a_2 module;

    static {
        // The module is filled by the declaration before it is assigned.
        WordByWordKoinModule moduleDeclaration = new WordByWordKoinModule(1);
        Ih.a_2 newModule = new Ih.a_2(0);
        moduleDeclaration.invoke(newModule);
        module = newModule;
    }
}
