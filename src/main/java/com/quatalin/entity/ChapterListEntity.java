/*
 * Holds one chapter entry: an integer kitab ID with Urdu and English names, set through the
 * constructor and plain accessors. Nothing is validated.
 */
package com.quatalin.entity;

public class ChapterListEntity {
    public ChapterListEntity(int kitabId, String kitabUrdu, String kitabEnglish) {
        this.kitabId = kitabId;
        this.kitabUrdu = kitabUrdu;
        this.kitabEnglish = kitabEnglish;
    }

    public int getKitabId() {
        return kitabId;
    }

    public void setKitabId(int kitabId) {
        this.kitabId = kitabId;
    }

    public String getKitabUrdu() {
        return kitabUrdu;
    }

    public void setKitabUrdu(String kitabUrdu) {
        this.kitabUrdu = kitabUrdu;
    }

    public String getKitabEnglish() {
        return kitabEnglish;
    }

    public void setKitabEnglish(String kitabEnglish) {
        this.kitabEnglish = kitabEnglish;
    }

    /**
     * These are ordinary package-private instance fields, declared after the accessors.
     */
    int kitabId;
    String kitabUrdu;
    String kitabEnglish;
}
