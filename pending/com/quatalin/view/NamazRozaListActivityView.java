/*
 * Lists dua titles from the QuranRepository singleton in a vertical list with dividers and a
 * slide-in-from-bottom animation, and opens a detail screen for the tapped entry. initView builds
 * the list from getDuaList, and setList later refreshes it from the repository. The click listener
 * logs an analytics event, then launches DuaDetailActivity with only the position. The shown
 * titles, the logged title and the index passed on all come from that one repository list, so the
 * list should not change between display and click unless setList is called.
 */
package com.quatalin.view;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.DuaDetailActivity;
import com.quatalin.activity.NamazRozaListActivity;
import com.quatalin.adapterDelegate.NamazRozaListAdapterDelegate;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.TitleDuaModel;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.GAUtils;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class NamazRozaListActivityView extends BaseView {

    RecyclerView recyclerView;
    DividerItemDecoration dividerItemDecoration;
    BaseRecyclerAdapter adapter;
    LinearLayoutManager mLayoutManager;

    public NamazRozaListActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView txtHeading = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        txtHeading.setText(R.string.duaen);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.namazRozaRecyclerView);

        mLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // Takes the layout manager's orientation, vertical by default, so the dividers are drawn
        // between rows.
        dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The base adapter holds the data and the click listener. SlideInBottomAnimationAdapter
        // only wraps it for the entry animation, which is why setList and setActionListeners work
        // on adapter rather than on the wrapper.
        adapter = new BaseRecyclerAdapter<TitleDuaModel>(QuranRepository.getInstance().getDuaList());
        adapter.addAdapterDelegates(new NamazRozaListAdapterDelegate(getBaseActivity()));
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);
    }

    /**
     * Swaps in whatever getDuaList currently returns and redraws every row, since
     * notifyDataSetChanged carries no per-item change information.
     */
    public void setList() {
        adapter.setDataList(QuranRepository.getInstance().getDuaList());
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int position) {

                // The analytics category comes from the launching intent's "array_name" extra.
                // "roza" logs under Roza, "namaz" under Namaz, and any other value under
                // Namaz-e-Janaza. The title is read again from the repository at the clicked
                // position; for example, position 2 logs "title :" followed by the title of item
                // 2.
                if (getBaseActivity().getIntent().getExtras().getString("array_name").equals("roza")) {
                    GAUtils.setGoogleAnalyticsEvents("Roza", "View", "title :" + QuranRepository.getInstance().getDuaList().get(position).getTitle());
                } else if (getBaseActivity().getIntent().getExtras().getString("array_name").equals("namaz")){
                    GAUtils.setGoogleAnalyticsEvents("Namaz", "View", "title :" + QuranRepository.getInstance().getDuaList().get(position).getTitle());
                } else{
                    GAUtils.setGoogleAnalyticsEvents("Namaz-e-Janaza", "View", "title :" + QuranRepository.getInstance().getDuaList().get(position).getTitle());
                }
                Intent intent = new Intent(getBaseActivity(), DuaDetailActivity.class);
                // Only the index is passed, under "dua", not the item itself. The cast on the next
                // line requires the controller to be a NamazRozaListActivity.
                intent.putExtra("dua", position);
                ((NamazRozaListActivity) controller).changeActivity(intent, false);
            }
        });

    }

    @Override
    protected int getViewLayout() {
        // The layout must provide namazRozaRecyclerView and, through getToolbarId, a toolbar that
        // contains toolbarText.
        return R.layout.namaz_roza_list_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

}
