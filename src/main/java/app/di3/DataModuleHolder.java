package app.di3;

import app.alarm.SwitchFunction;

public final class DataModuleHolder {
    public static final Ih.a_2 module;

    static {
        // The module is filled by the declaration before it is assigned.
        SwitchFunction moduleDeclaration = new SwitchFunction(3);
        Ih.a_2 newModule = new Ih.a_2(0);
        moduleDeclaration.invoke(newModule);
        module = newModule;
    }
}
