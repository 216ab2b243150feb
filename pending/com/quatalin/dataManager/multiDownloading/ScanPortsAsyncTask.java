/*
 * Runs several downloads at once, each as a ScanPortsRunnable on its own pool thread, all
 * reporting to the shared delegate. The entity's URL, folder and file-name lists are read by the
 * same index, so the folder and name lists need at least as many entries as the URL list.
 */
package com.quatalin.dataManager.multiDownloading;

import android.os.AsyncTask;

import com.quatalin.entity.FileDownloaderEntity;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScanPortsAsyncTask extends AsyncTask<Object,Void, Void> {



    private final HostAsyncResponse delegate;
    private final FileDownloaderEntity fileDownloaderModel;
    public static boolean threadInterruption;

    public ScanPortsAsyncTask(FileDownloaderEntity fileDownloaderModel, HostAsyncResponse delegate) {
        this.delegate = delegate;
        this.fileDownloaderModel = fileDownloaderModel;
    }


    @Override
    protected Void doInBackground(Object... params) {

        // The pool size equals the URL count, so all downloads run in parallel; an empty URL list
        // makes newFixedThreadPool throw IllegalArgumentException.
        ExecutorService executor = Executors.newFixedThreadPool(this.fileDownloaderModel.getUrls().size());

        for (int i = 0;i<this.fileDownloaderModel.getUrls().size();i++)
        {
            executor.execute(new ScanPortsRunnable(this.fileDownloaderModel.getUrls().get(i),this.fileDownloaderModel.getFolderPath().get(i),this.fileDownloaderModel.getFileName().get(i),this.delegate));
        }

        final Timer timer = new Timer();

        // After 3 seconds the pool is shut down, which refuses new tasks but lets running
        // downloads finish, and the timer thread is stopped. doInBackground returns without
        // waiting for the downloads.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                executor.shutdown();
                timer.cancel();
            }
        }, 3000);
        return null;

    }

}
