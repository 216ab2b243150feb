/*
 * Shows one entry at a time from the controller's list: its Arabic text, a translation, a record
 * counter and a "book # number" title. The list and the current position are `alriroList` and
 * `mAlriroIndex`, which live on the `AlriroDetailActivity` controller, and every handler reads the
 * entry at that index. `setData` runs from `onCreate`, opening a writable database on the
 * controller and reading the search keyword and mode from the intent. `initViews` binds the text
 * views and fills them for the current entry. The button listeners use those bound views, so
 * `initViews` must run before any click. `mCurrentTranslation` records the chosen language, so the
 * previous and next buttons keep it while stepping.
 */
package com.quatalin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.quatalin.R;
import com.quatalin.activity.AlriroDetailActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.dialogFragment.ReferenceDialogFragment;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.model.AlriroBookmarkModel;
import com.quatalin.util.FontUtils;

import java.util.ArrayList;

@SuppressWarnings({"WeakerAccess"})
public class AlriroDetailActivityView extends BaseView {
    // Bound in `initViews`; `updateToolBar` writes the same "book # number" text here as in the
    // toolbar title.
    private CustomTextView txtInfo;
    // These come from the intent extras `KEY_WORD` and `SEARCH_BY` and stay null when there are no
    // extras. `mKeyWord` is passed to `getHighlightString` each time a translation is set, and
    // `mSearchBy` picks the first translation in `initViews`.
    private String mKeyWord, mSearchBy;
    CustomTextView mTxtAudioTranslation;
    // This is the title text view found inside the toolbar, set in `onToolBarSetup`, not the
    // `Toolbar` itself.
    CustomTextView toolbar;
    // Holds "english", "urdu", or the `mSearchBy` value from a search. The Ravi button leaves it
    // unchanged.
    public String mCurrentTranslation;
    private CustomTextView mTxtRecordCount, mTxtArabic, mTxtTranslation;
    // Holds the bookmark singleton's list, or a new empty list when the singleton is null, so it
    // is never null after `setData`.
    public ArrayList<AlriroListEntity> dataModel;

