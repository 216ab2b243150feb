/*
 * Creates a Koin module at class load and has AlriroLambdaFunction(2) register its definitions
 * into it before publishing it.
 */
package app.di3;

import app.alriro.callbacks.AlriroLambdaFunction;
import org.koin.core.module.Module;

public final class SettingsModule {
    public static final Module module;

    static {
        AlriroLambdaFunction lambda = new AlriroLambdaFunction(2);
        Module dynamicModule = new Module(false);
        lambda.invoke(dynamicModule);
        module = dynamicModule;
    }
}
