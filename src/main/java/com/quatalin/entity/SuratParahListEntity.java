/*
 * Describes a surat or para list row by Arabic and English names, plus either a total ayat string
 * or a verse count with a position.
 */
package com.quatalin.entity;

public class SuratParahListEntity {


    /**
     * Leaves verses and position at 0.
     */
    public SuratParahListEntity(String arabicName, String englishName, String totalAyat) {
        this.arabicName = arabicName;
        this.englishName = englishName;

        this.totalAyat = totalAyat;

    }

    /**
     * Leaves totalAyat null, so getTotalAyat returns null for rows built this way.
     */
    public SuratParahListEntity(String arabicName, String englishName, int verses, int position) {


        this.arabicName = arabicName;
        this.englishName = englishName;

        this.position = position;
        this.verses = verses;

    }

    String arabicName;
    String englishName;
    String totalAyat;
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTotalAyat() {
        return totalAyat;
    }


    public String getArabicName() {
        return arabicName;
    }


    public String getEnglishName() {
        return englishName;
    }

    public int getVerses() {
        return verses;
    }

    int verses;


}