    public AlriroDetailActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_alriro_detail;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // Turns off the default up arrow, since the custom back icon is set on the toolbar below.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // `this.toolbar` is the field, while the bare `toolbar` in the next lines is the parameter
        // of the same name.
        this.toolbar = (CustomTextView) toolbar
                .findViewById(R.id.toolbarText);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        // The toolbar is registered as the action bar only after its navigation icon is set.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate() {
        setData();
    }

    private void setData() {
        ((AlriroDetailActivity) controller).mDatabase = new DatabaseHelper(getBaseActivity()).getWritableDatabase();
        // Without extras both fields stay null, and `initViews` then falls back to Urdu with no
        // keyword.
        if (getBaseActivity().getIntent().getExtras() != null) {
            mKeyWord = getBaseActivity().getIntent().getExtras().getString("KEY_WORD");
            mSearchBy = getBaseActivity().getIntent().getExtras().getString("SEARCH_BY");
        }

        AlriroBookmarkModel alriroBookmarkModel = AlriroBookmarkModel.getInstance(getBaseActivity());
        // If `getInstance` returns null, an empty list is used so later reads of `dataModel` see
        // an empty list rather than null.
        if (alriroBookmarkModel == null) {
            dataModel = new ArrayList<>();
        } else {
            dataModel = alriroBookmarkModel.getBookmarksListModels();
        }
    }

    @Override
    protected void setActionListeners() {
        findViewById(R.id.txt_listen_translation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bookName = ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng();

                // Bukhari maps to ALRIRO and Tarmizi to ALRIRO_TARMIZI. Every other book name, not
                // only Dawood, falls through to ALRIRO_DAWOOD.
                Utilities.DownloadingTypes downloadingType = bookName.equalsIgnoreCase(getString(R.string.bukhari)) ? Utilities.DownloadingTypes.ALRIRO
                        : bookName.equalsIgnoreCase(getString(R.string.tarmizi)) ? Utilities.DownloadingTypes.ALRIRO_TARMIZI : Utilities.DownloadingTypes.ALRIRO_DAWOOD;

                // The entry number is turned into a string (42 becomes "42"). No reference to the
                // `UrlManager` is kept, so its constructor is what acts on these arguments.
                new UrlManager(getBaseActivity(), downloadingType, ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getAlriroNo() + "", false);
            }
        });

        findViewById(R.id.btn_english).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the regular font, shows the English text with the keyword
                // highlighted, records the mode, and hides the audio link.
                FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_regular));
                mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getEnglish(), mKeyWord)));
                mCurrentTranslation = "english";
                mTxtAudioTranslation.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.btn_urdu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Urdu font is set before the text so the new text is drawn with it.
                FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_urdu));
                mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getUrdu(), mKeyWord)));
                mCurrentTranslation = "urdu";

                // In Urdu mode the audio link is shown for Bukhari, Tarmizi and Dawood, as in
                // initViews.
                if (!((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng().equalsIgnoreCase(getString(R.string.bukhari)) && !((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng().equalsIgnoreCase(getString(R.string.tarmizi))
                        && !((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng().equalsIgnoreCase(getString(R.string.dawood))) {
                    mTxtAudioTranslation.setVisibility(View.GONE);
                } else {
                    mTxtAudioTranslation.setVisibility(View.VISIBLE);
                }
            }
        });

        findViewById(R.id.btn_ravi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Urdu font is applied even when there is no Ravi text. In that case the
                // previous translation text stays and is redrawn in this font.
                // `mCurrentTranslation` is not changed, so the next step shows English or Urdu
                // again.
                FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_urdu));
                if (((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getRavi() != null && !((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getRavi().isEmpty()) {
                    mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getRavi(), mKeyWord)));
                }
                mTxtAudioTranslation.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.btn_ref).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current entry's reference fields into the bundle under these exact
                // keys; the entry number goes in as a string.
                Bundle bundle = new Bundle();
                bundle.putString("BAAB", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBaab());
                bundle.putString("VALUME", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getVolume());
                bundle.putString("BOOK", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getUrduBook());
                bundle.putString("STATUS", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getStatus());
                bundle.putString("STATUS_REF", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getStatusRef());
                bundle.putString("TAKHREEJ", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getTakhReej());
                bundle.putString("WAZAHAT", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getWazahat());
                bundle.putString("ALRIRO_NO", ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getAlriroNo() + "");
                // Both listener methods are empty, so closing the dialog does nothing more.
                referenceDialog(bundle, "Done", new DialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                    }

                    @Override
                    public void onNegativeButtonClick() {
                    }
                });
            }
        });

        findViewById(R.id.btn_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `invalidateOptionsMenu` makes Android rebuild the menu for the new entry. It
                // runs even when `updateView` was already at the first entry and changed nothing.
                updateView(false);
                getBaseActivity().invalidateOptionsMenu();
            }
        });

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateView(true);
                getBaseActivity().invalidateOptionsMenu();
            }
        });

        findViewById(R.id.btn_arabic_zoom_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom in and zoom out differ only in the boolean. The Arabic view uses the
                // "arabic" tag, and the translation buttons pass an empty tag.
                Utilities.changeFontSize(mTxtArabic, true, "arabic");
            }
        });

        findViewById(R.id.btn_arabic_zoom_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.changeFontSize(mTxtArabic, false, "arabic");
            }
        });

        findViewById(R.id.btn_translation_zoom_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.changeFontSize(mTxtTranslation, true, "");
            }
        });

        findViewById(R.id.btn_translation_zoom_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.changeFontSize(mTxtTranslation, false, "");
            }
        });

        findViewById(R.id.show_full_alriro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Book number "1" gets the Noor-e-Hira font and every other book gets PDMS Saleem,
                // the same test `initViews` uses for the Arabic view. The popup gets plain text
                // from `toString()`, so keyword highlighting is dropped.
                if (((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookNo().equalsIgnoreCase("1")) {
                    showPopup(getString(R.string.font_noor_e_hira), mTxtArabic.getText().toString());
                } else {
                    showPopup(getString(R.string.font_PDMS_Saleem), mTxtArabic.getText().toString());
                }
            }
        });

        findViewById(R.id.show_full_translation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always uses the Urdu font, even when English is shown.
                showPopup(getString(R.string.font_urdu), mTxtTranslation.getText().toString());
            }
        });
    }

    public void initViews() {
        // With a single entry there is nothing to step to, so the previous/next bar is hidden.
        if (((AlriroDetailActivity) controller).alriroList.size() == 1) {
            findViewById(R.id.layout_navigation).setVisibility(View.GONE);
        }
        txtInfo = (CustomTextView) findViewById(R.id.txt_info);
        mTxtRecordCount = (CustomTextView) findViewById(R.id.txt_record_count);
        mTxtArabic = (CustomTextView) findViewById(R.id.txt_arabic);
        mTxtTranslation = (CustomTextView) findViewById(R.id.txt_translation);
        mTxtAudioTranslation = (CustomTextView) findViewById(R.id.txt_listen_translation);

        // The Arabic text is set as is, with no keyword highlighting.
        mTxtArabic.setText(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getArabic());

        if (mSearchBy != null) {
            // A search by "ravi" shows the Urdu text, not the Ravi text, but `mCurrentTranslation`
            // becomes "ravi"; `updateView` treats that value like "urdu".
            if (mSearchBy.equalsIgnoreCase("urdu") || mSearchBy.equalsIgnoreCase("ravi")) {
                FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_urdu));
                mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getUrdu(), mKeyWord)));
                mCurrentTranslation = mSearchBy;
            } else if (mSearchBy.equalsIgnoreCase("english")) {
                FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_regular));
                mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getEnglish(), mKeyWord)));
                mCurrentTranslation = mSearchBy;
                mTxtAudioTranslation.setVisibility(View.GONE);
            }
        } else {
            FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_urdu));
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getUrdu(), mKeyWord)));
            mCurrentTranslation = "urdu";
        }

        // Only hides the audio link for books other than Bukhari, Tarmizi and Dawood. For those
        // three it keeps whatever visibility it already has, so after an English search it stays
        // hidden.
        if (!((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng().equalsIgnoreCase(getString(R.string.bukhari)) && !((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng().equalsIgnoreCase(getString(R.string.tarmizi))
                && !((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng().equalsIgnoreCase(getString(R.string.dawood))) {
            mTxtAudioTranslation.setVisibility(View.GONE);
        }

        // The int addition runs first: index 0 in a list of 5 gives 0 + 1 = 1, then "1/5".
        mTxtRecordCount.setText(((AlriroDetailActivity) controller).mAlriroIndex + 1 + "/" + ((AlriroDetailActivity) controller).alriroList.size());

        // A failure in the font updates is sent to Crashlytics and not rethrown, so the screen
        // still shows with its text already set.
        try {
            Utilities.updateFontSize(getBaseActivity(), mTxtArabic, "arabic");
            Utilities.updateFontSize(getBaseActivity(), mTxtTranslation, "translation");

            // The Noor-e-Hira font is set for book "1" only here; stepping in `updateView` does
            // not change the Arabic font.
            if (((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookNo().equalsIgnoreCase("1")) {
                FontUtils.setCustomFont(getActivity(), mTxtArabic, getString(R.string.font_noor_e_hira));
            }

        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    // Returns the base activity as a `Context`, for `FontUtils` calls.
    private Context getActivity() {
        return getBaseActivity();
    }

    // Passes the font, text and a "Done" button to the controller's popup, with a listener that
    // does nothing.
    private void showPopup(String font, String message) {
        ((AlriroDetailActivity) controller).showTextDetailPopup(font, message, "Done", new DialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateView(boolean isNext) {
        if (isNext) {
            ((AlriroDetailActivity) controller).mAlriroIndex++;
            if (((AlriroDetailActivity) controller).mAlriroIndex >= ((AlriroDetailActivity) controller).alriroList.size()) {
                ((AlriroDetailActivity) controller).mAlriroIndex = ((AlriroDetailActivity) controller).alriroList.size() - 1;
                return;
            }
        } else {
            ((AlriroDetailActivity) controller).mAlriroIndex--;
            if (((AlriroDetailActivity) controller).mAlriroIndex < 0) {
                ((AlriroDetailActivity) controller).mAlriroIndex = 0;
                return;
            }
        }

        // Updates the title and info text first; this needs `toolbar` from `onToolBarSetup` and
        // `txtInfo` from `initViews`.
        updateToolBar();

        mTxtArabic.setText(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getArabic());

        // "english" picks the English text; "urdu" and "ravi" (from a search) pick the Urdu text,
        // as initViews does. Any other mode leaves the translation text as it was while the
        // Arabic and the counter move on.
        if (mCurrentTranslation.equalsIgnoreCase("english")) {
            FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_regular));
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getEnglish(), mKeyWord)));
        } else if (mCurrentTranslation.equalsIgnoreCase("urdu") || mCurrentTranslation.equalsIgnoreCase("ravi")) {
            FontUtils.setCustomFont(getActivity(), mTxtTranslation, getString(R.string.font_urdu));
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getUrdu(), mKeyWord)));
        }

        // Same counter format as in `initViews`, so index 3 of 10 shows "4/10".
        mTxtRecordCount.setText(((AlriroDetailActivity) controller).mAlriroIndex + 1 + "/" + ((AlriroDetailActivity) controller).alriroList.size());
    }

    @SuppressLint("SetTextI18n")
    public void updateToolBar() {
        toolbar.setText(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng() + " # " +
                ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getAlriroNo());

        txtInfo.setText(((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getBookEng() + " # " +
                ((AlriroDetailActivity) controller).alriroList.get(((AlriroDetailActivity) controller).mAlriroIndex).getAlriroNo());
    }

    // Builds the reference dialog from the bundle, button text and listener, then shows it through
    // the support fragment manager under the tag "Dialog".
    private void referenceDialog(Bundle bundle, String sButtonText, DialogClickListener onClickListener) {
        // Create and show the dialog.
        ReferenceDialogFragment newFragment = ReferenceDialogFragment
                .newInstance(bundle, sButtonText, onClickListener);

        newFragment.show(getBaseActivity().getSupportFragmentManager(), "Dialog");
    }
}
