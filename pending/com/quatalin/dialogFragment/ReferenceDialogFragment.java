/*
 * Shows a non-cancelable reference-details dialog whose seven text fields and title come from
 * string extras in the caller's bundle. newInstance adds the positive-button label to that bundle,
 * makes it the arguments and stores the listener in a static field. onCreateDialog inflates the
 * layout and lets setData fill the fields and read the label. It then builds an AlertDialog whose
 * single button notifies the listener and dismisses.
 */
package com.quatalin.dialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.listener.DialogClickListener;

public class ReferenceDialogFragment extends DialogFragment {


    private static final String TXT_POSITIVE = "txt_positive";

    private String mTxtPositive;

    /**
     * Static, so every instance calls the listener from the most recent newInstance call; it
     * outlives the fragment object, which lets a recreated dialog still reach it.
     */
    private static DialogClickListener mDialogClickListener;


    /**
     * The caller's own bundle is modified and becomes the arguments. It must hold ALRIRO_NO, BAAB,
     * BOOK, VALUME, STATUS, STATUS_REF, TAKHREEJ and WAZAHAT.
     */
    public static ReferenceDialogFragment newInstance(Bundle bundle, String txtPositive, DialogClickListener listener) {
        ReferenceDialogFragment fragment = new ReferenceDialogFragment();
        bundle.putString(TXT_POSITIVE, txtPositive);

        fragment.setArguments(bundle);
        mDialogClickListener = listener;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept across a configuration change so the recreated dialog still has its listener.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            mDialogClickListener = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back presses and outside taps do not close the dialog, so the user can leave it only
        // through the positive button.
        setCancelable(false);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.reference_dialog, null);
        // setData must run before the builder below, because it sets mTxtPositive, the label
        // passed to setPositiveButton.
        setData(view);
        // The title appends the ALRIRO_NO extra; if the key is missing, string concatenation shows
        // the text "null".
        return new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Reference Alriro No. " + getArguments().getString("ALRIRO_NO")).setView(view).setPositiveButton(mTxtPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // There is no null check here, so the static listener must still be set when the
                // button is pressed.
                mDialogClickListener.onPositiveButtonClick();

                dismiss();
            }
        }).create();
    }

    /**
     * Reads each extra by its literal key and puts it into the matching text view; a key absent
     * from the bundle makes getString return null.
     */
    public void setData(View view) {
        if (getArguments() != null) {
            mTxtPositive = getArguments().getString(TXT_POSITIVE);
        }
        CustomTextView txtBaab = (CustomTextView) view.findViewById(R.id.txt_baab);
        CustomTextView txtBookName = (CustomTextView) view.findViewById(R.id.txt_book_name);
        CustomTextView txtVolume = (CustomTextView) view.findViewById(R.id.txt_volume);
        CustomTextView txtStatus = (CustomTextView) view.findViewById(R.id.txt_status);
        CustomTextView txtRef = (CustomTextView) view.findViewById(R.id.txt_status_ref);
        CustomTextView txtTakhreef = (CustomTextView) view.findViewById(R.id.txt_takhreej);
        CustomTextView txtWazahat = (CustomTextView) view.findViewById(R.id.txt_wazahat);

        txtBaab.setText(getArguments().getString("BAAB"));
        txtBookName.setText(getArguments().getString("BOOK"));
        txtVolume.setText(getArguments().getString("VALUME"));
        txtStatus.setText(getArguments().getString("STATUS"));
        txtRef.setText(getArguments().getString("STATUS_REF"));
        txtTakhreef.setText(getArguments().getString("TAKHREEJ"));
        txtWazahat.setText(getArguments().getString("WAZAHAT"));
    }

}
