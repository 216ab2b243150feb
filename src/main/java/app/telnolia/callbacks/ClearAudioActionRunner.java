/*
 * Function0 that, depending on the id, either clears the loading state of the audio-clearing view
 * model or runs a wrapped Function0. Both paths return Unit, so the wrapped function's own result
 * is dropped.
 */
package app.telnolia.callbacks;

import com.quatalin.settings.telnoLia.TelnoLiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * id 0 needs a TelnoLiaViewModel target, and any other id needs a Function0.
 */
public final class ClearAudioActionRunner implements Function0 {
    public final int id;
    public final Object target;

    public ClearAudioActionRunner(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:

                TelnoLiaViewModel telnoLiaViewModel = (TelnoLiaViewModel) this.target;
                // Only loading is turned off, and the rest of the view model's state is left as it
                // is.
                telnoLiaViewModel.setLoading(false);
                return Unit.INSTANCE;

            default:

                Function0 function0 = (Function0) this.target;
                // Whatever the wrapped function returns is discarded.
                function0.invoke();
                return Unit.INSTANCE;

        }
    }
}
