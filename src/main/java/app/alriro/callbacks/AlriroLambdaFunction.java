/*
 * A single Function1 that does one of three jobs, chosen by caseIndex. Index 0 turns an Integer
 * into the repeat-count text of AlriroViewModel, and index 1 reports whether a Result2 holds data.
 * Any other index fills a Koin module with definitions for an HTTP data source factory, a database
 * provider, a media cache and a download manager.
 */
package app.alriro.callbacks;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.quatalin.core.common.Result2;
import com.quatalin.core.common.ResultKt;
import com.quatalin.alriro.AlriroViewModel;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import app.di3.AudioDefinition;
import app.di3.MediaDefinition;
import app.di3.MiscServicesDefinition;
import app.di3.PlayerDefinition;
import app.player.PlayerBundleHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class AlriroLambdaFunction implements Function1 {
    /**
     * Fixed at construction. invoke casts its argument to Integer, Result2 or Module according to
     * this value.
     */
    public final int caseIndex;

    public AlriroLambdaFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return AlriroViewModel.repeatCountText((Integer) obj);
            case 1:
                Result2 it = (Result2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return ResultKt.hasData(it);
            default:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                MediaDefinition mediaDefinition = new MediaDefinition(0);
                // All four definitions share the root scope qualifier, with no extra qualifier
                // (the null) and no secondary types (the empty list).
                Qualifier definitionKind = ScopeRegistry.Companion.getRootScopeQualifier();
                // Kind.Factory combined with FactoryInstanceFactory makes Koin build a new
                // DefaultHttpDataSource.Factory on every request. The three Singleton definitions
                // below are each built once and then shared.
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory reflection = new ReflectionFactory();
                BeanDefinition mediaBeanDefinition = new BeanDefinition<>(definitionKind,
                        reflection.getOrCreateKotlinClass(DefaultHttpDataSource.Factory.class), null, mediaDefinition, kind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(mediaBeanDefinition));
                MiscServicesDefinition miscServicesDefinition = new MiscServicesDefinition(0);
                Kind kindSingleton = Kind.Singleton;
                BeanDefinition miscBeanDefinition = new BeanDefinition<>(definitionKind, reflection.getOrCreateKotlinClass(StandaloneDatabaseProvider.class), null, miscServicesDefinition, kindSingleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory<>(miscBeanDefinition));
                AudioDefinition audioDefinition = new AudioDefinition(0);
                BeanDefinition cacheBeanDefinition = new BeanDefinition<>(definitionKind, reflection.getOrCreateKotlinClass(Cache.class), null, audioDefinition, kindSingleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory<>(cacheBeanDefinition));
                PlayerDefinition playerDefinition = new PlayerDefinition(0);
                // The download manager definition is passed, together with the module, to
                // PlayerBundleHelper instead of being indexed here like the other three.
                PlayerBundleHelper.registerEntry(new BeanDefinition<>(definitionKind, reflection.getOrCreateKotlinClass(DownloadManager.class), null, playerDefinition, kindSingleton, emptyList), module);
                // Returns Unit because this branch's only effect is the registrations made on the
                // module.
                return Unit.INSTANCE;
        }
    }
}
