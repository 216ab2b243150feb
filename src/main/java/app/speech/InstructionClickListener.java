package app.speech;

import android.view.View;

/**
 * Click listener that reports a fixed row position back to the adapter's callback.
 */
public final class InstructionClickListener implements View.OnClickListener {
    public final OverVoiceInstructionAdapter owner;
    public final int position;

    public InstructionClickListener(OverVoiceInstructionAdapter overVoiceInstructionAdapter, int i) {
        this.owner = overVoiceInstructionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one captured at bind time, so rows shifted without rebinding report
        // their old index.
        this.owner.callback.onSelected(this.position);
    }
}
