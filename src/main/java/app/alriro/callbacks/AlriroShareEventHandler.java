/*
 * Runs one of four UI updates, picked by kind, for a value the caller passes in. The first shows
 * the audio share sheet or a subscription info dialog for a share event. The second puts new text
 * into the view model's translation text, the third swaps a category adapter's list, and the last
 * toggles the extra media controls. Each call returns Unit.INSTANCE.
 */
package app.alriro.callbacks;

import com.quatalin.core.common.enums.ShareAudio;
import com.quatalin.core.common.enums.ShareAudioEvent;
import com.quatalin.core.common.enums.ShowSubscriptionDialog;
import com.quatalin.alriro.AlriroListFragment;
import com.quatalin.quran.ReadingQuranFragment;

import java.util.List;

import app.share.ShareAudioBottomSheet;
import app.lansalor.ui.LansalorViewModel;
import app.notes.adapters.CategoryListAdapter;
import app.player.MediaControlsController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlriroShareEventHandler implements Function1 {
    // Selects which callback body runs for the captured target.
    public final int kind;
    public final Object target;
    public AlriroShareEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ShareAudioEvent; ShareAudio and ShowSubscriptionDialog are the
                // only subtypes handled, and anything else throws.
                AlriroListFragment alriroListFragment = (AlriroListFragment) this.target;
                ShareAudioEvent shareAudioEvent = (ShareAudioEvent) obj;
                if (shareAudioEvent instanceof ShareAudio) {
                    // The sheet is shown on the fragment's child fragment manager, tagged with the
                    // simple class name of ReadingQuranFragment.
                    new ShareAudioBottomSheet(((ShareAudio) shareAudioEvent).getShareAudioData()).show(alriroListFragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(ReadingQuranFragment.class).getSimpleName());
                } else if (shareAudioEvent instanceof ShowSubscriptionDialog) {
                    ShowSubscriptionDialog showSubscriptionDialog = (ShowSubscriptionDialog) shareAudioEvent;
                    alriroListFragment.showInfoDialog(showSubscriptionDialog.getTitle(), showSubscriptionDialog.getMessage());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 1:
                LansalorViewModel lansalorViewModel = (LansalorViewModel) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "newText");
                // A null string fails the parameter check before the value changes.
                lansalorViewModel.translationText.setValue(str);
                return Unit.INSTANCE;
            case 2:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.target;
                List list = (List) obj;
                // A null list throws here, so the adapter never holds null.
                Intrinsics.checkNotNull(list);
                // Assign the list before notifying, so the rebind reads the new
                // categories.
                categoryListAdapter.categories = list;
                categoryListAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                MediaControlsController mediaControlsController = (MediaControlsController) this.target;
                Boolean bool = (Boolean) obj;
                // A null flag throws before either field is touched.
                Intrinsics.checkNotNull(bool);
                // Auto-hide suppression and the extra controls' visibility always follow the same
                // Boolean.
                mediaControlsController.autoHideSuppressed = bool.booleanValue();
                mediaControlsController.setExtraVisible(bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
