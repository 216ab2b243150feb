package app.alriro.callbacks;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.quatalin.core.common.Result;
import com.quatalin.core.common.ResultKt;
import com.quatalin.alriro.AlriroViewModel;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import app.di3.AudioDefinition;
import app.di3.MediaDefinition;
import app.di3.MiscServicesDefinition;
import app.di3.PlayerDefinition;
import app.player.PlayerBundleHelper;
import app.player.PlayerService;
import app.services.MiscServices;

/**
 * One callback type serves three unrelated jobs. caseIndex picks the job, and each case casts obj
 * to the type that job expects.
 */
public final class AlriroLambdaFunction implements Jf.l_2 {
    public final int caseIndex;

    public AlriroLambdaFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseIndex other than 0 or 1 falls through to the module-building branch, so an
        // unexpected index is never rejected.
        switch (this.caseIndex) {
            case 0:
                return AlriroViewModel.repeatCountText((Integer) obj);
            case 1:
                Result it = (Result) obj;
                Kf.i_2.f(it, "it");
                return ResultKt.hasData(it);
            default:
                Ih.a_2 module = (Ih.a_2) obj;
                Kf.i_2.f(module, "$this$module");
                MediaDefinition mediaDefinition = new MediaDefinition(0);
                Kh.b_2 definitionKind = Lh.b_2.c;
                // The first registration is a Factory, so every request builds a new instance. The
                // three registrations below are Singletons and share one instance each.
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.a;
                Kf.m_2 reflection = Kf.l_2.a;
                Fh.b_2 mediaBeanDefinition = new Fh.b_2<>(definitionKind,
                        reflection.b(com.google.android.exoplayer2.upstream.d_2.a_2.class), null, mediaDefinition, kind, emptyList);
                module.a(new Gh.a_2<>(mediaBeanDefinition));
                MiscServicesDefinition miscServicesDefinition = new MiscServicesDefinition(0);
                Kind kindSingleton = Kind.Singleton;
                Fh.b_2 miscBeanDefinition = new Fh.b_2<>(definitionKind, reflection.b(MiscServices.class), null, miscServicesDefinition, kindSingleton, emptyList);
                module.a(new Gh.e_2<>(miscBeanDefinition));
                AudioDefinition audioDefinition = new AudioDefinition(0);
                Fh.b_2 cacheBeanDefinition = new Fh.b_2<>(definitionKind, reflection.b(Cache.class), null, audioDefinition, kindSingleton, emptyList);
                module.a(new Gh.e_2<>(cacheBeanDefinition));
                PlayerDefinition playerDefinition = new PlayerDefinition(0);
                PlayerBundleHelper.registerEntry(new Fh.b_2<>(definitionKind, reflection.b(PlayerService.class), null, playerDefinition, kindSingleton, emptyList), module);
                return wf.g_2.a;
        }
    }
}
