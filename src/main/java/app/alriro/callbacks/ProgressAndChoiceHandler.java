package app.alriro.callbacks;

import com.quatalin.alriro.AlriroActivity;

import app.databinding.ProgressItemBinding;
import app.player.MediaControlsController;
import app.player.MediaControlListener;

public final class ProgressAndChoiceHandler implements Jf.l_2 {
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
                int intValue = num.intValue();
                // The raw value drives the bar, and the text shows it with a percent sign, e.g. 45
                // becomes "45%".
                progressItemBinding.progressBar.setProgress(intValue);
                progressItemBinding.detailsText.setText(alriroActivity.getString(2132017583, num + "%"));
                return wf.g_2.a;
            default:
                MediaControlsController mediaControlsController = (MediaControlsController) this.first;
                String[] strArr = (String[]) this.second;
                int intValue2 = ((Integer) obj).intValue();
                MediaControlListener controls = mediaControlsController.controls;
                // The value indexes the captured labels. An out-of-range index throws
                // ArrayIndexOutOfBoundsException.
                String str = strArr[intValue2];
                Kf.i_2.e(str, "get(...)");
                String prefix = Yg.q_2.H(str, "x");
                // The text left after Yg.q_2.H with "x" must parse as a float, or
                // NumberFormatException is thrown before onSeekTo.
                controls.onSeekTo(Float.parseFloat(prefix));
                return wf.g_2.a;
        }
    }
}
