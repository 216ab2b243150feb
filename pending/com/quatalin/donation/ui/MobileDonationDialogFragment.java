/*
 * Builds a light-themed alert dialog that can't be cancelled. Its body is the mobile donation
 * layout, its title comes from a string resource, and a single OK button dismisses the fragment.
 */
package com.quatalin.donation.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.quatalin.R;
import com.quatalin.listener.DialogClickListener;

public class MobileDonationDialogFragment extends DialogFragment {

    private DialogClickListener mDialogClickListener;

    /**
     * Creates the fragment with no arguments bundle, since onCreateDialog reads nothing passed in.
     */
    public static MobileDonationDialogFragment newInstance() {

        MobileDonationDialogFragment frag = new MobileDonationDialogFragment();
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With this off, a back press or an outside touch won't close the dialog, so the OK button
        // is the only way out.
        setCancelable(false);
        Context ctx = getActivity();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, so the layout's root layout params are not applied.
        View customizeView = inflater.inflate(R.layout.layout_mobile_donation, null);
        Dialog builder = new AlertDialog.Builder(ctx, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle(getString(R.string.islam360_pro))
                .setView(customizeView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dismiss();
                    }
                }).create();

        return builder;
    }
}
