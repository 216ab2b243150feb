package app.quran.ui;

import com.google.firebase.firestore.util.AsyncQueue;
import app.sync2.GarbageCollectionTask;
import app.quran.ui2.TestAnswersAdapter;
import com.quatalin.quran.AyatDetailFragment;

/**
 * Runs one of three actions picked by type. The target must be the class that type casts to, or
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
        // Type 0 expects an AyatDetailFragment, 1 a firestore collector, and any other value a
        // TestAnswersAdapter.
        switch (type) {
            case 0:
                AyatDetailFragment fragment = (AyatDetailFragment) this.target;
                // Jumps the pager straight to the page for the view model's pageIndex; false means
                // no animation.
                fragment.getAyatDetailBinding().ayatPager.scrollTo(fragment.getAyatDetailBinding().ayatPager.positionFor(fragment.getViewModel().pageIndex), false);
                break;
            case 1:
                com.google.firebase.firestore.local.b_2.a_2 collector = (com.google.firebase.firestore.local.b_2.a_2) this.target;
                com.google.firebase.firestore.local.a_2 store = collector.b;
                com.google.firebase.firestore.local.b_2 owner = collector.this$0;
                // Garbage collection runs as the store's named "Collect garbage" step.
                com.google.firebase.firestore.local.b_2.c_2 collected = (com.google.firebase.firestore.local.b_2.c_2) store.a.n("Collect garbage", new GarbageCollectionTask(store, owner));
                collector.c = true;
                long backoffSecs = com.google.firebase.firestore.local.b_2.d;
                // Each run schedules the next with a new type-1 runnable on the same collector, so
                // collection keeps repeating.
                AsyncQueue asyncQueue = collector.a;
                // reschedules this same collection task
                asyncQueue.b(AsyncQueue.TimerId.GARBAGE_COLLECTION, backoffSecs, new TaskRunnable(collector, 1));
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
