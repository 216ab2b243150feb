/*
 * Drives the home screen. It builds a DashboardFragmentView and adds a toolbar menu with shortcuts
 * to three surahs. It also offers public methods that start other activities for email, Umrah,
 * Quran search and Alriro detail. Menu shortcuts fill a Bundle through starQuranReadingActivity
 * and hand it to changeActivity, while the other openers build an Intent and pass it to
 * changeActivity with false. The setHasOptionsMenu call in onCreate is what lets the menu
 * callbacks run.
 */
package com.quatalin.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AlriroDetailActivity;
import com.quatalin.activity.HajUmrahActivity;
import com.quatalin.activity.ReadingQuranActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.common.Utilities;
import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.DashboardFragmentView;

public class DashboardFragment extends BaseFragment {

    /**
     * Keeps the typed view so no cast of the base view is needed.
     */
    private DashboardFragmentView dashboardFragmentView;

    /**
     * Surah number of the last chosen shortcut; only onOptionsItemSelected writes it.
     */
    private int position;

    @Override
    protected BaseView getViewForController(Controller controller) {
        dashboardFragmentView = new DashboardFragmentView(controller);
        return dashboardFragmentView;
    }

    @Override
    public boolean hasToolbar() {return true;}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates through the activity's MenuInflater rather than the one passed in.
        getBaseActivity().getMenuInflater().inflate(R.menu.menu_home, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The bookmark value is stored under both BOOKMARK_POSITION and index, and the surah id
     * travels as a string; every shortcut in this class passes -1 for the bookmark.
     */
    private void starQuranReadingActivity(String surahId , String surahName, String surahNameArabic , int bookMarkPostion) {
        Bundle extras = new Bundle();
        extras.putString("chapter_number", surahId);
        extras.putString("chapter_NAME", surahName);
        extras.putString("CHAPTER_NAME_ARABIC", surahNameArabic);
        extras.putInt("BOOKMARK_POSITION", bookMarkPostion);

        extras.putInt("index",bookMarkPostion);
        extras.putSerializable("source", ReadingQuranEnum.SURAH);
        changeActivity(ReadingQuranActivity.class, extras);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

            // Surah numbers start at 1 while the name arrays start at 0, hence position-1.
            // Example: Yaseen sets 36 and reads index 35 of both arrays.
            case R.id.action_surah_yaseen:
                position = 36;
                starQuranReadingActivity(""+position,Utilities.suratNameEnglish[position-1],Utilities.suratName[position-1], -1);
                break;

            case R.id.action_surah_mulk:
                position = 67;
                starQuranReadingActivity(""+position,Utilities.suratNameEnglish[position-1],Utilities.suratName[position-1],-1);

                break;

            case R.id.action_surah_rehman:
                position = 55;
                starQuranReadingActivity(""+position, Utilities.suratNameEnglish[position-1], Utilities.suratName[position-1], -1);
                break;
        }

        // Every item, whether matched above or not, still goes to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public void openEmailActivity() {
        // ACTION_SENDTO with a bare mailto URI; the recipients go in EXTRA_EMAIL as a string
        // array.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        intent.putExtra(Intent.EXTRA_SUBJECT, "ADS: Place an Ad");

        intent.putExtra(Intent.EXTRA_TEXT, "Kindly write your message below and provide as much information as you can.");

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"ads@app.example",
                "team@app.example"});

        // A chooser is shown so the user picks the mail app.
        startActivity(Intent.createChooser(intent, "Send mail using..."));
    }

    public void openUmrahActivity() {
        Intent intent = new Intent(getBaseActivity(), HajUmrahActivity.class);
        // The UMRAH constant is passed under KEY_SOURCE for the target activity to read.
        intent.putExtra("KEY_SOURCE", HajUmrahEnum.UMRAH);
        changeActivity(intent, false);
    }

    public void openQuranActivity() {
        Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
        // The search mode is passed as the plain string SEARCH_BY_AYAT under SEARCH_BY.
        intent.putExtra("SEARCH_BY", "SEARCH_BY_AYAT");
        changeActivity(intent, false);
    }

    public void openAlriroDetialActivity() {
        changeActivity(new Intent(getBaseActivity(), AlriroDetailActivity.class), false);
    }
}
