/*
 * Builds one of three non-cancelable alert dialogs from its arguments, each titled with the app
 * name: a message with positive and negative buttons, a message with one button, or a text view in
 * an asset font with one button. Each factory method writes the mode flags and texts into a fresh
 * bundle. It also sets both the static listener and this instance's mListener. onCreateDialog
 * reads the bundle back, picks the form and wires each button to call mListener before dismissing.
 * onDestroy clears the shared static field only when it still holds this instance's listener.
 */
package com.quatalin.dialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.listener.DialogClickListener;

public class AlertDialogFragment extends DialogFragment {

    private static final String ALERT_MESSAGE = "ALERT_MESSAGE";
    private static final String TXT_POSITIVE = "txt_positive";
    private static final String TXT_NEG = "txt_neg";
    private static final String IS_NEGATIVE_BUTTON = "IS_NEGATIVE_BUTTON";
    private static final String MASSAGE = "massage";
    private static final String IS_TAFSEER = "IS_TAFSEER";
    private static final String FONT = "FONT";

    private String mMessage;
    private String mTxtPositive;
    private String mTxtNegative;
    private String mArlertMessage;
    private String mFont;
    private boolean mIsNegativeButton;
    private boolean mIsTafseer;
    /**
     * Static, so it is shared by every instance: each newInstance call replaces it. Each dialog's
     * buttons call the listener it was created with, held in mListener.
     */
    public static DialogClickListener mDialogClickListener;
    /**
     * Not stored in the arguments, so a fragment the system recreates starts with this null; the
     * button handlers check for that and still dismiss.
     */
    private DialogClickListener mListener;


    /**
     * Two-button form: setting IS_NEGATIVE_BUTTON to true makes onCreateDialog add a negative
     * button labeled TxtNeg.
     */
    public static AlertDialogFragment newInstance(String massage, String txtPositive, String TxtNeg, DialogClickListener listener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(MASSAGE, massage);
        args.putString(TXT_POSITIVE, txtPositive);
        args.putString(TXT_NEG, TxtNeg);
        args.putBoolean(IS_NEGATIVE_BUTTON, true);

        fragment.setArguments(args);
        mDialogClickListener = listener;
        fragment.mListener = listener;
        return fragment;
    }

    public static AlertDialogFragment newInstance(String massage, String txtPositive, DialogClickListener listener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(MASSAGE, massage);
        args.putString(TXT_POSITIVE, txtPositive);
        args.putBoolean(IS_NEGATIVE_BUTTON, false);

        fragment.setArguments(args);
        mDialogClickListener = listener;
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * IS_NEGATIVE_BUTTON is not put here, so it reads as false and onCreateDialog reaches the
     * IS_TAFSEER branch; font is an asset path for Typeface.createFromAsset.
     */
    public static AlertDialogFragment newInstanceForTextDetails(String font, String massage, String txtPositive, DialogClickListener listener) {

        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(MASSAGE, massage);
        args.putString(TXT_POSITIVE, txtPositive);
        args.putBoolean(IS_TAFSEER, true);
        args.putString(FONT, font);

        fragment.setArguments(args);
        mDialogClickListener = listener;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mMessage = getArguments().getString(MASSAGE);
            mTxtPositive = getArguments().getString(TXT_POSITIVE);
            mTxtNegative = getArguments().getString(TXT_NEG);
            mIsNegativeButton = getArguments().getBoolean(IS_NEGATIVE_BUTTON);
            // The title is always the app name here; the null check below covers only a fragment
            // without arguments.
            mArlertMessage = getActivity().getString(R.string.app_name);
            mIsTafseer = getArguments().getBoolean(IS_TAFSEER);
            mFont = getArguments().getString(FONT);
        }
        setCancelable(false);
        if (mArlertMessage == null)
            mArlertMessage = getString(R.string.app_name);
        // Flags are checked in order: the negative-button form wins, then the text-details form,
        // then the plain one-button form. For example, newInstance(msg, ok, listener) stores
        // IS_NEGATIVE_BUTTON false and no IS_TAFSEER, so both read false and the last return runs.
        if (mIsNegativeButton)
            return new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(mArlertMessage).setMessage(mMessage).setPositiveButton(mTxtPositive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null)
                        mListener.onPositiveButtonClick();

                    // Calls the fragment's dismiss, which removes the fragment as well as closing
                    // the dialog window.
                    dismiss();
                }
            }).setNegativeButton(mTxtNegative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null)
                        mListener.onNegativeButtonClick();

                    dismiss();
                }
            }).create();
        if (mIsTafseer) {
            // The text-details form uses a custom view instead of setMessage so that the text can
            // be drawn in the requested font.
            View view = getActivity().getLayoutInflater().inflate(R.layout.layout_urdu_popup, null);
            CustomTextView txtTranslation = (CustomTextView) view.findViewById(R.id.txt_translation);
            // mFont must name a font file in the app's assets; otherwise createFromAsset fails at
            // runtime.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), mFont);
            txtTranslation.setTypeface(typeface);
            txtTranslation.setText(mMessage);
            return new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(mArlertMessage).setView(view).setPositiveButton(mTxtPositive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null)
                        mListener.onPositiveButtonClick();

                    dismiss();
                }
            }).create();
        }
        return new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(mArlertMessage).setMessage(mMessage).setPositiveButton(mTxtPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null)
                    mListener.onPositiveButtonClick();

                dismiss();
            }
        }).create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only on a match keeps a newer dialog's listener. For example, dialog A is built
        // with L1, then B with L2, so the static field holds L2. Destroying A leaves it alone,
        // while destroying B sets it to null.
        if (mDialogClickListener == mListener)
            mDialogClickListener = null;
    }
}
