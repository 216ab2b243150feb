/*
 * Holds a list of AlriroListEntity bookmarks in a static field and also as a string saved with
 * Utilities under the key ALRIRO_BOOKMARKS. Callers write through setInstance, which updates both
 * the static copy and the saved string. getInstance returns the static copy when it is set, and
 * otherwise reads the saved string.
 */
package com.quatalin.model;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.common.Utilities;
import com.quatalin.entity.AlriroListEntity;

import java.util.ArrayList;

/**
 * Hadith bookmark list stored as JSON under "ALRIRO_BOOKMARKS". getBookmarksListModels returns the
 * hadith list.
 */
public class AlriroBookmarkModel {
    private static AlriroBookmarkModel instance;
    private ArrayList<AlriroListEntity> alriroBookmarksListModels;

    public AlriroBookmarkModel(ArrayList<AlriroListEntity> alriroBookmarksListModels) {
        this.alriroBookmarksListModels = alriroBookmarksListModels;
    }

    /**
     * Before setInstance has run, each call reads the saved string again and returns whatever
     * gson.d gives for it. That result is not stored in instance.
     */
    public static AlriroBookmarkModel getInstance(Context context) {
        if (instance == null) {
            Gson gson = new Gson();
            String json = Utilities.getString(context, "ALRIRO_BOOKMARKS");
            return gson.d(AlriroBookmarkModel.class, json);

        } else {
            return instance;
        }
    }

    /**
     * The saved string is replaced on every call, so callers must pass the whole list, not just
     * the entries they added.
     */
    public static void setInstance(Context context, AlriroBookmarkModel instance) {
        AlriroBookmarkModel.instance = instance;
        Utilities.putString(context, "ALRIRO_BOOKMARKS", Utilities.toJson(instance));
    }

    public ArrayList<AlriroListEntity> getBookmarksListModels() {
        return alriroBookmarksListModels;
    }

    public void setBookmarksListModels(ArrayList<AlriroListEntity> alriroBookmarksListModels) {
        this.alriroBookmarksListModels = alriroBookmarksListModels;
    }
}
