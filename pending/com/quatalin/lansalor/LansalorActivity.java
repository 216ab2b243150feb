/*
 * Sets up a counter screen: it inflates the layout, titles the toolbar and enables its up button,
 * loads a tick sound, looks up the counter views and buttons, and attaches four click listeners
 * that each get this activity. Counts, the counter type, the image index, progress and a random
 * generator live in public fields that those listeners read and change. The tick player is created
 * in onCreate and released in onDestroy, so it exists only between the two.
 */
package com.quatalin.lansalor;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatalin.BaseActivity;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

import java.util.Random;

import counteradd.CounterAddClickListener;
import countertype.CounterTypeClickListener;
import tasbeehbuttons.RefreshClickListener;
import tasbeehbuttons.VolumeClickListener;

/**
 * Lansalor counter screen. It only wires views and listeners; each listener receives this activity
 * and works through its public fields.
 */
public class LansalorActivity extends BaseActivity {
    public ImageButton counterAddButton;
    public ImageButton counterTypeButton;
    public TextView counterTypeView;
    public int counterType = 0;
    public int[] hiddenImageIds = {R.drawable.tasbeehhiddenimages1, R.drawable.tasbeehhiddenimages2, R.drawable.tasbeehhiddenimages3, R.drawable.tasbeehhiddenimages4, R.drawable.tasbeehhiddenimages5};
    public int imageIndex = 0;
    public ImageButton refreshButton;
    public TextView runningCounterView;
    public int runningCount = 0;
    /**
     * Seeded with 0, so every new instance of the activity yields the same sequence of random
     * values.
     */
    public Random random = new Random(0L);
    public float progress = 0.0f;
    public TextView totalCountView;
    public int totalCount = 0;
    /**
     * MediaPlayer.create returns null when it fails, which is why onDestroy checks for null before
     * releasing.
     */
    public MediaPlayer tickPlayer;
    public ImageButton volumeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_lansalor_activity);
        ((CustomTextView) ((ConstraintLayout) findViewById(R.id.layout_toolbar)).findViewById(R.id.toolbarText)).setText(R.string.Lansalor);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        E0(toolbar);
        D0().o(true);
        this.tickPlayer = MediaPlayer.create(this, R.raw.tick_tick_sound);
        this.runningCounterView = (TextView) findViewById(R.id.tv_running_counter);
        this.counterTypeView = (TextView) findViewById(R.id.tv_counter_type);
        this.totalCountView = (TextView) findViewById(R.id.tv_total_count);
        this.volumeButton = (ImageButton) findViewById(R.id.ib_volume);
        this.counterTypeButton = (ImageButton) findViewById(R.id.ib_counter_type);
        this.refreshButton = (ImageButton) findViewById(R.id.ib_refresh);
        ImageButton imageButton = (ImageButton) findViewById(R.id.ib_counter_add);
        this.counterAddButton = imageButton;
        imageButton.setOnClickListener(new CounterAddClickListener(this));
        // By this point every view field is assigned, so a listener that reaches into the activity
        // finds them set.
        this.counterTypeButton.setOnClickListener(new CounterTypeClickListener(this, 3));
        this.volumeButton.setOnClickListener(new VolumeClickListener(this, 1));
        this.refreshButton.setOnClickListener(new RefreshClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; super still runs and supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (this.tickPlayer != null) {
            this.tickPlayer.release();
            // Nulled after release so nothing later uses a released player.
            this.tickPlayer = null;
        }
        super.onDestroy();
    }
}
