/*
 * Holds one verse for display: its Arabic text with and without marks, Urdu and English
 * translations, an id, a count, an audio reference and a bookmark flag. Only the bookmark flag has
 * a setter.
 */
package com.quatalin.entity;

public class SwipeAyatEntity {
    String urdu;
    String english;
    String arabic;
    /**
     * Not a constructor argument, so each new instance starts unbookmarked until setBookmarked is
     * called.
     */
    boolean bookmarked;
    int id, count;
    String arabicWithoutAhrab;
    int audioReference;

    /**
     * The recitorId argument is stored as audioReference and returned by getAudioReference. Note
     * that arabicWithoutAhrab comes before id in the argument order.
     */
    public SwipeAyatEntity(String urdu, String english, String arabic, String arabicWithoutAhrab, int id, int count, int recitorId) {
        this.urdu = urdu;
        this.english = english;
        this.arabic = arabic;
        this.id = id;
        this.count = count;
        this.arabicWithoutAhrab = arabicWithoutAhrab;
        this.audioReference = recitorId;
    }

    public String getArabic() {
        return this.arabic;
    }

    public String getArabicWithoutAhrab() {
        return this.arabicWithoutAhrab;
    }

    public int getAudioReference() {
        return this.audioReference;
    }

    public int getCount() {
        return this.count;
    }

    public String getEnglish() {
        return this.english;
    }

    public int getId() {
        return this.id;
    }

    public String getUrdu() {
        return this.urdu;
    }

    public boolean isBookmarked() {
        return this.bookmarked;
    }

    public void setBookmarked(boolean isBookmarked) {
        this.bookmarked = isBookmarked;
    }
}
