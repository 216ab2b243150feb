/*
 * Renders one entry of a list and lets the user step through it and change what fills the
 * translation view. onCreate fills the views once from mList and mAlriroIndex. The click handlers
 * from setActionListeners then change mAlriroIndex or mCurrentTranslation, and updateView redraws
 * from those two fields. mCurrentTranslation is the only record of the English or Urdu choice that
 * survives a page change, and the controller's mSearchBy seeds it at creation. Each text change
 * sets the matching typeface on the same view first.
 */
package com.quatalin.view;

import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblAlriroEntity;
import com.quatalin.fragment.AlriroDetailFragment;
import com.quatalin.util.FontUtils;

import java.util.ArrayList;

/**
 * Shows one alriro from mList at mAlriroIndex: the Arabic text, a switchable translation and a
 * position counter. mList and mAlriroIndex must be set before onCreate runs, because it reads them
 * straight away.
 */
public class AlriroDetailFragmentView extends BaseView {

	public ArrayList<TblAlriroEntity> mList;
	/**
	 * Zero-based position into mList. updateView keeps it within 0 to size - 1. onCreate does not
	 * check it, so an out-of-range value fails at the first mList.get.
	 */
	public int mAlriroIndex;
	private CustomTextView mTxtRecordCount, mTxtArabic, mTxtTranslation;

	CustomTextView mTxtAudioTranslation;
	/**
	 * Holds "urdu", "english", or the controller's mSearchBy as given, for example "Urdu". Later
	 * comparisons ignore case. It stays null when mSearchBy is neither language.
	 */
	private String mCurrentTranslation;

	public AlriroDetailFragmentView(Controller controler) {
		super(controler);
	}

	@Override
	protected int getViewLayout() {
		return R.layout.fragment_alriro_detail;
	}

