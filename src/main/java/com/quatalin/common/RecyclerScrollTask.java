package com.quatalin.common;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TimerTask;

public final class RecyclerScrollTask extends TimerTask {

    public final ObservableInt scrollSpeed;
    public final RecyclerView recyclerView;

    public RecyclerScrollTask(ObservableInt observableInt, RecyclerView recyclerView) {
        super();
        this.scrollSpeed = observableInt;
        this.recyclerView = recyclerView;
    }

    /**
     * Each tick passes three times the speed field, read fresh each run, so 4 gives 12 and 0
     * gives 0.
     */
    @Override
    public final void run() {
        this.recyclerView.smoothScrollBy(0, this.scrollSpeed.get() * 3);
    }
}
