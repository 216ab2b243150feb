/*
 * Counts taps in rounds of 33 or 99, keeps a running total, plays a tick unless muted, and slowly
 * reveals a picture on the tap button by raising its opacity. onCreate loads the tick sound, finds
 * the views and wires four click listeners that all read and write the same counter fields. The
 * tap handler moves the round and total forward, fades the picture in, and when a round ends
 * resets the count and draws a new picture. The mode, volume and refresh buttons reset or toggle
 * those same fields.
 */
package com.quatalin.view;

import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

import java.util.Random;

/**
 * Lansalor counter with a 33 or 99 round, a running total, a tick sound and a picture that fades in
 * during each round.
 */
public class LansalorActivityView  extends BaseView {

    TextView counterTypeText;
    ImageButton counterType;
    ImageButton refresh;
    ImageButton volume;
    ImageButton counterAdd;
    TextView runningCounter;
    TextView totalCount;
    /**
     * CURRENT_TYPE 0 means rounds of 33 and 1 means rounds of 99; VOLUME 0 means the tick sound
     * plays.
     */
    int CURRENT_TYPE = 0;
    /**
     * Count within the current round, from 0 up to the round limit; any reset sets it back to 0.
     */
    int COUNTER = 0;
    /**
     * Taps across all rounds and mode switches; only the refresh button clears it.
     */
    int TOTAL_COUNT = 0;
    /**
     * Opacity applied to the tap button, so a higher value shows more of the hidden picture.
     */
    float ALPHA_COUNT = 0;
    int VOLUME = 0;
    /**
     * Created in onCreate, released when the tap button detaches and recreated when it attaches
     * again, so it can be null between those events.
     */
    MediaPlayer mp;

    /**
     * A fixed seed gives the same sequence of pictures each time the view is created.
     */
    Random randomSlide = new Random(0);
    /**
     * randomSlide.nextInt(slides.length) gives an index from 0 to 4 into these five pictures.
     */
    int[] slides = {R.drawable.tasbeehhiddenimages1,R.drawable.tasbeehhiddenimages2
            ,R.drawable.tasbeehhiddenimages3,R.drawable.tasbeehhiddenimages4,R.drawable.tasbeehhiddenimages5};

