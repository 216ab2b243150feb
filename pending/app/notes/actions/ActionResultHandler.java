/*
 * One Function1 type serves two call sites, picked by the kind given to the constructor. Target is
 * cast to the type that kind needs, so a mismatched pair fails with ClassCastException on invoke.
 * Each branch returns Unit.
 */
package app.notes.actions;

import app.analytics.util.TransportComponentFactory;
import app.analytics2.ContentRouter;
import app.data.OneTimeValue;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.dashboard.melsatix.MelsatixActivity;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 passes a loaded category list to the view model. Any other kind handles a share request
 * for MelsatixActivity.
 */
public final class ActionResultHandler implements Function1 {

    /**
     * 0 selects the category branch; every other value, including negatives, selects the share
     * branch.
     */
    public final int kind;

    public final Object target;

    public ActionResultHandler(Object obj, int i) {

        this.kind = i;

        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        String content;
        
        switch (this.kind) {
            
            case 0:
                DisplayNotesViewModel viewModel = (DisplayNotesViewModel) this.target;
                viewModel.categories.k((List) obj);
                return Unit.INSTANCE;
                
            default:
                MelsatixActivity melsatixActivity;
                melsatixActivity = (MelsatixActivity) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                int i = MelsatixActivity.stability;

                // A null content ends the call with no share and no event.
                content = (String) oneTimeValue.getContentIfUnhandled();

                if (content != null) {

                    AppUtilsKt.shareText(melsatixActivity, content);

                    // Sent only after shareText is called. The repository field is resolved as a
                    // Lazy, then used as the ContentRouter.
                    TransportComponentFactory.sendSessionEvent(
                            "share_melsatix",
                            (ContentRouter) ((Lazy) melsatixActivity.melsatixRepository).getValue()
                    );
                }

                return Unit.INSTANCE;
        }
    }
}
