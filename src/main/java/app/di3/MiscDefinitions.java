package app.di3;

import android.content.Context;

import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.ReferralNetworkImpl;

import app.data4.WordAudioSourceFactory;

/**
 * Builds one of three objects chosen by index. Only index 0 is labelled "$this$single".
 */
public final class MiscDefinitions implements Jf.p_2 {
    // Selects which definition invoke() builds.
    public final int index;

    public MiscDefinitions(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast before the switch, even for the branch that needs no dependencies.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Mh.a_2 viewModelParams = (Mh.a_2) obj;
        Jh.a_2 parametersHolder = (Jh.a_2) obj2;
        switch (i) {
            // Unlike the other branches, index 0 builds nothing with new. It returns the result of
            // u3.M_2.f for the resolved Context.
            case 0:
                Kf.i_2.f(viewModelParams, "$this$single");
                Kf.i_2.f(parametersHolder, "it");
                u3.M_2 instance = u3.M_2.f((Context) viewModelParams.a(Kf.l_2.a.b(Context.class), null, null));
                Kf.i_2.e(instance, "getInstance(...)");
                return instance;
            case 1:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new ReferralNetworkImpl((IBaseNetwork) viewModelParams.a(Kf.l_2.a.b(IBaseNetwork.class), null, null));
            // Any index other than 0 or 1 lands here and constructs with no dependencies.
            default:
                Kf.i_2.f(viewModelParams, "$this$factory");
                Kf.i_2.f(parametersHolder, "it");
                return new WordAudioSourceFactory();
        }
    }
}
