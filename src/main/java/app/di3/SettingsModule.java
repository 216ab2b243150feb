package app.di3;

import app.alriro.callbacks.AlriroLambdaFunction;
import module.DynamicModule;

public final class SettingsModule {
    public static final DynamicModule module;

    static {
        // The module is filled during class initialization, before module is assigned.
        AlriroLambdaFunction lambda = new AlriroLambdaFunction(2);
        DynamicModule dynamicModule = new DynamicModule(0);
        lambda.invoke(dynamicModule);
        module = dynamicModule;
    }
}
