/*
 * Shows a dialog for choosing an ayah range by surah and ayah, with repeat counts, and passes
 * every decision to the host activity's presenter. onCreateDialog inflates the layout and stores
 * the six spinners in public fields. It then registers itself with the presenter, which fills the
 * spinners and later reads them when Play is pressed. Each surah spinner drives its ayah spinner:
 * on load and on every surah selection, setAyatToSpinner refills that ayah list for the chosen
 * surah position.
 */
package com.quatalin.dialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.quatalin.R;
import com.quatalin.activity.ReadingQuranActivity;
import com.quatalin.entity.AudioEntity;
import com.quatalin.view.ReadingQuranActivityView;

import java.util.ArrayList;

public class RangeAudioDialog extends DialogFragment {

    public Spinner mSpinnerFrom;
    public Spinner mSpinnerTo;
    public Spinner mSpinnerRepeatEach;
    public Spinner mSpinnerRepeatAll;
    public Spinner mSpinnerFromSurahName;
    public Spinner mSpinnerToSurahName;
    public ReadingQuranActivityView mPresenter;

    private ArrayList<AudioEntity> rangeList;
    ArrayList<Integer> items;

    /**
     * Gives the fragment an empty argument bundle, since all dialog values come from the
     * presenter.
     */
    public static RangeAudioDialog newInstance() {
        RangeAudioDialog rangeAudioDialog = new RangeAudioDialog();
        Bundle args = new Bundle();
        rangeAudioDialog.setArguments(args);
        return rangeAudioDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.rage_dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.range_audio_dialog, null);

        // The spinner fields are assigned before the presenter receives this dialog, so the
        // presenter can reach all six through it.
        mSpinnerFrom = (Spinner) view.findViewById(R.id.spinner_from);
        mSpinnerTo = (Spinner) view.findViewById(R.id.spinner_to);
        mSpinnerRepeatEach = (Spinner) view.findViewById(R.id.spinner_repeat_each);
        mSpinnerRepeatAll = (Spinner) view.findViewById(R.id.spinner_repeat_all);
        mSpinnerFromSurahName = (Spinner) view.findViewById(R.id.spinner_from_surat);
        mSpinnerToSurahName = (Spinner) view.findViewById(R.id.spinner_to_surah);

        // The host must be a ReadingQuranActivity; any other activity makes this cast throw
        // ClassCastException.
        mPresenter = ((ReadingQuranActivity) getActivity()).view;
        mPresenter.setRangeAudioDialog(this);

        mPresenter.initRangeDialogValues();
        // These reads happen after initRangeDialogValues, so the first ayah lists match whatever
        // surah selections exist once it has run.
        mPresenter.setAyatToSpinner(mSpinnerFromSurahName.getSelectedItemPosition(), mSpinnerFrom);
        mPresenter.setAyatToSpinner(mSpinnerToSurahName.getSelectedItemPosition(), mSpinnerTo);

        mSpinnerFromSurahName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position argument i is not used; the spinner's current selection is read
                // instead, which is the same item.
                mPresenter.setAyatToSpinner(mSpinnerFromSurahName.getSelectedItemPosition(), mSpinnerFrom);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSpinnerToSurahName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mPresenter.setAyatToSpinner(mSpinnerToSurahName.getSelectedItemPosition(), mSpinnerTo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Play lets the presenter start playback from the spinner values, and the AlertDialog then
        // closes itself, as it does after any button press.
        alertDialog.setPositiveButton(getString(R.string.play), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.onRangePlayButtonClick();
            }
        });
        // Cancel has no action of its own; the button click alone closes the dialog.
        alertDialog.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.setView(view);

        return alertDialog.create();
    }

    /**
     * Returns the default view, so the dialog's content comes only from the view set on the
     * builder in onCreateDialog.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
