/*
 * Renders the word-by-word meaning supplied by the FragmentWordByWord controller and offers a
 * root-word popup that leads to a search. generateWordByWordView splits the controller's
 * getArabicUrdu text into Arabic and Urdu pairs. Each pair becomes a two-line cell in the flow
 * container and is appended to the controller's shareString. showRootWordPopup shows dataModel,
 * which this class reads but never assigns, in a three-column grid dialog. Tapping a root queries
 * the RootWords table, stores the rows in QuranRepository and starts SearchResultActivity from the
 * WordByWordActivity host.
 */
package com.quatalin.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.activity.WordByWordActivity;
import com.quatalin.adapterDelegate.RootWithDalriBexAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblRootWordEntity;
import com.quatalin.fragment.FragmentWordByWord;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.repository.QuranRepository;

import java.util.ArrayList;
import java.util.Arrays;

public class
FragmentWordByWordView extends BaseView {

    /**
     * Never assigned in this class. showRootWordPopup does nothing while this is null or empty.
     */
    public ArrayList<TblRootWordEntity> dataModel;
    RecyclerView recyclerView;
    View mview;
    ViewGroup flowContainer;
    BaseRecyclerAdapter adapter;
    /**
     * Kept in a field so that the item click listener can dismiss the dialog before starting the
     * search.
     */
    AlertDialog alertDialog;

    public FragmentWordByWordView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {

        initView();
        // The container is mirrored horizontally, and each cell's text is mirrored back in
        // generateWordByWordView. As a result the cells appear from right to left while the text
        // still reads normally.
        flowContainer.setRotationY(180f);
        generateWordByWordView();

    }

    private void initRecyclerView() {
        // A new grid layout is inflated on every call, so each dialog gets its own RecyclerView.
        mview = getBaseActivity().getLayoutInflater().inflate(R.layout.item_grid_view, null);
        recyclerView = (RecyclerView) mview.findViewById(R.id.arabic_words);
        // Three root words per row.
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(getBaseActivity(), 3);
        recyclerView.setLayoutManager(linearLayoutManager1);

    }


    private void setAdapter() {

        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new RootWithDalriBexAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void initView() {


        flowContainer = (ViewGroup) findViewById(R.id.flow_container);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_word_by_word;
    }

    @Override
    protected void setActionListeners() {
        flowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    public void showRootWordPopup() {

        if (dataModel != null && dataModel.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            // The title gives the count; for example, three roots give "3 Root words found".
            builder.setTitle(dataModel.size() + " Root words found");
            initRecyclerView();
            builder.setView(mview);
            alertDialog = builder.create();
            alertDialog.show();

            // setAdapter replaces the adapter field, so the click interface below is attached to
            // the adapter this dialog shows.
            setAdapter();
            adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
                @Override
                public void onViewClicked(View v, Object model, int position) {
                    alertDialog.dismiss();
                    // position indexes dataModel, the same list the adapter was given, so the
                    // tapped root is the one searched.
                    getResultByRootWord(position);

                }
            });

            builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {


                }
            });

        }
    }

    private void getResultByRootWord(final int position) {
        String searchTerm = dataModel.get(position).getRoot();
        // escape single quotes so the term stays inside the SQL string literal
        if (searchTerm != null) {
            searchTerm = searchTerm.replace("'", "''");
        }
        // The root text is matched exactly against the Root column.
        String query = "Select * from RootWords where Root = '" + searchTerm + "'";
        new DatabaseHelper(getBaseActivity()).getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                try {
                    // The results reach the next screen through QuranRepository, not through the
                    // intent. Only the search mode, the source and the keyword travel as extras.
                    QuranRepository.getInstance().setJsonList(Utilities.getRootWordList(cursor));

                    Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                    intent.putExtra("SEARCH_BY", "SEARCH_BY_ROOT_WORD");
                    intent.putExtra("ROOT_WORD_SOURCE", "ROOT_WORD_SOURCE_DR_FARHAT");
                    // The keyword extra is the root's getDalriBex value, while the query used
                    // getRoot.
                    intent.putExtra("key_word", dataModel.get(position).getDalriBex());
                    ((WordByWordActivity) getBaseActivity()).changeActivity(intent,false);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Always returns 0. An exception while reading the cursor or starting the activity
                // is only printed.
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });

    }


    /**
     * Worked example: "A1&U1@A2&U2" splits on @ into two entries, and each entry splits on & into
     * an Arabic part and an Urdu part. That gives two cells and appends "A1 - U1\n" and "A2 -
     * U2\n" to shareString. Every entry needs an & separator, since partEntry[1] is read without a
     * check.
     */
    public void generateWordByWordView() {
        // Posted to the UI thread because it adds and removes views.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // Old cells are removed first, so a repeated call rebuilds the container rather
                // than duplicating it. This method only appends to shareString and never clears
                // it.
                flowContainer.removeAllViews();
                String wordMeaning = ((FragmentWordByWord) controller).wordByWordModel.getArabicUrdu();
                String[] mainEntry = wordMeaning.split("@");
                ArrayList<String> myList = new ArrayList<String>(Arrays.asList(mainEntry));
                for (int i = 0; i < myList.size(); i++) {
                    String[] partEntry = myList.get(i).split("&");
                    LinearLayout wrapper = new LinearLayout(getBaseActivity());

                    wrapper.setOrientation(LinearLayout.VERTICAL);
                    CustomTextView arabic = new CustomTextView(getBaseActivity());
                    CustomTextView urdu = new CustomTextView(getBaseActivity());
                    // The fonts are the static typefaces held by WordByWordActivityView.
                    arabic.setTypeface(WordByWordActivityView.fontArabic);
                    urdu.setTypeface(WordByWordActivityView.fontUrdu);
                    arabic.setPadding(8, 8, 8, 4);
                    urdu.setPadding(8, 8, 8, 4);
                    arabic.setTextSize(25);
                    urdu.setTextSize(24);
                    // Each text is mirrored back so that it reads correctly inside the mirrored
                    // container.
                    arabic.setRotationY(180f);
                    urdu.setRotationY(180f);
                    arabic.setTextColor(getBaseActivity().getResources().getColor(android.R.color.black));
                    urdu.setTextColor(getBaseActivity().getResources().getColor(R.color.material_primary));
                    arabic.setText(partEntry[0]);
                    urdu.setText(partEntry[1]);
                    ((FragmentWordByWord) controller).shareString.append(partEntry[0] + " - " + partEntry[1] + "\n");
                    // The word_sep background sits only under the Urdu line of each cell.
                    urdu.setBackgroundResource(R.drawable.word_sep);
                    wrapper.addView(arabic);
                    wrapper.addView(urdu);
                    flowContainer.addView(wrapper);
                }


            }
        });
    }

}
