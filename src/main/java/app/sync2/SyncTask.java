/*
 * Interface with one method, run, which takes no arguments and returns nothing.
 */
package app.sync2;

public interface SyncTask {
    void run();
}
