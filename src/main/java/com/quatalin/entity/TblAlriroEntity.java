/*
 * Holds one record as mutable fields with a constructor, getters and setters and no other logic.
 * Every field is a String except isBookmarked, an int, so numbers such as BookNo, Volume and the
 * _ID fields compare as text: "10" sorts before "9".
 */
package com.quatalin.entity;

public class TblAlriroEntity {
    /**
     * Fields are package-private, so code in com.quatalin.entity can read or write them without
     * going through the accessors.
     */
    String alriroNumber;
    String BookUR;
    String Baab_Eng;
    String Kitab_Eng;
    String Baab;
    String Kitab;
    String Arabic;
    String Ravi;
    String Urdu;
    String English;
    String Volume;
    String BookEng;
    String Baab_ID;
    String Kitab_ID;
    String Takhreej;
    String Wazahat;
    String Status;
    String Status_Ref;
    String English_Ref;
    String BookNo;
    String Sahih_Zaeef;
     /**
      * Bookmark state kept as an int; neither the constructor nor the setter checks its value.
      */
     int isBookmarked;

    // Constructor
    public TblAlriroEntity(
            String alriroNumber, String BookUR, String Baab_Eng, String Kitab_Eng, String Baab,
            String Kitab, String Arabic, String Ravi, String Urdu, String English, String Volume,
            String BookEng, String Baab_ID, String Kitab_ID, String Takhreej, String Wazahat,
            String Status, String Status_Ref, String English_Ref, String BookNo,String Sahih_Zaeef,int isBookmarked) {
        // Arguments are taken by position: twenty-one Strings followed by the int, so swapping two
        // String arguments still compiles but stores each value in the wrong field.
        this.alriroNumber = alriroNumber;
        this.BookUR = BookUR;
        this.Baab_Eng = Baab_Eng;
        this.Kitab_Eng = Kitab_Eng;
        this.Baab = Baab;
        this.Kitab = Kitab;
        this.Arabic = Arabic;
        this.Ravi = Ravi;
        this.Urdu = Urdu;
        this.English = English;
        this.Volume = Volume;
        this.BookEng = BookEng;
        this.Baab_ID = Baab_ID;
        this.Kitab_ID = Kitab_ID;
        this.Takhreej = Takhreej;
        this.Wazahat = Wazahat;
        this.Status = Status;
        this.Status_Ref = Status_Ref;
        this.English_Ref = English_Ref;
        this.BookNo = BookNo;
        this.Sahih_Zaeef = Sahih_Zaeef;
        this.isBookmarked = isBookmarked;
    }
    /**
     * Getters return the stored reference as is, so any field left null by the constructor comes
     * back null.
     */
    public String getArabic() {
        return Arabic;
    }
    public String getBaab() {
        return Baab;
    }
    public String getBaab_Eng() {
        return Baab_Eng;
    }
    public String getBaab_ID() {
        return Baab_ID;
    }
    public String getBookEng() {
        return BookEng;
    }
    public String getBookNo() {
        return BookNo;
    }
    public String getBookUR() {
        return BookUR;
    }
    public String getEnglish() {
        return English;
    }
    public String getEnglish_Ref() {
        return English_Ref;
    }
    public String getAlriroNumber() {
        return alriroNumber;
    }
    /**
     * Returns the raw int; callers decide which values mean bookmarked.
     */
    public int getIsBookmarked() {
        return isBookmarked;
    }
    public String getKitab() {
        return Kitab;
    }
    public String getKitab_Eng() {
        return Kitab_Eng;
    }
    public String getKitab_ID() {
        return Kitab_ID;
    }
    public String getRavi() {
        return Ravi;
    }
    public String getSahih_Zaeef() {
        return Sahih_Zaeef;
    }
    public String getStatus() {
        return Status;
    }
    public String getStatus_Ref() {
        return Status_Ref;
    }
    public String getTakhreej() {
        return Takhreej;
    }
    public String getUrdu() {
        return Urdu;
    }
    public String getVolume() {
        return Volume;
    }
    public String getWazahat() {
        return Wazahat;
    }
    /**
     * Setters whose parameter differs from the field only in case assign without this, which works
     * because Java names are case-sensitive; giving a parameter the exact field name would turn
     * the line into a self-assignment.
     */
    public void setArabic(String arabic) {
        Arabic = arabic;
    }
    public void setBaab(String baab) {
        Baab = baab;
    }
    public void setBaab_Eng(String baab_Eng) {
        Baab_Eng = baab_Eng;
    }
    public void setBaab_ID(String baab_ID) {
        Baab_ID = baab_ID;
    }
    public void setBookEng(String bookEng) {
        BookEng = bookEng;
    }
    public void setBookNo(String bookNo) {
        BookNo = bookNo;
    }
    public void setBookUR(String bookUR) {
        BookUR = bookUR;
    }
    public void setEnglish(String english) {
        English = english;
    }
    public void setEnglish_Ref(String english_Ref) {
        English_Ref = english_Ref;
    }
    /**
     * Here the parameter shares the field's name, so this. is needed to write the field rather
     * than the parameter.
     */
    public void setAlriroNumber(String alriroNumber) {
        this.alriroNumber = alriroNumber;
    }
    /**
     * Changes only the in-memory field of this object.
     */
    public void setIsBookmarked(int isBookmarked) {
        this.isBookmarked = isBookmarked;
    }
    public void setKitab(String kitab) {
        Kitab = kitab;
    }
    public void setKitab_Eng(String kitab_Eng) {
        Kitab_Eng = kitab_Eng;
    }
    public void setKitab_ID(String kitab_ID) {
        Kitab_ID = kitab_ID;
    }
    public void setRavi(String ravi) {
        Ravi = ravi;
    }
    public void setSahih_Zaeef(String sahih_Zaeef) {
        Sahih_Zaeef = sahih_Zaeef;
    }
    public void setStatus(String status) {
        Status = status;
    }
    public void setStatus_Ref(String status_Ref) {
        Status_Ref = status_Ref;
    }
    public void setTakhreej(String takhreej) {
        Takhreej = takhreej;
    }
    public void setUrdu(String urdu) {
        Urdu = urdu;
    }
    public void setVolume(String volume) {
        Volume = volume;
    }
    /**
     * Like the others, stores whatever String it receives, null or empty included.
     */
    public void setWazahat(String wazahat) {
        Wazahat = wazahat;
    }
}
