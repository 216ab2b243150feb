/*
 * Holds one list entry read from a database row: its text in several languages, reference fields
 * and a bookmark flag. A caller either builds it with the three-argument constructor or calls
 * fillSelf on a Cursor positioned at a row, which copies that row's columns into the fields
 * through the setters and returns the same object. equals compares only alriroNo and tblName, and
 * fillSelf replaces alriroNo with the row's value, so filling changes what the entry is equal to.
 * tblName, rank and kitabEng are never read from the cursor and come only from the constructor or
 * the setters.
 */
package com.quatalin.entity;

import android.database.Cursor;

import com.quatalin.common.Utilities;

public class AlriroListEntity {

    /**
     * The fields are package-private, so classes in com.quatalin.entity can read and write them
     * without the setters. Every text value is kept as a string, including numbers such as bookNo
     * and the ids, and nothing here parses them.
     */
    String bookNo, alriroNo, english, urdu, arabic, bookEng, ravi, urduBook, volume, takhReej, wazahat, status, statusRef, baab, isSahih, engRef, baabId, kitabId, kitab, kitabEng, tblName;
    /**
     * isBookmarked holds whatever integer the is_bookmarked column gives; nothing here limits it
     * to 0 or 1. rank is set only through setRank.
     */
    int rank, isBookmarked;

    /**
     * Only alriroNo, bookNo and tblName are set here. Everything else stays null or 0 until
     * fillSelf or the setters run.
     */
    public AlriroListEntity(String alriroNo, String bookNo, String tblName) {
        this.alriroNo = alriroNo;
        this.tblName = tblName;
        this.bookNo = bookNo;
    }

    /**
     * Leaves alriroNo and tblName null. equals dereferences both on this object, so they must be
     * set before comparing.
     */
    public AlriroListEntity() {
    }

    /**
     * Two entries are equal when alriroNo and tblName match ignoring case, for example "12a" and
     * "12A" in the same table. bookNo, text and bookmark state play no part. A null on the other
     * object gives false, not an exception.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof AlriroListEntity))
            return false;

        AlriroListEntity alriroListEntity = (AlriroListEntity) obj;
        return alriroNo.equalsIgnoreCase(alriroListEntity.alriroNo) && tblName.equalsIgnoreCase(alriroListEntity.tblName);
    }

    /**
     * The cursor must already be moved to a row, for example after moveToFirst or moveToNext
     * returns true. getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
     * so the query must select every column named here. If one is missing, the fill stops partway
     * with the earlier fields already changed. Returning this lets a new object be built and
     * filled in one expression.
     */
    public AlriroListEntity fillSelf(Cursor cursor) {
        setUrdu(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.urduColumn)));
        setArabic(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.arabicColumn)));
        setEnglish(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.englishColumn)));
        // Overwrites the alriroNo given to the constructor with the row's value, which is the
        // value equals compares.
        setAlriroNo(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.alriroNoColumn)));
        setBookEng(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.bookEngColumn)));
        setRavi(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.raviColumn)));
        setUrduBook(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.urduBookColumn)));
        setVolume(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.volumeColumn)));
        setTakhReej(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.takhReejColumn)));
        setWazahat(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.wazahatColumn)));
        setStatus(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.statusColumn)));
        setStatusRef(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.statusRefColumn)));
        setBaab(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.baabColumn)));
        // Unlike the other columns, this name is a literal rather than a Utilities constant, and
        // the value is read with getInt as a number instead of as a string.
        setIsBookmarked(cursor.getInt(cursor.getColumnIndexOrThrow("is_bookmarked")));
        setIsSahih(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.isSahihColumn)));
        // Replaces the bookNo given to the constructor.
        setBookNo(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.bookNoColumn)));
        setEngRef(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.engRefColumn)));
        setKitabId(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.kitabIdColumn)));
        setBaabId(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.baabIdColumn)));
        setKitabId(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.kitabIdColumn)));
        setKitab(cursor.getString(cursor.getColumnIndexOrThrow(Utilities.kitabColumn)));

        return this;
    }

    public String getArabic() {
        return arabic;
    }

    public String getBaab() {
        return baab;
    }

    public String getBaabId() {
        return baabId;
    }

    public String getBookEng() {
        return bookEng;
    }

    public String getBookNo() {
        return bookNo;
    }

    public String getEngRef() {
        return engRef;
    }

    public String getEnglish() {
        return english;
    }

    public String getAlriroNo() {
        return alriroNo;
    }

    public int getIsBookmarked() {
        return isBookmarked;
    }

    public String getIsSahih() {
        return isSahih;
    }

    public String getKitab() {
        return kitab;
    }

    /**
     * Stays null unless setKitabEng is called, because fillSelf does not read it.
     */
    public String getKitabEng() {
        return kitabEng;
    }

    public String getKitabId() {
        return kitabId;
    }

    /**
     * 0 unless setRank was called, since fillSelf reads no rank column.
     */
    public int getRank() {
        return rank;
    }

    public String getRavi() {
        return ravi;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public String getTakhReej() {
        return takhReej;
    }

    /**
     * fillSelf does not fill this value. It is null when the no-argument constructor was used and
     * setTblName was never called.
     */
    public String getTblName() {
        return tblName;
    }

    public String getUrdu() {
        return urdu;
    }

    public String getUrduBook() {
        return urduBook;
    }

    public String getVolume() {
        return volume;
    }

    public String getWazahat() {
        return wazahat;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setBaab(String baab) {
        this.baab = baab;
    }

    public void setBaabId(String baabId) {
        this.baabId = baabId;
    }

    public void setBookEng(String bookEng) {
        this.bookEng = bookEng;
    }

    public void setBookNo(String bookNo) {
        this.bookNo = bookNo;
    }

    public void setEngRef(String engRef) {
        this.engRef = engRef;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    /**
     * Changes the value equals compares, so an entry already held in a list can stop matching a
     * lookup made with its old number.
     */
    public void setAlriroNo(String alriroNo) {
        this.alriroNo = alriroNo;
    }

    public void setIsBookmarked(int isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public void setIsSahih(String isSahih) {
        this.isSahih = isSahih;
    }

    public void setKitab(String kitab) {
        this.kitab = kitab;
    }

    public void setKitabEng(String kitabEng) {
        this.kitabEng = kitabEng;
    }

    public void setKitabId(String kitabId) {
        this.kitabId = kitabId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRavi(String ravi) {
        this.ravi = ravi;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusRef(String statusRef) {
        this.statusRef = statusRef;
    }

    public void setTakhReej(String takhReej) {
        this.takhReej = takhReej;
    }

    /**
     * Together with alriroNo, this value decides equality.
     */
    public void setTblName(String tblName) {
        this.tblName = tblName;
    }

    public void setUrdu(String urdu) {
        this.urdu = urdu;
    }

    public void setUrduBook(String urduBook) {
        this.urduBook = urduBook;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWazahat(String wazahat) {
        this.wazahat = wazahat;
    }
}
