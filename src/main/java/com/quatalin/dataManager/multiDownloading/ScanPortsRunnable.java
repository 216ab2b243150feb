/*
 * Downloads one URL into folderPath + fileName on an executor thread and, on success, passes the
 * saved path to the delegate's processFinish(String). Any exception is printed and no callback is
 * made, so the delegate hears only about successes. The folder string must end with a separator
 * because the name is appended directly.
 */
package com.quatalin.dataManager.multiDownloading;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ScanPortsRunnable implements Runnable{

    /**
     * Connect timeout in milliseconds (30 seconds); reads have no timeout.
     */
    private static final int TIME_OUT = 30000;

    private final String fileUrl;
    private final String folderPath;
    private final String fileName;
    private final HostAsyncResponse delegate;

    public ScanPortsRunnable(String fileUrl, String folderPath, String fileName, HostAsyncResponse delegate) {


        this.fileName = fileName;
        this.folderPath = folderPath;
        this.fileUrl = fileUrl;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(fileUrl);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(TIME_OUT);
            connection.connect();
            // download the file
            int lenghtOfFile = connection.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream(),
                    8192);
            //save file
            File folderFileIsExistOrNot = new File(folderPath);
            // Creates the missing directory along with any missing parents; the logged value is
            // the result of mkdirs.
            if (!folderFileIsExistOrNot.exists()) {
                Log.e("Folder success", folderFileIsExistOrNot.mkdirs() + "");
            }

            File file = new File(folderPath + fileName);

            OutputStream output = new FileOutputStream(file);

            byte data[] = new byte[1024 * 100];
            int count = 0;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            // flushing output
            output.flush();
            // closing streams
            output.close();
            input.close();

            // This runs on the pool thread, not the main thread, so a delegate that touches the UI
            // must switch threads itself.
            delegate.processFinish(folderPath + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Fail: " +fileUrl + " " + e.getClass());
        }
    }
}