    public LansalorActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate(){
        // The tick sound is loaded before the listeners are wired, so it is ready for the first
        // tap.
        mp = MediaPlayer.create(getBaseActivity(), R.raw.tick_tick_sound);

        runningCounter = (TextView) findViewById(R.id.tv_running_counter);
        counterTypeText = (TextView) findViewById(R.id.tv_counter_type);
        totalCount = (TextView) findViewById(R.id.tv_total_count);

        volume = (ImageButton) findViewById(R.id.ib_volume);
        counterType = (ImageButton) findViewById(R.id.ib_counter_type);
        refresh = (ImageButton) findViewById(R.id.ib_refresh);
        counterAdd = (ImageButton) findViewById(R.id.ib_counter_add);

        // Ties the MediaPlayer's lifetime to the tap button being in a window, freeing the native
        // player when the view goes away.
        counterAdd.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mp == null) {
                    mp = MediaPlayer.create(getBaseActivity(), R.raw.tick_tick_sound);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mp != null) {
                    // release frees the player, and setting mp to null marks it as gone so the
                    // attach callback knows to create a new one.
                    mp.release();
                    mp = null;
                }
            }
        });

        // Each tap plays the tick if unmuted, adds one to both counts, moves the fade for the
        // current mode, then shows both counts.
        counterAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VOLUME == 0){
                    mp.start();
                }
                COUNTER++;
                TOTAL_COUNT++;
                if (CURRENT_TYPE == 0){
                    if (COUNTER>1){
                        // In 33 mode alpha starts rising on the second tap by 0.03, reaching 0.96
                        // at count 33.
                        ALPHA_COUNT = (float) (ALPHA_COUNT + 0.03);
                    }
                    counterAdd.setAlpha(ALPHA_COUNT);
                    // The 34th tap ends the round: count shows 0, alpha returns to 0 and a new
                    // picture is picked.
                    if (COUNTER>33){
                        COUNTER = 0;
                        ALPHA_COUNT = 0;
                        totalCount.setText(String.valueOf(TOTAL_COUNT));
                        // A new picture is drawn from the seeded sequence, so the order of
                        // pictures repeats each time the view is created.
                        counterAdd.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),slides[randomSlide.nextInt(slides.length)]));
                        counterAdd.setAlpha(ALPHA_COUNT);
                    }
                }
                else{
                    // In 99 mode alpha starts rising on the third tap by 0.01; the 100th tap
                    // resets the count and sets alpha back to 0.09.
                    if (COUNTER>2){
                        ALPHA_COUNT = (float) (ALPHA_COUNT + 0.01);
                    }
                    counterAdd.setAlpha(ALPHA_COUNT);
                    if (COUNTER>99){
                        COUNTER = 0;
                        // For example, after the 100th tap the count is 0 and opacity 0.09, so the
                        // new picture starts faintly visible, not hidden.
                        ALPHA_COUNT = (float) 0.09;
                        counterAdd.setAlpha(ALPHA_COUNT);
                        totalCount.setText(String.valueOf(TOTAL_COUNT));
                        counterAdd.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),slides[randomSlide.nextInt(slides.length)]));
                    }
                }

                // This runs after any reset, so the tap that ends a round shows 0 and not the
                // limit plus one.
                runningCounter.setText(String.valueOf(COUNTER));
                totalCount.setText(String.valueOf(TOTAL_COUNT));

            }
        });

        // Toggles between 33 and 99 mode, updating the icon and the "/33" or "/99" label to match.
        counterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CURRENT_TYPE == 0){
                    CURRENT_TYPE = 1;
                    counterType.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),R.drawable.counter_type_full));
                    counterTypeText.setText("/99");
                }
                else{
                    CURRENT_TYPE = 0;
                    counterType.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),R.drawable.counter_type_quater));
                    counterTypeText.setText("/33");
                }
                // Switching modes restarts the round but keeps TOTAL_COUNT.
                COUNTER = 0;
                // Both modes restart at 0.09, the same value the 99-mode round end uses.
                ALPHA_COUNT = (float) 0.09;
                counterAdd.setAlpha(ALPHA_COUNT);
                runningCounter.setText(String.valueOf(COUNTER));
                counterAdd.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),slides[randomSlide.nextInt(slides.length)]));

            }
        });
        // The volume state survives refresh and mode switches, because neither of them touches
        // VOLUME.
        volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles the flag and icon; the tap handler checks VOLUME before each tick.
                if(VOLUME == 0) {
                    VOLUME = 1;
                    volume.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.unnamed));
                }else{
                    VOLUME = 0;
                    volume.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.unmute_icon));
                }
            }
        });
        // Refresh leaves VOLUME as it is, so a muted counter stays muted.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full reset: count, total, 33 mode and a new picture.
                COUNTER = 0;
                TOTAL_COUNT = 0;
                ALPHA_COUNT = (float) 0.09;
                CURRENT_TYPE = 0;
                runningCounter.setText(String.valueOf(COUNTER));
                totalCount.setText(String.valueOf(TOTAL_COUNT));
                counterAdd.setAlpha(ALPHA_COUNT);
                counterType.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),R.drawable.counter_type_quater));
                counterTypeText.setText("/33");
                counterAdd.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(),slides[randomSlide.nextInt(slides.length)]));
            }
        });
    }


    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // The home-as-up flag is set on the action bar the activity already has; the toolbar is
        // made the support action bar only at the end of this method.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The title is set on a text view inside the toolbar rather than through the action bar
        // title.
        CustomTextView title = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        title.setText(R.string.Lansalor);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    /**
     * Left empty because every listener is attached in onCreate.
     */
    @Override
    protected void setActionListeners() {

    }

    @Override
    protected int getViewLayout() {
        // Layout that holds every id looked up in onCreate.
        return R.layout.view_lansalor_activity;
    }

    @Override
    protected int getToolbarId() {
        // The toolbar passed to onToolBarSetup must carry the toolbarText view it looks up.
        return R.id.toolbar;
    }
}
