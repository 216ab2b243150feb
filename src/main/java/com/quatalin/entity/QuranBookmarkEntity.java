/*
 * Records one Quran bookmark: the chapter name in two forms, para, surat and ayat numbers as
 * strings, and an integer position. All six values come through the constructor and can be changed
 * with setters; none is parsed or range-checked.
 */
package com.quatalin.entity;

public class QuranBookmarkEntity {


    /**
     * The three number strings share a type, so the order para, surat, ayat is not checked by the
     * compiler and swapped arguments still compile.
     */
    public QuranBookmarkEntity(String chapterName, String chapterNameEnglish, String paraNumber, String suratNumber, String ayatNumber, int position) {
        this.chapterName = chapterName;
        this.chapterNameEnglish = chapterNameEnglish;
        this.paraNumber = paraNumber;
        this.suratNumber = suratNumber;
        this.ayatNumber = ayatNumber;
        this.position = position;
    }

    String chapterName;

    public String getChapterNameEnglish() {
        return chapterNameEnglish;
    }

    public void setChapterNameEnglish(String chapterNameEnglish) {
        this.chapterNameEnglish = chapterNameEnglish;
    }

    String chapterNameEnglish;
    String paraNumber;
    String suratNumber;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Position is the only numeric field, and nothing here ties it to the string numbers.
     */
    int position;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getParaNumber() {
        return paraNumber;
    }

    public void setParaNumber(String paraNumber) {
        this.paraNumber = paraNumber;
    }

    public String getSuratNumber() {
        return suratNumber;
    }

    public void setSuratNumber(String suratNumber) {
        this.suratNumber = suratNumber;
    }

    public String getAyatNumber() {
        return ayatNumber;
    }

    public void setAyatNumber(String ayatNumber) {
        this.ayatNumber = ayatNumber;
    }

    String ayatNumber;
}
