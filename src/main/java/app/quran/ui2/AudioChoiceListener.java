/*
 * Reacts to a choice in the audio-language dialog of the ayat screen: choice 0 loads English audio
 * and choice 1 loads Urdu. Each choice releases the current player, builds a new media source
 * through the fragment's view model and binds the audio service with the fragment's connection.
 * Any other choice does nothing.
 */
package app.quran.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;

import com.quatalin.core.models.SwipeAyatModel;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.quatalin.quran.AudioService;

import java.util.ArrayList;
import java.util.List;

public final class AudioChoiceListener implements DialogInterface.OnClickListener {
    public final List ayatList;
    public final FahmulQuranAyatFragment fragment;
    public final SwipeAyatModel model;

    public AudioChoiceListener(FahmulQuranAyatFragment fahmulQuranAyatFragment, SwipeAyatModel swipeAyatModel, List arrayList) {
        this.fragment = fahmulQuranAyatFragment;
        this.model = swipeAyatModel;
        this.ayatList = arrayList;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        ServiceConnection serviceConnection = this.fragment.getConnection();
        SwipeAyatModel swipeAyatModel = this.model;
        List list = this.ayatList;
        Integer num = null;
        FahmulQuranAyatFragment fahmulQuranAyatFragment = this.fragment;
        // Index 0 falls through to the English branch below, index 1 loads Urdu, and any other
        // index returns without touching audio.
        if (i != 0) {
            if (i == 1) {
                fahmulQuranAyatFragment.releaseAudio();
                // The audio reference stays null when no ayat model was given, and that null is
                // passed on to loadAudio.
                if (swipeAyatModel != null) {
                    num = swipeAyatModel.getAudioRef();
                }
                fahmulQuranAyatFragment.setMediaSource(fahmulQuranAyatFragment.getViewModel().loadAudio(num, "urdu", list));
                Context context = fahmulQuranAyatFragment.getActivity();
                if (context != null) {
                    // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                    // running. Binding is skipped when the fragment has no activity.
                    context.bindService(new Intent(fahmulQuranAyatFragment.requireActivity(), (Class<?>) AudioService.class), serviceConnection, 1);
                    return;
                }
                return;
            }
            return;
        }
        // Only the English branch dismisses the dialog itself before it switches audio.
        dialogInterface.dismiss();
        fahmulQuranAyatFragment.releaseAudio();
        if (swipeAyatModel != null) {
            num = swipeAyatModel.getAudioRef();
        }
        fahmulQuranAyatFragment.setMediaSource(fahmulQuranAyatFragment.getViewModel().loadAudio(num, "english", list));
        Context context2 = fahmulQuranAyatFragment.getActivity();
        if (context2 != null) {
            context2.bindService(new Intent(fahmulQuranAyatFragment.requireActivity(), (Class<?>) AudioService.class), serviceConnection, 1);
        }
    }
}
