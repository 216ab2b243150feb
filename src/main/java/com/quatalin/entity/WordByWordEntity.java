/*
 * Holds one entry with int ayatNumber, suratId and paraId and two String fields, arabicUrdu and
 * translationDrNighat.
 */
package com.quatalin.entity;

public class WordByWordEntity {
    /**
     * Not set by the constructor, so it stays null until setTranslationDrNighat is called.
     */
    String translationDrNighat;
    int ayatNumber;
    int suratId;
    int paraId;
    String arabicUrdu;

    /**
     * Takes the three ints then arabicUrdu; the three ints share a type, so mixing up their order
     * still compiles.
     */
    public WordByWordEntity(int ayatNumber, int suratId, int paraId, String arabicUrdu) {
        this.ayatNumber = ayatNumber;
        this.suratId = suratId;
        this.paraId = paraId;
        this.arabicUrdu = arabicUrdu;
    }
    public String getArabicUrdu() {
        return arabicUrdu;
    }
    public int getAyatNumber() {
        return ayatNumber;
    }
    public int getParaId() {
        return paraId;
    }
    public int getSuratId() {
        return suratId;
    }
    public String getTranslationDrNighat() {
        return translationDrNighat;
    }
    public void setArabicUrdu(String arabicUrdu) {
        this.arabicUrdu = arabicUrdu;
    }
    public void setAyatNumber(int ayatNumber) {
        this.ayatNumber = ayatNumber;
    }
    public void setParaId(int paraId) {
        this.paraId = paraId;
    }
    public void setSuratId(int suratId) {
        this.suratId = suratId;
    }
    public void setTranslationDrNighat(String translationDrNighat) {
        this.translationDrNighat = translationDrNighat;
    }
}
