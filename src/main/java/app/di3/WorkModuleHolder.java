package app.di3;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

public final class WorkModuleHolder {
    public static final Ih.a_2 module;

    static {
        // Both registrations share the same Kind.Factory and empty list. WorkerDefinition(1) and
        // MediaDefinition(2) pick which object each one builds.
        Ih.a_2 workModule = new Ih.a_2(0);
        WorkerDefinition workerDefinition = new WorkerDefinition(1);
        Kh.b_2 instanceFactoryKind = Lh.b_2.c;
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.a;
        Fh.b_2 beanDefinition = new Fh.b_2<>(instanceFactoryKind, Kf.l_2.a.b(androidx.work.u_2.class), null, workerDefinition, kind, emptyList);
        workModule.a(new Gh.a_2<>(beanDefinition));
        MediaDefinition mediaDefinition = new MediaDefinition(2);
        Fh.b_2 beanDefinition2 = new Fh.b_2<>(instanceFactoryKind, Kf.l_2.a.b(androidx.work.a_2.class), null, mediaDefinition, kind, emptyList);
        workModule.a(new Gh.a_2<>(beanDefinition2));
        wf.g_2 unit = wf.g_2.a;
        // Assigned only after both registrations have been added to the module.
        module = workModule;
    }
}
