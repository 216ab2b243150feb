package app.di3;

import android.content.Context;

import com.quatalin.core.BillingClientWrapper;

import app.analytics2.ContentRouter;
import app.cache.PreferenceCache;
import app.data.PreferenceStore;
import app.data2.MelsatixRepository;
import app.data4.MelsatixSeasonsRepository;

/**
 * Builds one of three objects chosen by index. Index 1 is labelled "$this$factory", and 0 and the
 * default are "$this$single".
 */
public final class BillingDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public BillingDefinitions(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast before the switch, so a wrong type throws whichever index is set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Mh.a_2 viewModelParams = (Mh.a_2) obj;
        Jh.a_2 parametersHolder = (Jh.a_2) obj2;
        switch (i) {
            case 0:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new BillingClientWrapper((Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null), (ContentRouter) viewModelParams.a(Kf.l_2.a.b(ContentRouter.class), null, null));
            case 1:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new PreferenceCache((PreferenceStore) viewModelParams.a(Kf.l_2.a.b(PreferenceStore.class), null, null));
            // Any index other than 0 or 1 lands here, negatives included.
            default:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                return new MelsatixSeasonsRepository((MelsatixRepository) viewModelParams.a(Kf.l_2.a.b(MelsatixRepository.class), null, null));
        }
    }
}
