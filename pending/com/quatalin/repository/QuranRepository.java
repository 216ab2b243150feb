/*
 * Keeps one process-wide holder for lists shared between screens: full Quran rows, bookmarks,
 * voice results, root-word entries and dua titles. The first getInstance call creates it and gives
 * each list an empty ArrayList. Getters therefore return non-null lists until a setter stores
 * null; nothing is loaded here.
 */
package com.quatalin.repository;

import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.entity.TblRootWordEntity;
import com.quatalin.model.TitleDuaModel;

import java.util.ArrayList;

public class QuranRepository {
    private static QuranRepository mInstance;

    private ArrayList<TblCompleteQuranEntity> mQuranList;
    private ArrayList<TblCompleteQuranEntity> bookmarkList;
    private ArrayList<String> sVoiceResult;
    private ArrayList<TblRootWordEntity> jsonList;
    private ArrayList<TitleDuaModel> duaList;

    public static QuranRepository getInstance (){
        if(mInstance == null){
            mInstance = new QuranRepository();
            mInstance.initializeList();
        }else return mInstance;
        return mInstance;
    }

    private void initializeList(){
        mQuranList = new ArrayList<>();
        sVoiceResult = new ArrayList<>();
        jsonList = new ArrayList<>();
        bookmarkList = new ArrayList<>();
        duaList = new ArrayList<>();
    }

    /**
     * This is a void method named like the class, not a constructor, so the class keeps Java's
     * implicit public constructor, and new QuranRepository() outside getInstance skips
     * initializeList and leaves every list null.
     */
    private void QuranRepository(){

    }

    public ArrayList<TitleDuaModel> getDuaList() {
        return duaList;
    }

    public void setDuaList(ArrayList<TitleDuaModel> duaList) {
        this.duaList = duaList;
    }

    public ArrayList<TblRootWordEntity> getJsonList() {
        return jsonList;
    }

    public void setJsonList(ArrayList<TblRootWordEntity> jsonList) {
        this.jsonList = jsonList;
    }

    public ArrayList<String> getsVoiceResult() {
        return sVoiceResult;
    }

    public void setsVoiceResult(ArrayList<String> sVoiceResult) {
        this.sVoiceResult = sVoiceResult;
    }

    public ArrayList<TblCompleteQuranEntity> getQuranList() {
        return mQuranList;
    }

    /**
     * Setters store the given reference, so the caller and the repository then share the same list
     * object.
     */
    public void setQuranList(ArrayList<TblCompleteQuranEntity> mQuranList) {
        this.mQuranList = mQuranList;
    }

    public ArrayList<TblCompleteQuranEntity> getBookmarkList() {
        return bookmarkList;
    }

    public void setBookmarkList(ArrayList<TblCompleteQuranEntity> bookmarkList) {
        this.bookmarkList = bookmarkList;
    }
}
