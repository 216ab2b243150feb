/*
 * Provides a lazily created singleton holding the stop-word asset file names, and a static reader
 * that turns one asset into a list of lines. getInstance fills fileNames only when it creates the
 * instance. loadStopWords needs no instance.
 */
package app.data.repository;

import android.util.Log;

import com.quatalin.Islam360;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class StopWordsLoader {

    public static StopWordsLoader instance;
    public String[] fileNames;
    public ArrayList<String> stopWords;
    public ArrayList<String> extraStopWords;

    public static StopWordsLoader getInstance() {
        StopWordsLoader stopWordsLoader = instance;
        if (stopWordsLoader != null) {
            return stopWordsLoader;
        }
        // The first call creates the instance and stores it in the static field, and later calls
        // return that same object.
        StopWordsLoader newLoader = new StopWordsLoader();
        newLoader.fileNames = new String[]{
                "stop_word-ar.txt",
                "stop_word-eng.txt",
                "stop_word-hindi.txt",
                "stop_word-ur.txt"
        };
        instance = newLoader;
        return newLoader;
    }

    // Reads one stop word per line from the bundled asset; read errors are logged.
    public static ArrayList loadStopWords(String fileName) {
        ArrayList<String> arrayList = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            // Files come from the stopwords asset folder, read as UTF-8, one list entry per line,
            // blank lines included.
            bufferedReader = new BufferedReader(new InputStreamReader(Islam360.instance.getAssets().open("stopwords/" + fileName), "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                arrayList.add(line);
            }
        } catch (IOException e) {
            // On an open or read failure the list keeps the lines read before the error, so a
            // missing asset yields an empty list rather than an exception.
            Log.e("Exception:", e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return arrayList;
    }
}
