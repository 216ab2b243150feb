/*
 * Captures the three arguments of one showFeedbackSheet call and repeats that call with the
 * Composer it is later invoked with. FeedbackSheet hands this object to its restart scope.
 */
package app.quran.adapter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.quatalin.core.models.FeedbackUrlParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackSheetLambda implements Function2 {
    public final boolean isVisible;
    public final FeedbackUrlParams feedbackUrlParams;
    public final Function0 dismissAction;

    public FeedbackSheetLambda(boolean z, FeedbackUrlParams feedbackUrlParams, Function0 function0, int i) {
        this.isVisible = z;
        this.feedbackUrlParams = feedbackUrlParams;
        this.dismissAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from updateChangedFlags(1), not from the caller's flags or the integer
        // argument, which is only checked to be an Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FeedbackSheet.showFeedbackSheet(this.isVisible, this.feedbackUrlParams, this.dismissAction, composer, changed);
        return Unit.INSTANCE;
    }
}
