/*
 * Builds a non-cancelable alert dialog showing two reference strings from the fragment arguments,
 * read under "urduRef" and "engRef", in the layout_dua_reference text views. newInstance passes
 * the caller's Bundle as it is, so callers must use those keys. The OK button, which dismisses the
 * fragment, is the only way out.
 */
package com.quatalin.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class ReferenceDialogFragment extends DialogFragment {

    private String mUrduRef;
    private String mEngRef;

    public static ReferenceDialogFragment newInstance(Bundle args) {
        ReferenceDialogFragment fragment = new ReferenceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getArguments() != null) {
            mUrduRef = getArguments().getString("urduRef");
            mEngRef = getArguments().getString("engRef");
        }
        // With the fragment not cancelable, back presses and outside touches do not close the
        // dialog.
        setCancelable(false);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with a null root because the dialog provides the parent.
        View dialogView = inflater.inflate(R.layout.layout_dua_reference, null);
        CustomTextView urduTextView = (CustomTextView) dialogView.findViewById(R.id.txt_urdu);
        CustomTextView engTextView = (CustomTextView) dialogView.findViewById(R.id.txt_english);

        // A missing string leaves that text view with whatever text the layout gives it.
        if (mUrduRef != null) {
            urduTextView.setText(mUrduRef);
        }

        if (mEngRef != null) {
            engTextView.setText(mEngRef);
        }

        return new AlertDialog.Builder(getActivity(), 5)
                .setTitle(getString(R.string.islam360_pro))
                .setView(dialogView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
        .create();
    }
}
