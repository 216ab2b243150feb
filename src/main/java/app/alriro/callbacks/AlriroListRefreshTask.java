/*
 * Timer task that, on each run, posts a rating prompt to the UI thread of the fragment's activity.
 */
package app.alriro.callbacks;

import android.app.Activity;

import com.quatalin.alriro.AlriroListFragment;

import java.util.TimerTask;

public final class AlriroListRefreshTask extends TimerTask {
    public final AlriroListFragment fragment;

    public AlriroListRefreshTask(AlriroListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the run then does nothing.
        if (activity != null) {
            activity.runOnUiThread(new RatingPromptRunnable(fragment));
        }
    }
}
