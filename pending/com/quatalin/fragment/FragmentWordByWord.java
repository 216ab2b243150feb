/*
 * Shows word-by-word details for one verse, with its root words. onCreate decodes a
 * WordByWordEntity from the JSON in param1 and at once queries the RootWords table for that
 * entity's surah and verse. The query callback turns the rows into a list with
 * Utilities.getRootWordList and stores it as the dataModel of the FragmentWordByWordView.
 * showRootWords then asks that view to show its popup.
 */
package com.quatalin.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.common.Utilities;
import com.quatalin.entity.WordByWordEntity;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.view.FragmentWordByWordView;

public class FragmentWordByWord extends BaseFragment {


    public StringBuilder shareString = new StringBuilder();

    public WordByWordEntity wordByWordModel;

    public static FragmentWordByWord newInstance(String param1, String param2) {
        FragmentWordByWord fragment = new FragmentWordByWord();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new FragmentWordByWordView(controller);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The entity must be decoded first because getRootWords reads the surah id and verse
            // number from wordByWordModel.
            wordByWordModel = Utilities.getObjectFromGSON(getArguments().getString("param1"), WordByWordEntity.class);

            getRootWords();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Casts view to the type getViewForController returns before asking it for the popup.
     */
    public void showRootWords() {

        ((FragmentWordByWordView) view).showRootWordPopup();

    }


    public void getRootWords() {
        // Both values are compared as quoted strings in the WHERE clause.
        String selectQuery = "Select * from RootWords where RootWords.Surat_ID = '" + wordByWordModel.getSuratId() + "' AND RootWords.Aayat = '"
                + wordByWordModel.getAyatNumber() + "'";
        DatabaseHelper databaseHelper = new DatabaseHelper(getBaseActivity());

        databaseHelper.getDatabaseCursor(selectQuery, new Query() {
            // A failed query is ignored, and dataModel keeps whatever it held before.
            @Override
            public void onFailQuery() {

            }

            // Replaces the view's dataModel with the rows of this result, reaching the view
            // through the outer fragment; it returns 0 every time.
            @Override
            public int onQueryFinished(Cursor result) {

                ((FragmentWordByWordView) FragmentWordByWord.this.view).dataModel = Utilities.getRootWordList(result);
                return 0;

            }

        });

    }
}
