/*
 * Shows a what's-new dialog without a title, built from its own layout, with a close image that
 * dismisses it.
 */
package com.quatalin.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.avialdo.android.components.ImageView;
import com.quatalin.R;

public class WhatsNewDialogFragment extends DialogFragment {
    private ImageView close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs before the view is placed in the dialog, and a window feature can only
        // be requested before the window's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.layout_whats_new_dialog, null);
        init(rootView);
        return rootView;
    }

    private void init(View rootView) {
        close = (ImageView) rootView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing through the fragment removes the fragment as well as closing its
                // dialog.
                dismiss();
            }
        });
    }
}
