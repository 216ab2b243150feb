/*
 * Opens the reel player when clicked. It builds an Intent to ReelActivity whose "data" extra holds
 * a single video Media, using the URL from the fragment's view model repository. It starts that
 * activity from the fragment and then dismisses the dialog it was built with.
 */
package app.lanrolix;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.reelsapplication.ReelActivity;
import com.quatalin.core.models.Media;
import com.quatalin.referralLink.IslamPointCenterFragment;

public final class WatchVideoClickListener implements View.OnClickListener {

    public final IslamPointCenterFragment fragment;

    public final AlertDialog dialog;

    public WatchVideoClickListener(IslamPointCenterFragment islamPointCenterFragment, AlertDialog alertDialog) {
        this.fragment = islamPointCenterFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IslamPointCenterFragment islamPointCenterFragment = this.fragment;
        // requireContext throws when the fragment is no longer attached, so a late click fails
        // here before anything is launched.
        Intent intent = new Intent(islamPointCenterFragment.requireContext(), ReelActivity.class);
        Media media = new Media("video", islamPointCenterFragment.getViewModel().referralRepository.c().getVideoUrl());
        Media[] mediaArr = {media};
        intent.putParcelableArrayListExtra("data", xf.q_2.h(mediaArr));
        islamPointCenterFragment.startActivity(intent);
        // The dialog is dismissed only after startActivity returns, so if building the intent or
        // launching throws, the dialog stays open.
        this.dialog.dismiss();
    }
}
