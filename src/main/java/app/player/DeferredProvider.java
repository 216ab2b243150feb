package app.player;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.quatalin.core.iRepository.room.AppDatabase_Impl;

import app.arabic.words.TrigramDaoImpl;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument provider chosen by caseId. 0 unboxes the Lottie value as a Float, 1 asks the
 * target (a Function0) for its value, and any other value builds a TrigramDaoImpl.
 */
public final class DeferredProvider implements Function0 {
    public final int caseId;
    public final Object target;

    public DeferredProvider(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Float.valueOf(((Number) ((LottieAnimationState) this.target).getValue()).floatValue());
            case 1:
                return ((kotlin.jvm.functions.Function0) this.target).invoke();
            default:
                // The target type must match the case. A mismatch fails with ClassCastException at
                // invoke, not at construction.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.target;
                return new TrigramDaoImpl(appDatabase_Impl);
        }
    }
}
