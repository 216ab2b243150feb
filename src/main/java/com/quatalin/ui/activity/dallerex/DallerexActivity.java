/*
 * Plays the audio lessons of one sabaq, chosen by the "sabaqNumber" intent extra, from a
 * two-column grid of items. init builds the items from the matching name and id tables in
 * QaidaLessons. startDownload queues the tapped item and every later item as mp3 URLs, passes the
 * queue to BaseActivity through setMediaSource, and binds AudioService to start playback.
 * BaseActivity's play events attach the player to playerView and apply the repeat choice. Its
 * media index highlights the playing item through selectItem. The repeat count is read only when a
 * queue is built, so a change applies to the next tap.
 */
package com.quatalin.ui.activity.dallerex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatalin.BaseActivity;
import com.quatalin.R;
import com.quatalin.common.ItemClickListener;
import com.quatalin.core.common.QuranDownloadService;
import com.quatalin.core.common.enums.PlayEvents;
import com.quatalin.quran.AudioService;
import com.quatalin.service.BaseService;

import java.util.ArrayList;

import databinding.ActivityQaidaBinding;
import lessons.QaidaLessons;
import dallerex.DallerexAdapter;
import dallerex.DallerexItem;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class DallerexActivity extends BaseActivity implements ItemClickListener, View.OnClickListener {

    public ActivityQaidaBinding binding;
    /**
     * Selects the lesson tables and forms the "sabaq_<n>" folder in each media URL.
     */
    private String sabaqNumber;
    private String sabaqName;
    private DallerexAdapter adapter;
    /**
     * Kept in a field so the choice can be applied to a player that is bound after the button was
     * pressed.
     */
    private boolean repeat;

    /**
     * Built once in init; a position in this list is the index used by startDownload, selectItem
     * and the media sources.
     */
    ArrayList<DallerexItem> items = new ArrayList<>();
    /**
     * Raw press count; getRepeatCount caps what callers see.
     */
    private int repeatCount = 1;
    private BaseService service = new BaseService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityQaidaBinding) DataBindingUtil.setContentView(this, R.layout.activity_dallerex);
        setSupportActionBar(getBinding().toolbarLayout.toolbar);

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Must run after setContentView because init reads the binding.
        init();

        // Observer for PlayEvents live data from BaseActivity
        getPlayEvents().observe(this, event -> {
            // A null result is skipped; only BIND_PLAYER_VIEW is acted on.
            PlayEvents playEvents = event.getContentIfUnhandled();
            if (playEvents != null) {
                switch (playEvents) {
                    case BIND_PLAYER_VIEW -> {
                        getBinding().playerView.setPlayer(getPlayer());
                        // Mode 2 is applied when repeat is on and 0 when it is off, matching the
                        // repeat button.
                        if (repeat) {
                            if (getPlayer() != null)
                                getPlayer().setRepeatMode(2);
                        } else {
                            if (getPlayer() != null)
                                getPlayer().setRepeatMode(0);
                        }
                    }
                }
            }
        });
        getBinding().tvRepeatCount.setText(String.valueOf(getRepeatCount()));

        getBinding().btnRepeat.setOnClickListener(view -> {
            // Without a player only the flag changes; it is applied when the player view is next
            // bound.
            if (repeat) {
                repeat = false;
                if (getPlayer() != null)
                    getPlayer().setRepeatMode(0);
            } else {
                repeat = true;
                if (getPlayer() != null)
                    getPlayer().setRepeatMode(2);
            }
        });


        getBinding().btnRepeatCount.setOnClickListener(v -> {
            // The stored count keeps growing, but from 6 presses upward the label shows 100.
            // Example: starting at 1, five presses store 6 and display 100.
            setRepeatCount(getRepeatCount()+1);
            getBinding().tvRepeatCount.setText(String.valueOf(getRepeatCount()));
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle desired action here based on the selected item
        if (item.getItemId() == android.R.id.home) {
            finish(); // Close the activity
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The service is bound only by startDownload, so the unbind
        // can fail when no item was tapped.
        stopPlayback();
        try {
            unbindService(getServiceConnection());
        } catch (Exception e) {
            // Ignored if the service is not bound
        }
    }

    public void init() {
        // Without extras both values are null, and the title is set to null.
        sabaqNumber = getIntent().getExtras()!=null? getIntent().getExtras().getString("sabaqNumber"):null;
        sabaqName = getIntent().getExtras()!=null? getIntent().getExtras().getString("sabaqName"):null;
        getBinding().toolbarLayout.toolbarTitle.setText(sabaqName);
        String[] playlist_data = null;
        // The switches need a non-null sabaqNumber: null ends in an AssertionError, or in a
        // NullPointerException from the switch when assertions are off.
        assert sabaqNumber != null;
        switch (sabaqNumber) {
            case "1" -> playlist_data = QaidaLessons.sabaq1Names;
            case "2" -> playlist_data = QaidaLessons.sabaq2Names;
            case "3" -> playlist_data = QaidaLessons.sabaq3Names;
            case "4" -> playlist_data = QaidaLessons.sabaq4Names;
            case "5" -> playlist_data = QaidaLessons.sabaq5Names;
            case "6" -> playlist_data = QaidaLessons.sabaq6Names;
            case "7" -> playlist_data = QaidaLessons.sabaq7Names;
            case "8" -> playlist_data = QaidaLessons.sabaq8Names;
            case "9" -> playlist_data = QaidaLessons.sabaq9Names;
            case "10" -> playlist_data = QaidaLessons.sabaq10Names;
            case "11" -> playlist_data = QaidaLessons.sabaq11Names;
            case "12" -> playlist_data = QaidaLessons.sabaq12Names;
            case "13" -> playlist_data = QaidaLessons.sabaq13Names;
            case "14" -> playlist_data = QaidaLessons.sabaq14Names;
            case "15" -> playlist_data = QaidaLessons.sabaq15Names;
            case "16" -> playlist_data = QaidaLessons.sabaq16Names;
            case "17" -> playlist_data = QaidaLessons.sabaq17Names;
            case "18" -> playlist_data = QaidaLessons.sabaq18Names;
            case "19" -> playlist_data = QaidaLessons.sabaq19Names;
            case "20" -> playlist_data = QaidaLessons.sabaq20Names;
            // An unknown number yields no items, so the grid stays empty.
            default -> playlist_data = new String[0];
        }

        int[] PREFIX = null;
        assert sabaqNumber != null;
        switch (sabaqNumber) {
            case "1" -> PREFIX = QaidaLessons.sabaq1Ids;
            case "2" -> PREFIX = QaidaLessons.sabaq2Ids;
            case "3" -> PREFIX = QaidaLessons.sabaq3Ids;
            case "4" -> PREFIX = QaidaLessons.sabaq4Ids;
            case "5" -> PREFIX = QaidaLessons.sabaq5Ids;
            case "6" -> PREFIX = QaidaLessons.sabaq6Ids;
            case "7" -> PREFIX = QaidaLessons.sabaq7Ids;
            case "8" -> PREFIX = QaidaLessons.sabaq8Ids;
            case "9" -> PREFIX = QaidaLessons.sabaq9Ids;
            case "10" -> PREFIX = QaidaLessons.sabaq10Ids;
            case "11" -> PREFIX = QaidaLessons.sabaq11Ids;
            case "12" -> PREFIX = QaidaLessons.sabaq12Ids;
            case "13" -> PREFIX = QaidaLessons.sabaq13Ids;
            case "14" -> PREFIX = QaidaLessons.sabaq14Ids;
            case "15" -> PREFIX = QaidaLessons.sabaq15Ids;
            case "16" -> PREFIX = QaidaLessons.sabaq16Ids;
            case "17" -> PREFIX = QaidaLessons.sabaq17Ids;
            case "18" -> PREFIX = QaidaLessons.sabaq18Ids;
            case "19" -> PREFIX = QaidaLessons.sabaq19Ids;
            case "20" -> PREFIX = QaidaLessons.sabaq20Ids;
            default -> PREFIX = QaidaLessons.defaultIds;
        }

        // The id table must be at least as long as the name table, or PREFIX[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < playlist_data.length; i++) {
            int prefix = PREFIX[i];
            items.add(new DallerexItem( playlist_data[i]));
        }
        // This activity is passed as the click listener, so taps arrive in startDownload.
        adapter = new DallerexAdapter(this, items, this);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        });
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().stopButton.setOnClickListener(view -> {
            getBinding().playerView.setVisibility(View.GONE);
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            stopPlayback();
        });

        // The index comes from BaseActivity while playing and must be a valid position in items.
        getMediaLiveData().observe(this, idx -> {
            if (idx != null) {
                selectItem((Integer) idx);
            }
        });

        // The player view's layout must contain player_close, since the result is used without a
        // null check.
        ImageView player_close = getBinding().playerView.findViewById(R.id.player_close);
        player_close.setOnClickListener(v -> {
            stopPlayback();
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            getBinding().playerView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void startDownload(int idx) {
        // Stops any current queue before a new one is built.
        stopPlayback();
        getBinding().contentLayout.setVisibility(View.GONE);
        getBinding().playerView.setVisibility(View.VISIBLE);
        selectItem(idx);
        // Queue of media sources starting at the selected item
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();

        // Add media sources from the selected position onwards
        for (int i = idx; i < items.size(); i++) {
            // For example, sabaq "3" and item name "alif" give baseUrl +
            // "/dallerex/sabaq_3/alif.mp3".
            String mediaUrl = service.getBaseUrl().replaceAll("/+$", "") + "/dallerex/sabaq_" + sabaqNumber + "/" + items.get(i).name + ".mp3";

            // Each source gets the item's index in items rather than its position in the queue,
            // together with the current capped repeat count.
            var mediaSource = service.createMediaSource(getRepeatCount(), i, mediaUrl);
            concatenatingMediaSource.addMediaSource(mediaSource);
            // A download is started for every queued URL, not only the tapped one.
            service.startDownload(777, "Downloading Dallerex", mediaUrl);
        }
        setMediaSource(concatenatingMediaSource);

        // Equals the number of queued sources; for example, tapping index 7 of 10 items queues 3.
        QuranDownloadService.downloadMax = concatenatingMediaSource.getSize();

        QuranDownloadService.downloadProgress = 0;

        // Bind service to start playback
        bindService(new Intent(this, AudioService.class), getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    public ActivityQaidaBinding getBinding() {
        return binding;
    }

    public int getRepeatCount() {
        // Values 1 to 5 pass through unchanged; 6 or more become 100.
        return repeatCount >= 6 ? 100 : repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * Clears every flag, then marks one item, so exactly one is highlighted; an out-of-range idx
     * throws before the adapter is told.
     */
    public void selectItem(int idx){
        for (DallerexItem item: items) {
            item.selected = false;
        }
        items.get(idx).selected = true;
        if (adapter != null) {
           adapter.notifyDataSetChanged();
        }
    }


}
