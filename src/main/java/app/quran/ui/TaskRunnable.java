package app.quran.ui;

import app.quran.ui2.TestAnswersAdapter;
import com.quatalin.quran.AyatDetailFragment;

/**
 * Runs one of two actions picked by type. The target must be the class that type casts to, or
 * run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    public final int type;

    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 expects an AyatDetailFragment and any other value a TestAnswersAdapter.
        switch (type) {
            case 0:
                AyatDetailFragment fragment = (AyatDetailFragment) this.target;
                // Jumps the pager straight to the page for the view model's pageIndex; false means
                // no animation.
                fragment.getAyatDetailBinding().pager.setCurrentItem(fragment.getViewModel().pageIndex, false);
                break;
            default:
                TestAnswersAdapter adapter = (TestAnswersAdapter) this.target;
                // Answers become visible on every row at once, so the whole list is rebound.
                adapter.showAnswers = true;
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
