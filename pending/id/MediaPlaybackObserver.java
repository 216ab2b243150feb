/*
 * LiveData observer that reacts to a new media source wrapped in a OneTimeValue. It stops current
 * playback on PdfQuranFragment and resets its binding. It then sets the media controls to show
 * only panels, hiding speed, player and fullscreen button while showing the lesson list. Finally
 * it stores the source on the fragment and binds AudioService through the fragment's service
 * connection. Reading mediaControls or binding while it is unset throws
 * UninitializedPropertyAccessException.
 */
package id;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quatalin.quran.AudioService;
import com.quatalin.quran.pdfquran.PdfQuranFragment;

import app.data.OneTimeValue;

import app.databinding.PlayerBinding2;

import kotlin.jvm.internal.Intrinsics;

import app.player.MediaControlsController;

public final class MediaPlaybackObserver implements Observer {
    public final PdfQuranFragment fragment;
    public final FragmentActivity activity;

    public MediaPlaybackObserver(PdfQuranFragment pdfQuranFragment, FragmentActivity fragmentActivity) {
        this.fragment = pdfQuranFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        // A null value or null content ends the call without touching the fragment.
        if (oneTimeValue != null) {
            com.google.android.exoplayer2.source.d_2 mediaSource = (com.google.android.exoplayer2.source.d_2) oneTimeValue.getContentIfUnhandled();
            if (mediaSource == null) {
                return;
            }
            PdfQuranFragment pdfQuranFragment = this.fragment;
            // Current playback is stopped before the source is replaced.
            pdfQuranFragment.stopPlayback();
            pdfQuranFragment.getBinding().reset();
            MediaControlsController mediaControlsController = pdfQuranFragment.mediaControls;
            if (mediaControlsController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                throw null;
            }
            mediaControlsController.hideSpeed();
            MediaControlsController mediaControlsController2 = pdfQuranFragment.mediaControls;
            if (mediaControlsController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                throw null;
            }
            mediaControlsController2.setPlayerVisible(false);
            MediaControlsController mediaControlsController3 = pdfQuranFragment.mediaControls;
            if (mediaControlsController3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                throw null;
            }
            mediaControlsController3.setPanelsVisible(true);
            MediaControlsController mediaControlsController4 = pdfQuranFragment.mediaControls;
            if (mediaControlsController4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                throw null;
            }
            // 8 is View.GONE; the lesson list below uses 0, View.VISIBLE.
            mediaControlsController4.fullscreenButton.setVisibility(8);
            PlayerBinding2 playerBinding2 = pdfQuranFragment.binding;
            if (playerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            playerBinding2.lessonList.setVisibility(0);
            // The source is stored before bindService is called, so it is already on the fragment
            // when the bind request is sent.
            pdfQuranFragment.mediaSource = mediaSource;
            Intent intent = new Intent(pdfQuranFragment.getActivity(), AudioService.class);
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running.
            // The bind goes through the activity, while the intent is built with the fragment's
            // activity as context.
            this.activity.bindService(intent, pdfQuranFragment.serviceConnection, 1);
        }
    }
}
