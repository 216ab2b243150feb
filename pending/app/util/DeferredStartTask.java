/*
 * Runs deferred setup for a WordItemAdapter. It builds an ItemHelper with index -1, disabled and
 * no current item, stores it on the adapter, and attaches it to the adapter's attachTarget.
 */
package app.util;

import helper.ItemHelper;

import fd.WordItemAdapter;

public final class DeferredStartTask implements Runnable {
    public final WordItemAdapter target;

    public DeferredStartTask(WordItemAdapter target) {
        this.target = target;
    }

    @Override
    public final void run() {
        WordItemAdapter target = this.target;
        // the helper is created and attached only once
        if (target.itemHelper == null) {
            ItemHelper helper = new ItemHelper();
            helper.index = -1;
            helper.enabled = false;
            helper.owner = target;
            helper.current = null;
            // The helper is stored before attach, so any later run sees it and does nothing.
            target.itemHelper = helper;
            helper.attach(target.attachTarget);
        }
    }
}
