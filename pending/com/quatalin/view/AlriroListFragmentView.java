/*
 * Shows one tab of entries in a RecyclerView. onCreate builds the adapter first, then setData
 * takes the list from the host activity according to the controller's mType and gives it to the
 * adapter. Tapping a row stores dataModel in the AlriroRepository singleton. It then opens
 * AlriroDetailActivity with the tapped position, keyword and search mode. The position sent in the
 * intent is an index into the list stored in the repository, so both must come from the same
 * dataModel.
 */
package com.quatalin.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AlriroDetailActivity;
import com.quatalin.activity.AlriroListMainActivity;
import com.quatalin.adapterDelegate.AlriroListAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.fragment.AlriroListFragment;
import com.quatalin.repository.AlriroRepository;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

/**
 * One tab of alriro results. The controller's mType picks which list is shown, and the list is
 * taken from the host AlriroListMainActivity.
 */
public class AlriroListFragmentView extends BaseView {

	RecyclerView recyclerView;
	BaseRecyclerAdapter adapter;
	/**
	 * Null until setData runs. It stays null if mType matches none of the three types.
	 */
	public List<AlriroListEntity> dataModel;
	private List<AlriroListEntity> allAlriro;
	private List<AlriroListEntity> sahihAlriro;
	private List<AlriroListEntity> zaeefAlriro;

	public AlriroListFragmentView(Controller controller) {
		super(controller);

	}

	@Override
	protected int getViewLayout() {
		return R.layout.fragment_alriro_list;
	}

	@Override
	protected void onCreate() {

		// initRecyclerView must come first because setData tags recyclerView and calls
		// adapter.setDataList.
		initRecyclerView();
		setData();
	}

	private void initRecyclerView() {
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getBaseActivity());
		recyclerView.setLayoutManager(layoutManager);

		// dataModel is still null here. The real list reaches the adapter through setDataList in
		// setData.
		adapter = new BaseRecyclerAdapter(dataModel);
		adapter.addAdapterDelegates(new AlriroListAdapterDelegate(
				getBaseActivity(), ((AlriroListFragment) controller).mSearchBy, ((AlriroListFragment)controller).mKeyWord));

		// The wrapper only adds the slide-in animation. Clicks are set on the inner adapter.
		SlideInBottomAnimationAdapter alphaAdapter = new SlideInBottomAnimationAdapter(
				adapter);
		recyclerView.setAdapter(alphaAdapter);

	}

	private void setData() {

		// The comparison ignores case, so "sahih" selects SAHIH. The tag records which list this
		// RecyclerView shows.
		if (((AlriroListFragment) controller).mType
				.equalsIgnoreCase(Utilities.AlriroType.ALL.name())) {
			recyclerView.setTag(Utilities.AlriroType.ALL.name());
			allAlriro = ((AlriroListMainActivity) getBaseActivity())
					.getAllAlriroList();
			dataModel = allAlriro;
		} else if (((AlriroListFragment) controller).mType
				.equalsIgnoreCase(Utilities.AlriroType.SAHIH.name())) {
			recyclerView.setTag(Utilities.AlriroType.SAHIH.name());
			sahihAlriro = ((AlriroListMainActivity) getBaseActivity())
					.getSahiAlriroList();
			dataModel = sahihAlriro;
		} else if (((AlriroListFragment) controller).mType
				.equalsIgnoreCase(Utilities.AlriroType.ZAEEF.name())) {
			recyclerView.setTag(Utilities.AlriroType.ZAEEF.name());
			zaeefAlriro = ((AlriroListMainActivity) getBaseActivity())
					.getZaeefAlriroList();
			dataModel = zaeefAlriro;
		}
		adapter.setDataList(dataModel);
	}

	@Override
	protected void setActionListeners() {
		adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {

			@Override
			public void onViewClicked(View view, Object item, int position) {

				int index = position;
				Intent intent = new Intent(getBaseActivity(),
						AlriroDetailActivity.class);
				intent.putExtra("CURRENT_INDEX", index);
				intent.putExtra("KEY_WORD", ((AlriroListFragment) controller).mKeyWord);
				intent.putExtra("SEARCH_BY", ((AlriroListFragment)controller).mSearchBy);
				// The whole visible list goes to the repository, not only the tapped item, so the
				// detail screen can page through it from CURRENT_INDEX.
				AlriroRepository.getInstance().setAlriroList(dataModel);
				((AlriroListMainActivity) getBaseActivity()).changeActivity(
						intent, false);
			}
		});
	}

}
