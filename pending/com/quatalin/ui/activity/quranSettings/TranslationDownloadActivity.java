/*
 * Settings screen that lists translations and tafseers in three groups, letting the user download
 * missing ones or pick which to show. Each onResume rebuilds the list from
 * TranslationDownloadManager and registers this activity as its listener; onPause unregisters it.
 * Tapping a row shows a progress dialog, remembers the row and starts its download; success moves
 * that row into a downloaded group and rebuilds the adapter. Checkbox taps store the chosen column
 * names and a hide-translation flag through Utilities.
 */
package com.quatalin.ui.activity.quranSettings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import br.com.zbra.androidlinq.Linq;
import br.com.zbra.androidlinq.delegate.Predicate;

import com.quatalin.R;
import com.quatalin.adapter.TranslationDownloadAdapter;
import com.quatalin.common.OnItemClickListener;
import com.quatalin.common.Utilities;
import com.quatalin.databinding.ActivityTranslationDownloadBinding;
import com.quatalin.translationDownload.TranslationDownloadManager;
import com.quatalin.translationDownload.TranslationModel;

import java.util.ArrayList;
import java.util.List;

public class TranslationDownloadActivity extends AppCompatActivity implements TranslationDownloadManager.TranslationUpdate,
        OnItemClickListener {

    private ActivityTranslationDownloadBinding binding;
    private TranslationDownloadManager translationDownloadManager;
    List<TranslationModel> downloadedTranslations;
    private List<TranslationModel> dbList;

    private List<TranslationModel> downloadedTafseer;
    /**
     * Holds entries whose isAvailable is false, that is, columns not yet in the database.
     */
    List<TranslationModel> available;

    private TranslationDownloadAdapter adapter;
    private ProgressDialog dialog;

    /**
     * Row whose download is running; set in onClick and cleared by updateData once moved.
     */
    private TranslationModel availableItem;
    /**
     * Heading strings and TranslationModel items in display order, so adapter positions index
     * straight into it.
     */
    private ArrayList<Object> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation_download);
        translationDownloadManager = new TranslationDownloadManager(this);
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        dialog = new ProgressDialog(TranslationDownloadActivity.this);
        dialog.setTitle("Downloading......");
        // The empty handler means tapping the button only closes the dialog while the download
        // carries on.
        dialog.setButton(ProgressDialog.BUTTON_POSITIVE, "DOWNLOAD IN BACKGROUND", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // sortData must run first, since getList reads the three lists it fills.
        sortData();
        list = getList();
        adapter = new TranslationDownloadAdapter(this, list, this);
        binding.translations.setAdapter(adapter);

    }

    private void sortData() {
        // Queries the database on every call, so the groups pick up columns added since the last
        // resume.
        dbList = translationDownloadManager.getDownloadedTranslationListFromDB();
        List<TranslationModel> temp = Linq.stream(dbList).where(new Predicate<TranslationModel>() {
            @Override
            public boolean apply(TranslationModel model) {
                return model.isAvailable();
            }
        }).toList();

        downloadedTranslations = Linq.stream(temp).where(new Predicate<TranslationModel>() {
            @Override
            public boolean apply(TranslationModel model) {
                return !model.isTafseer();
            }
        }).toList();


        downloadedTafseer = Linq.stream(temp).where(new Predicate<TranslationModel>() {
            @Override
            public boolean apply(TranslationModel model) {
                return model.isTafseer();
            }
        }).toList();

        available = Linq.stream(dbList).where(new Predicate<TranslationModel>() {
            @Override
            public boolean apply(TranslationModel model) {
                return !model.isAvailable();
            }
        }).toList();
    }

    private ArrayList<Object> getList() {
        ArrayList<Object> list = new ArrayList<>();
        // Each group follows its heading; two translations, one tafseer and three missing items
        // give nine entries, with headings at positions 0, 3 and 5.
        list.add(getString(R.string.translations));
        list.addAll(downloadedTranslations);
        list.add(getString(R.string.tafseer));
        list.addAll(downloadedTafseer);
        list.add(getString(R.string.available));
        list.addAll(available);

        return list;
    }


    /**
     * Marks the last tapped item downloaded and moves it from the available group to the front of
     * the tafseer group or the translations group.
     */
    private void updateData() {
        if (availableItem != null) {
            availableItem.setAvailable(true);
            if (availableItem.isTafseer()) {
                downloadedTafseer.add(0, availableItem);
            } else {
                downloadedTranslations.add(0, availableItem);
            }
            available.remove(availableItem);
            availableItem = null;
        }
    }


    @Override
    public void success() {
        // Lists are updated first, then a new flat list and adapter replace the old ones so
        // positions match list again.
        updateData();
        dialog.dismiss();
        list = getList();
        adapter = new TranslationDownloadAdapter(this, list, this);
        binding.translations.setAdapter(adapter);
    }

    @Override
    public void fail() {

        // The groups stay as they were and availableItem stays set.
        dialog.dismiss();
    }

    @Override
    public void onClick(int position) {
        dialog.show();
        // The cast assumes only TranslationModel rows reach this method; a heading position would
        // throw ClassCastException.
        availableItem = (TranslationModel) adapter.getItem(position);
        translationDownloadManager.downloadFile(availableItem.getUrl(), availableItem.getColumnName(), availableItem.getName());
    }

    @Override
    public void onCheckBoxClick(boolean isChecked, int position) {
        // Tafseer rows set SELECTED_TAFSEER and translation rows set
        // SELECTED_TRANSLATION_FOR_QURAN, the keys the manager reads to mark checked rows.
        if (isChecked) {
            if(((TranslationModel) list.get(position)).isTafseer()){
                Utilities.saveString(this,"SELECTED_TAFSEER",((TranslationModel) list.get(position)).getColumnName());
            }else{
                Utilities.saveString(this, "SELECTED_TRANSLATION_FOR_QURAN", ((TranslationModel) list.get(position)).getColumnName());
                Utilities.saveBoolean(this,"HIDE_TRANSLATION",false);
            }
        } else {
            // Unchecking a tafseer saves null; unchecking a translation keeps its column saved and
            // sets HIDE_TRANSLATION to true instead.
            if(((TranslationModel) list.get(position)).isTafseer()){
                Utilities.saveString(this,"SELECTED_TAFSEER",null);
            }else{
                Utilities.saveString(this, "SELECTED_TRANSLATION_FOR_QURAN", ((TranslationModel) list.get(position)).getColumnName());
                Utilities.saveBoolean(this,"HIDE_TRANSLATION",true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
        // Registered after init so the adapter exists before callbacks arrive; cleared in onPause
        // so no callback touches the dialog while paused.
        translationDownloadManager.setListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        translationDownloadManager.setListener(null);
    }

    @Override
    public void onBackPressed() {

    }
}
