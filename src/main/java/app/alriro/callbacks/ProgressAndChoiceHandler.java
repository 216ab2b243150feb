/*
 * Carries two captured objects and runs one of two callbacks, picked by kind. Kind 0 shows
 * download progress in a ProgressItemBinding, and any other kind turns a chosen position in a
 * String array into a float passed to the media controls' onSeekTo.
 */
package app.alriro.callbacks;

import com.quatalin.alriro.AlriroActivity;

import app.databinding.ProgressItemBinding;
import app.player.MediaControlsController;
import app.player.MediaControlListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ProgressAndChoiceHandler implements Function1 {
    // Selects which callback body runs for the captured values.
    public final int kind;
    public final Object first;
    public final Object second;
    public ProgressAndChoiceHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProgressItemBinding progressItemBinding = (ProgressItemBinding) this.first;
                AlriroActivity alriroActivity = (AlriroActivity) this.second;
                Integer num = (Integer) obj;
                int i = AlriroActivity.NO_FLAGS;
                // The same Integer sets the bar position and the percent text.
                int intValue = num.intValue();
                progressItemBinding.progressBar.setProgress(intValue);
                // The number is formatted with a percent sign into a string resource, for example
                // 45 becomes "45%".
                progressItemBinding.detailsText.setText(alriroActivity.getString(2132017583, num + "%"));
                return Unit.INSTANCE;
            default:
                MediaControlsController mediaControlsController = (MediaControlsController) this.first;
                String[] strArr = (String[]) this.second;
                // The value is a position in the captured array; a position outside it throws
                // ArrayIndexOutOfBoundsException.
                int intValue2 = ((Integer) obj).intValue();
                MediaControlListener controls = mediaControlsController.controls;
                String str = strArr[intValue2];
                Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                // Text before the first "x" is kept, and a string without one is kept whole:
                // "1.5x" gives "1.5" and so 1.5f, while "2" stays "2".
                String prefix = StringsKt.substringBefore(str, "x", str);
                // The text left after StringsKt.H with "x" must parse as a float, or
                // NumberFormatException is thrown before onSeekTo.
                controls.onSeekTo(Float.parseFloat(prefix));
                return Unit.INSTANCE;
        }
    }
}
