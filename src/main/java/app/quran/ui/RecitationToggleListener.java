/*
 * Toggles speech recitation from a click, using the tag on binding.closeButton as the switch. A
 * tag equal to "recitation", ignoring case, calls startRecognition. Any other tag stops the speech
 * recognizer if one exists, restores the recite_title text and sets the tag back to "recitation",
 * so the next click takes the start branch.
 */
package app.quran.ui;

import android.speech.SpeechRecognizer;
import android.view.View;

import com.quatalin.R;
import com.quatalin.quran.AyatRecitationActivity;

import app.databinding.PlayerControlsBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecitationToggleListener implements View.OnClickListener {
    public final AyatRecitationActivity activity;

    public RecitationToggleListener(AyatRecitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AyatRecitationActivity recitationActivity = this.activity;
        int unused = AyatRecitationActivity.INITIAL_VALUE;
        // Any exception here, including a null tag on closeButton or an uninitialized binding, is
        // caught and printed, so a failure part way through can leave the text changed but the tag
        // not yet reset.
        try {
            PlayerControlsBaseBinding playerControlsBaseBinding = recitationActivity.binding;
            if (playerControlsBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (StringsKt.equals(playerControlsBaseBinding.closeButton.getTag().toString(), "recitation", true)) {
                recitationActivity.startRecognition();
            } else {
                SpeechRecognizer speechRecognizer = recitationActivity.speechRecognizer;
                // A null speechRecognizer is skipped, and the text and tag are still reset.
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                PlayerControlsBaseBinding playerControlsBaseBinding2 = recitationActivity.binding;
                if (playerControlsBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerControlsBaseBinding2.closeButton.setText(recitationActivity.getString(R.string.recite_title));
                PlayerControlsBaseBinding playerControlsBaseBinding3 = recitationActivity.binding;
                if (playerControlsBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerControlsBaseBinding3.closeButton.setTag("recitation");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
