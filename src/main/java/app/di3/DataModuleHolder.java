/*
 * Creates its Koin module in the static initializer, so the work happens once, on first use of the
 * class; SwitchFunction(3) decides what the module holds.
 */
package app.di3;

import app.alarm.SwitchFunction;
import org.koin.core.module.Module;

public final class DataModuleHolder {
    public static final Module module;

    static {
        SwitchFunction moduleDeclaration = new SwitchFunction(3);
        Module newModule = new Module(false);
        moduleDeclaration.invoke(newModule);
        module = newModule;
    }
}
