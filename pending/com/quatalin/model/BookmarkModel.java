/*
 * Keeps a list of BookmarksListEntity in a static field and also as a JSON string saved with
 * Utilities under the key BOOKMARKS. setInstance updates both. getInstance returns the static copy
 * when it is set, and otherwise parses the saved string with Gson.
 */
package com.quatalin.model;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.common.Utilities;
import com.quatalin.entity.BookmarksListEntity;

import java.util.ArrayList;

public class BookmarkModel {
    private static BookmarkModel instance;
    private ArrayList<BookmarksListEntity> bookmarksListModels;

    public BookmarkModel(ArrayList<BookmarksListEntity> bookmarksListModels) {
        this.bookmarksListModels = bookmarksListModels;
    }

    public static BookmarkModel getInstance(Context context) {
        if (instance == null) {
            Gson gson = new Gson();
            String json = Utilities.getString(context, "BOOKMARKS");
            // Until setInstance runs, each call parses the string again and does not keep the
            // result. Gson returns null for a null string.
            return gson.fromJson(json, BookmarkModel.class);

        } else {
            return instance;
        }
    }

    public static void setInstance(Context context, BookmarkModel instance) {
        BookmarkModel.instance = instance;
        Utilities.putString(context, "BOOKMARKS", Utilities.toJson(instance));
    }

    public ArrayList<BookmarksListEntity> getBookmarksListModels() {
        return bookmarksListModels;
    }

    public void setBookmarksListModels(ArrayList<BookmarksListEntity> bookmarksListModels) {
        this.bookmarksListModels = bookmarksListModels;
    }
}
