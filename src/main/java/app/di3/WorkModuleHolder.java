/*
 * Builds a Koin module by hand in the static initializer, registering two factory definitions on
 * the root scope: WorkerFactory, created by WorkerDefinition(1), and Configuration, created by
 * MediaDefinition(2).
 */
package app.di3;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

public final class WorkModuleHolder {
    public static final Module module;

    static {
        Module workModule = new Module(false);
        WorkerDefinition workerDefinition = new WorkerDefinition(1);
        // instanceFactoryKind holds the root scope qualifier, so both definitions live in the root
        // scope; Kind.Factory and FactoryInstanceFactory make each lookup run the definition again
        // rather than reuse an instance.
        Qualifier instanceFactoryKind = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The null qualifier and the empty secondary-type list mean each definition is found only
        // by its primary type.
        BeanDefinition beanDefinition = new BeanDefinition<>(instanceFactoryKind, Reflection.getOrCreateKotlinClass(WorkerFactory.class), null, workerDefinition, kind, emptyList);
        workModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        MediaDefinition mediaDefinition = new MediaDefinition(2);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(instanceFactoryKind, Reflection.getOrCreateKotlinClass(Configuration.class), null, mediaDefinition, kind, emptyList);
        workModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
        Unit unit = Unit.INSTANCE;
        module = workModule;
    }
}
