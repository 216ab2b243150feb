package providers;

import app.repository.ShareAudioRepository;
import com.quatalin.quran.ShareAudioViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition body for ShareAudioViewModel (SwitchFunction registers it with kind 2).
 */
public final class ShareAudioDefinitions implements Function2 {
    public final int kind;

    public ShareAudioDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Every kind builds ShareAudioViewModel on the scope's ShareAudioRepository.
        return new ShareAudioViewModel((ShareAudioRepository) scope.get(Reflection.getOrCreateKotlinClass(ShareAudioRepository.class), null, null));
    }
}
