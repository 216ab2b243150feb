/*
 * Loads stop-word lists for Arabic, English, Hindi and Urdu from text files in the stopwords asset
 * folder, one word per line. Each list is cached after it is first requested. getInstance creates
 * the shared instance, and each language getter fills its list on the first call through
 * fetchStringListFromAsset, then returns the same cached list.
 */
package com.quatalin.repository;

import android.util.Log;

import com.quatalin.Islam360;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class StopWordRepository {
    /**
     * The getters fix the indexes: 0 Arabic, 1 English, 2 Hindi, 3 Urdu.
     */
    private String fileList[] = {"stop_word-ar.txt", "stop_word-eng.txt", "stop_word-hindi.txt", "stop_word-ur.txt"};

    private ArrayList<String> arabicStopWord;
    private ArrayList<String> hindiStopWord;
    private ArrayList<String> urduStopWord;
    private ArrayList<String> englishStopWord;

    private static StopWordRepository instance;

    /**
     * A void method named like the class, not a constructor, so the implicit public constructor
     * remains.
     */
    private void StopWordRepository() {
    }

    public static StopWordRepository getInstance() {
        if (instance == null) {
            instance = new StopWordRepository();
        } else return instance;
        return instance;
    }


    /**
     * Reads the asset as UTF-8 line by line through the application instance's assets. On an
     * IOException it logs and returns the lines read so far, possibly none, so callers always get
     * a list and never the exception.
     */
    private List<String> fetchStringListFromAsset(String assetFile) {
        List<String> stringList = new ArrayList<String>();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(Islam360.getInstance().getAssets().open("stopwords/" + assetFile), "UTF-8"));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                stringList.add(mLine);
            }

        } catch (IOException e) {
            //log the exception
            Log.e("Exception:", e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return stringList;
    }

    public ArrayList<String> getArabicStopWord() {
        // A failed read still caches the empty or partial list, so later calls do not retry the
        // file.
        if (arabicStopWord == null) {
            arabicStopWord = new ArrayList<>();
            arabicStopWord.addAll(fetchStringListFromAsset(fileList[0]));
        }
        return arabicStopWord;
    }

    public ArrayList<String> getUrduStopWord() {
        if (urduStopWord == null) {
            urduStopWord = new ArrayList<>();
            urduStopWord.addAll(fetchStringListFromAsset(fileList[3]));
        }
        return urduStopWord;
    }

    public ArrayList<String> getHindiStopWord() {
        if (hindiStopWord == null) {
            hindiStopWord = new ArrayList<>();
            hindiStopWord.addAll(fetchStringListFromAsset(fileList[2]));
        }
        return hindiStopWord;
    }

    public ArrayList<String> getEnglishStopWord() {
        if (englishStopWord == null) {
            englishStopWord = new ArrayList<>();
            englishStopWord.addAll(fetchStringListFromAsset(fileList[1]));
        }
        return englishStopWord;
    }
}
