/*
 * Builds a search-result screen for a ResultListFragment controller: a vertical list of
 * TblCompleteQuranEntity rows, an optional row of tappable voice-recognition words, and a record
 * count in the toolbar. onCreate picks the data source: it reattaches an existing dataModel, shows
 * a list the controller already holds through setupList, or asks the controller to query the
 * database by chapter or by keyword. setDataOnList lets results that arrive later replace
 * dataModel and rebuild the adapter. Row taps store the list in the QuranRepository singleton and
 * open an AyatDetailFragment at the tapped position. The controller is cast to ResultListFragment
 * throughout, so the view works only with that fragment type.
 */
package com.quatalin.view;

import android.graphics.Typeface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.adapterDelegate.ResultListAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.fragment.AyatDetailFragment;
import com.quatalin.fragment.ResultListFragment;
import com.quatalin.repository.QuranRepository;

import java.util.ArrayList;

public class ResultListFragmentView  extends BaseView {

    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    /**
     * Rows shown by the adapter; when it is already non-null in onCreate, the existing adapter is
     * reattached instead of loading again.
     */
    public ArrayList<TblCompleteQuranEntity> dataModel;
    /**
     * Child index of the voice word currently highlighted, so the next tap knows which label to
     * turn grey again.
     */
    private int mLastIndex;
    /**
     * Holds one CustomTextView per voice result, in the same order as the repository's result
     * list.
     */
    LinearLayout mLayoutVoiceSearch;

    public ResultListFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_result_list;
    }

    @Override
    protected void onCreate() {
        // The RecyclerView must be found and configured before any branch below sets an adapter on
        // it.
        initRecyclerView();
        // The voice-word row appears only for voice searches whose language is not Urdu, compared
        // case-insensitively with the enum name.
        if(((ResultListFragment)controller).mIsVoiceSearch && !((ResultListFragment)controller).mVoiceLanguage.equalsIgnoreCase(Utilities.SearchBy.URDU.name()))
            showVoiceResultWords();
        if (dataModel != null){
            recyclerView.setAdapter(adapter);
            updateActionBar();
        }else {
            // Source order is a list passed on the controller, then a chapter query, then a
            // keyword query; with none of them set, nothing is loaded.
            if(((ResultListFragment) controller).mList != null)
                setupList();
            else if (((ResultListFragment) controller).mChapterNumber != null)
                ((ResultListFragment) controller).getDataFromDataBase(((ResultListFragment)controller).getQuery(((ResultListFragment) controller).mChapterType));
            else if(((ResultListFragment) controller).mKyeWord !=null)
                ((ResultListFragment) controller).getDataFromDataBase(((ResultListFragment) controller).getQuery(((ResultListFragment) controller).mKyeWord));

        }
    }

    @Override
    protected void setActionListeners() {
    }

    /**
     * Vertical linear list with divider lines that follow the layout manager's orientation.
     */
    private void initRecyclerView(){
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Adds one bold, centred, grey label per recognised phrase; any exception is printed and
     * swallowed, which can leave the row partly built.
     */
    private void showVoiceResultWords(){
        try {
            mLayoutVoiceSearch = (LinearLayout) view.findViewById(R.id.layout_voice_search);
            mLayoutVoiceSearch.setVisibility(View.VISIBLE);
            for (int i = 0 ; i < QuranRepository.getInstance().getsVoiceResult().size(); i++){
                CustomTextView textView = new CustomTextView(getBaseActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getBaseActivity().getResources().getColor(R.color.light_gray));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setPadding(4,4,4,4);
                textView.setTextSize(22f);
                // A final copy of i lets each listener capture its own index. For example, tapping
                // the third label after the first turns child 0 grey, highlights child 2, searches
                // phrase 2 and sets mLastIndex to 2.
                final int index = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CustomTextView)mLayoutVoiceSearch.getChildAt(mLastIndex)).setTextColor(getBaseActivity().getResources().getColor(R.color.light_gray));
                        ((CustomTextView)v).setTextColor(getBaseActivity().getResources().getColor(R.color.material_primary));
                        ((ResultListFragment) controller).getAyatByArabicVoiceSearch(QuranRepository.getInstance().getsVoiceResult().get(index));
                        mLastIndex = index;
                    }
                });
                textView.setText(QuranRepository.getInstance().getsVoiceResult().get(i));
                mLayoutVoiceSearch.addView(textView);
            }
            // With at least one phrase, the first is searched and highlighted at once, so the
            // screen opens with results.
            if (QuranRepository.getInstance().getsVoiceResult() != null && QuranRepository.getInstance().getsVoiceResult().size() > 0){
                ((ResultListFragment) controller).getAyatByArabicVoiceSearch(QuranRepository.getInstance().getsVoiceResult().get(0));
                mLastIndex = 0;
                ((CustomTextView)mLayoutVoiceSearch.getChildAt(mLastIndex)).setTextColor(getBaseActivity().getResources().getColor(R.color.material_primary));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Any search language other than english or urdu (case-insensitive) leaves the controller's
     * mColumnName unchanged.
     */
    public void setupList(){
        dataModel = ((ResultListFragment)controller).mList;
        updateActionBar();
        if(((ResultListFragment)controller).mSearchLanguage != null){
            if (((ResultListFragment)controller).mSearchLanguage.equalsIgnoreCase("english"))
                ((ResultListFragment)controller).mColumnName = Utilities.TranslationAndTafseer.ENGLISH.getValue();
            else if (((ResultListFragment)controller).mSearchLanguage.equalsIgnoreCase("urdu"))
                ((ResultListFragment)controller).mColumnName = Utilities.TranslationAndTafseer.URDU.getValue();
        }
        setAdapter();
    }

    public void setAdapter(){
        // Each call builds a new adapter over the current dataModel; the delegate gets the search
        // language to render rows.
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new ResultListAdapterDelegate(getBaseActivity(),((ResultListFragment)controller).mSearchLanguage));
        recyclerView.setAdapter(adapter);
        updateActionBar();
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object data, int position) {
                // The detail fragment receives only the tapped position, the keyword and the
                // language, and the full list is placed in the repository just before the switch.
                QuranRepository.getInstance().setQuranList(dataModel);
                ((ResultListFragment)controller).changeFragment(AyatDetailFragment.newInstance("", ((ResultListFragment)controller).mKyeWord, position,((ResultListFragment)controller).mSearchLanguage),"");
            }
        });


    }

    /**
     * Sets toolbar text such as "12 " plus the records_found string. A null dataModel or a host
     * activity that is not a SearchResultActivity throws here; the exception is printed and the
     * toolbar is left as it was.
     */
    public void updateActionBar(){
        try {
            ((SearchResultActivity)getBaseActivity()).updateToolBar(  dataModel.size() + " " + getString(R.string.records_found));
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public void setDataOnList(ArrayList<TblCompleteQuranEntity> list)
    {
        dataModel = list;
        setAdapter();
    }

}
