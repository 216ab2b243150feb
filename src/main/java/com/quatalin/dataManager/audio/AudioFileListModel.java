/*
 * A plain holder for one playlist entry: two path strings and an int index, all changeable through
 * setters. PlayListPreferences can carry these entries through a ListIterator.
 */
package com.quatalin.dataManager.audio;

public class AudioFileListModel {

    private String filePath;
    private String completeFilePath;
    private int index;

    public AudioFileListModel(String filePath, String completeFilePath, int index) {
        this.filePath = filePath;
        this.completeFilePath = completeFilePath;
        this.index = index;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCompleteFilePath() {
        return completeFilePath;
    }

    public void setCompleteFilePath(String completeFilePath) {
        this.completeFilePath = completeFilePath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
