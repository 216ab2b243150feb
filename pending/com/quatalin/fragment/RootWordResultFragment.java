/*
 * Lists root-word matches and opens the ayat the user picks from them. The view fills its
 * dataModel in setData on every resume. parseData reads the surah and ayat of the entry at a
 * position and loads that ayat from tbl_QuranComplete. It then opens WordByWordActivity when a
 * source was given, or stores the rows in QuranRepository and shows AyatDetailFragment.
 */
package com.quatalin.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.activity.WordByWordActivity;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.repository.QuranRepository;
import com.quatalin.view.RootWordResultFragmentView;

import java.util.ArrayList;

public class RootWordResultFragment extends BaseFragment {

    public static RootWordResultFragment newInstance(String mSearch, String source) {
        RootWordResultFragment fragment = new RootWordResultFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", mSearch);
        args.putString("ROOT_WORD_SOURCE", source);
        fragment.setArguments(args);
        return fragment;
    }

    public static RootWordResultFragment newInstance(String mSearch) {
        RootWordResultFragment fragment = new RootWordResultFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", mSearch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Non-null only when the two-argument newInstance got a non-null source; it decides which
     * screen parseData opens.
     */
    public String mSource;

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new RootWordResultFragmentView(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only ROOT_WORD_SOURCE is read here; KEYWORD stays in the arguments.
        if (getArguments() != null) {
            mSource = getArguments().getString("ROOT_WORD_SOURCE");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RootWordResultFragmentView) view).setData();
    }

    public void parseData(int postion) {
        // The position must index the view's dataModel, and the surah and ayat values are inserted
        // unquoted. Example: surah 2 and ayat 255 select the row where surat_id = 2 and
        // ayat_number = 255.
        String query = "Select * from tbl_QuranComplete where tbl_QuranComplete.surat_id = " + ((RootWordResultFragmentView) view).dataModel.get(postion).getSuratNo()
                + " and tbl_QuranComplete.ayat_number = " + ((RootWordResultFragmentView) view).dataModel.get(postion).getAyat();
        new DatabaseHelper(getBaseActivity()).getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> mList) {
                        // The ayat must be numeric text, since Integer.parseInt throws otherwise;
                        // it becomes the index passed to WordByWordActivity with SURAH as source.
                        // Both name keys receive the same getSurat value.
                        if (mSource != null) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("chapter_number", ((RootWordResultFragmentView) view).dataModel.get(postion).getSuratNo());
                            mBundle.putString("chapter_NAME", ((RootWordResultFragmentView) view).dataModel.get(postion).getSurat());
                            mBundle.putString("CHAPTER_NAME_ARABIC", ((RootWordResultFragmentView) view).dataModel.get(postion).getSurat());
                            mBundle.putInt("index", Integer.parseInt(((RootWordResultFragmentView) view).dataModel.get(postion).getAyat()));
                            mBundle.putSerializable("source", ReadingQuranEnum.SURAH);
                            changeActivity(WordByWordActivity.class, mBundle);
                        } else {
                            // The loaded rows are stored in QuranRepository, then
                            // AyatDetailFragment is opened with the entry's getDalriBex value.
                            QuranRepository.getInstance().setQuranList(mList);
                            changeFragment(AyatDetailFragment.newInstance("", ((RootWordResultFragmentView) view).dataModel.get(postion).getDalriBex(), 0, "urdu"), "");
                        }
                    }
                });
                return 0;
            }

            // A failed query is ignored, so the tap then opens nothing.
            @Override
            public void onFailQuery() {
            }
        });
    }

}
