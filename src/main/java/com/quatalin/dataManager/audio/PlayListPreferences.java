/*
 * Holds playback settings for a playlist: repeat counts plus the tracks, given either as an
 * iterator over AudioFileListModel entries or as two lists of path strings. Each constructor fills
 * only its own form of the track data and leaves the other form null, so callers must read the
 * form they supplied.
 */
package com.quatalin.dataManager.audio;

import java.util.ArrayList;
import java.util.ListIterator;

public class PlayListPreferences {

    /**
     * Stored by reference, so advancing it through getListIterator moves the same cursor the
     * caller holds.
     */
    private ListIterator<AudioFileListModel> listIterator;
    private ArrayList<String> audioPathList;
    /**
     * Both repeat counts are stored as given, with no range check.
     */
    private int repeatEach;
    private int repeatAll;
    private ArrayList<String> audioFilePathList;

    public PlayListPreferences(ListIterator<AudioFileListModel> listIterator, int repeatEach, int repeatAll) {
        this.listIterator = listIterator;
        this.repeatEach = repeatEach;
        this.repeatAll = repeatAll;
    }

    /**
     * The argument order differs from the field order: the first list becomes audioFilePathList
     * and the second becomes audioPathList.
     */
    public PlayListPreferences(ArrayList<String> audioFilePathList, ArrayList<String> audioPathList, int repeatEach, int repeatAll) {
        this.audioPathList = audioPathList;
        this.repeatEach = repeatEach;
        this.repeatAll = repeatAll;
        this.audioFilePathList = audioFilePathList;
    }

    public ListIterator<AudioFileListModel> getListIterator() {
        return listIterator;
    }

    public void setListIterator(ListIterator<AudioFileListModel> listIterator) {
        this.listIterator = listIterator;
    }

    public ArrayList<String> getAudioFilePathList() {
        return audioFilePathList;
    }

    public void setAudioFilePathList(ArrayList<String> audioFilePathList) {
        this.audioFilePathList = audioFilePathList;
    }

    public ArrayList<String> getAudioPathList() {
        return audioPathList;
    }

    public void setAudioPathList(ArrayList<String> audioPathList) {
        this.audioPathList = audioPathList;
    }

    public int getRepeatEach() {
        return repeatEach;
    }

    public void setRepeatEach(int repeatEach) {
        this.repeatEach = repeatEach;
    }

    public int getRepeatAll() {
        return repeatAll;
    }

    public void setRepeatAll(int repeatAll) {
        this.repeatAll = repeatAll;
    }
}