	@Override
	protected void onCreate() {
		updateToolBar();
		mTxtRecordCount = (CustomTextView) findViewById(R.id.txt_record_count);
		mTxtArabic = (CustomTextView) findViewById(R.id.txt_arabic);
		mTxtTranslation = (CustomTextView) findViewById(R.id.txt_translation);
		mTxtAudioTranslation = (CustomTextView) findViewById(R.id.txt_listen_translation);

		mTxtArabic.setText(mList.get(mAlriroIndex).getArabic());

		// A non-null mSearchBy that is neither "urdu" nor "english" leaves the translation view
		// empty and mCurrentTranslation null.
		if (((AlriroDetailFragment) controller).mSearchBy != null) {
			if (((AlriroDetailFragment) controller).mSearchBy
					.equalsIgnoreCase("urdu")) {

				FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation,
						getString(R.string.font_urdu));
				mTxtTranslation.setText(mList.get(mAlriroIndex).getUrdu());
				mCurrentTranslation = ((AlriroDetailFragment) controller).mSearchBy;
			} else if (((AlriroDetailFragment) controller).mSearchBy
					.equalsIgnoreCase("english")) {
				FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation,
						getString(R.string.font_regular));
				mTxtTranslation.setText(mList.get(mAlriroIndex).getEnglish());
				mCurrentTranslation = ((AlriroDetailFragment) controller).mSearchBy;
			}
		} else {
			// With no search mode the screen opens on the Urdu translation.
			FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation,
					getString(R.string.font_urdu));
			mTxtTranslation.setText(mList.get(mAlriroIndex).getUrdu());
			mCurrentTranslation = "urdu";
		}
		// onCreate only hides this view and never shows it. The check matches the entry's English
		// book name against the bukhari string, ignoring case.
		if (!mList.get(mAlriroIndex).getBookEng()
				.equalsIgnoreCase(getString(R.string.bukhari))) {
			// hide listen to translation txt view
			mTxtAudioTranslation.setVisibility(View.GONE);
		}

		// The counter is one-based: index 0 of a 10-entry list shows "1/10".
		mTxtRecordCount.setText((mAlriroIndex + 1) + "" + "/"
				+ mList.size());
	}

	@Override
	protected void setActionListeners() {

		// The English and Urdu buttons record their choice in mCurrentTranslation, so the next or
		// previous entry opens in the same language.
		findViewById(R.id.btn_english).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						FontUtils.setCustomFont(getBaseActivity(),
								mTxtTranslation, getString(R.string.font_regular));
						mTxtTranslation.setText(mList
								.get(mAlriroIndex).getEnglish());
						mCurrentTranslation = "english";

					}
				});

		findViewById(R.id.btn_urdu).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						FontUtils.setCustomFont(getBaseActivity(),
								mTxtTranslation, getString(R.string.font_urdu));
						mTxtTranslation.setText(mList
								.get(mAlriroIndex).getUrdu());
						mCurrentTranslation = "urdu";

					}
				});

		// Shows the getRavi text without touching mCurrentTranslation. Moving to the next or
		// previous alriro replaces it with the last English or Urdu choice.
		findViewById(R.id.btn_ravi).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						FontUtils.setCustomFont(getBaseActivity(),
								mTxtTranslation, getString(R.string.font_urdu));
						mTxtTranslation.setText(mList
								.get(mAlriroIndex).getRavi());

					}
				});

		// The reference text uses the regular font and, like the ravi button, leaves
		// mCurrentTranslation unchanged.
		findViewById(R.id.btn_ref).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						FontUtils.setCustomFont(getBaseActivity(),
								mTxtTranslation, getString(R.string.font_regular));
						mTxtTranslation.setText(mList
								.get(mAlriroIndex).getEnglish_Ref());

					}
				});

		findViewById(R.id.btn_previous).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						updateView(false);
					}
				});

		findViewById(R.id.btn_next).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						updateView(true);
					}
				});

		findViewById(R.id.btn_arabic_zoom_in).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The second argument separates zoom in (true) from zoom out (false). The
						// Arabic buttons pass "arabic" and the translation buttons pass "".
						Utilities.changeFontSize(mTxtArabic, true, "arabic");

					}
				});

		findViewById(R.id.btn_arabic_zoom_out).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Utilities.changeFontSize(mTxtArabic, false, "arabic");

					}
				});

		findViewById(R.id.btn_translation_zoom_in).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Utilities.changeFontSize(mTxtTranslation, true, "");

					}
				});

		findViewById(R.id.btn_translation_zoom_out).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Utilities.changeFontSize(mTxtTranslation, false, "");

					}
				});

	}

	/**
	 * Moves one step and redraws. At either end it undoes the step and returns before redrawing.
	 * For example, with 5 entries at index 4, next sets the index to 5, clamps it back to 4 and
	 * leaves the screen as it was.
	 */
	private void updateView(boolean increment) {

		if (increment) {
			mAlriroIndex += 1;

			if (mAlriroIndex >= mList.size()) {
				mAlriroIndex = mList.size() - 1;
				return;
			}

		} else {
			mAlriroIndex -= 1;
			if (mAlriroIndex < 0) {
				mAlriroIndex = 0;
				return;
			}
		}
		// The toolbar is updated only after the index changes, because it reads the entry at
		// mAlriroIndex.
		updateToolBar();
		mTxtArabic.setText(mList.get(mAlriroIndex).getArabic());
		// Unlike onCreate, this sets visibility both ways, because the previous entry may have
		// hidden the view.
		mTxtAudioTranslation.setVisibility(mList.get(mAlriroIndex).getBookEng()
				.equalsIgnoreCase(getString(R.string.bukhari)) ? View.VISIBLE : View.GONE);
		// When mCurrentTranslation is null, neither branch matches and the old translation text
		// stays on screen.
		if ("english".equalsIgnoreCase(mCurrentTranslation)) {
			FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation,
					getString(R.string.font_regular));
			mTxtTranslation.setText(mList.get(mAlriroIndex).getEnglish());
		} else if ("urdu".equalsIgnoreCase(mCurrentTranslation)) {
			FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation,
					getString(R.string.font_urdu));
			mTxtTranslation.setText(mList.get(mAlriroIndex).getUrdu());
		}
		mTxtRecordCount.setText((mAlriroIndex + 1) + "" + "/"
				+ mList.size());

	}

	/**
	 * The title is the current entry's English book name followed by its alriro number.
	 */
	private void updateToolBar() {
		getBaseActivity()
				.getSupportActionBar()
				.setTitle(
						mList.get(mAlriroIndex).getBookEng() + "Alriro No. "
								+ mList.get(mAlriroIndex).getAlriroNumber());
	}
}
