/*
 * Creates search-result rows and chooses the font from the search language once, at construction.
 * The language and font are then passed unchanged to every ResultListViewHolder it builds.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.R;
import com.quatalin.viewHolder.ResultListViewHolder;

import java.util.List;

public class ResultListAdapterDelegate implements AdapterDelegate<ResultListViewHolder> {
    Controller controller;
    private String searchLanguage;
    private String fontName;

    public ResultListAdapterDelegate(Controller controller, String searchLanguage) {
        this.controller = controller;
        this.searchLanguage = searchLanguage;
        setValues(controller, searchLanguage);
    }

    /**
     * Matches the language case-insensitively: URDU and ARABIC give the Urdu font, ENGLISH and
     * ROMAN the regular font, HINDI the Hindi font, and any other name leaves fontName as it was
     * (null on the first call). The parameter shadows the field, so only the null branch writes
     * the stored language.
     */
    public void setValues(Controller controller, String searchLanguage) {
        try {
            if (searchLanguage != null) {
                if (searchLanguage.equalsIgnoreCase("URDU")) {
                    fontName = controller.getBaseActivity().getString(R.string.font_urdu);
                } else if (searchLanguage.equalsIgnoreCase("ENGLISH")) {
                    fontName = controller.getBaseActivity().getString(R.string.font_regular);
                } else if (searchLanguage.equalsIgnoreCase("ROMAN")) {
                    fontName = controller.getBaseActivity().getString(R.string.font_regular);
                } else if (searchLanguage.equalsIgnoreCase("ARABIC")) {
                    fontName = controller.getBaseActivity().getString(R.string.font_urdu);
                } else if (searchLanguage.equalsIgnoreCase("HINDI")) {
                    fontName = controller.getBaseActivity().getString(R.string.font_hindi);
                }
            } else {
                // A null language becomes "URDU", so holders then receive that name together with
                // the Urdu font.
                this.searchLanguage = "URDU";
                fontName = controller.getBaseActivity().getString(R.string.font_urdu);
            }
        } catch (Exception e) {
            // Any exception, for example from getBaseActivity, is sent to Firebase Crash; a
            // failure while reporting is ignored and fontName keeps its previous value.
            try {
                FirebaseCrash.report(e);
            } catch (Exception ex) {

            }
        }
    }

    @Override
    @NonNull
    public ResultListViewHolder getViewHolder(View view) {
        return new ResultListViewHolder(controller, view, searchLanguage, fontName);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_search_list;
    }

    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        return true;
    }
}
