/*
 * Holds one record: an int sno plus ten String fields set through one positional constructor, each
 * with a getter and setter.
 */
package com.quatalin.entity;

public class TblRootWordEntity {
    /**
     * The only numeric field; suratNo, ayat and wordId are Strings and so compare as text, not as
     * numbers.
     */
    int sno;
    String suratNo;
    String surat;
    String ayat;
    String wordId;
    String root;
    String dalriBex;
    String lughaat;
    String comment;
    String meaning;
    String harf;
    /**
     * All eleven values must be passed in declaration order; the ten Strings share a type, so a
     * misordered call compiles and fills the wrong fields.
     */
    public TblRootWordEntity(int sno, String suratNo, String surat, String ayat, String wordId, String root, String dalriBex, String lughaat, String comment, String meaning, String harf) {
        this.sno = sno;
        this.suratNo = suratNo;
        this.surat = surat;
        this.ayat = ayat;
        this.wordId = wordId;
        this.root = root;
        this.dalriBex = dalriBex;
        this.lughaat = lughaat;
        this.comment = comment;
        this.meaning = meaning;
        this.harf = harf;
    }
    public String getDalriBex() {
        return dalriBex;
    }
    public String getAyat() {
        return ayat;
    }

    public String getComment() {
        return comment;
    }
    public String getHarf() {
        return harf;
    }
    public String getLughaat() {
        return lughaat;
    }
    public String getMeaning() {
        return meaning;
    }
    public String getRoot() {
        return root;
    }
    /**
     * Returns the int as stored; nothing in this class keeps it unique.
     */
    public int getSno() {
        return sno;
    }
    public String getSurat() {
        return surat;
    }
    public String getSuratNo() {
        return suratNo;
    }
    public String getWordId() {
        return wordId;
    }
    /**
     * Every setter uses this. because each parameter has the same name as its field; without it
     * the assignment would only rewrite the parameter.
     */
    public void setDalriBex(String dalriBex) {
        this.dalriBex = dalriBex;
    }
    public void setAyat(String ayat) {
        this.ayat = ayat;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHarf(String harf) {
        this.harf = harf;
    }

    public void setLughaat(String lughaat) {
        this.lughaat = lughaat;
    }
    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
    public void setRoot(String root) {
        this.root = root;
    }
    public void setSno(int sno) {
        this.sno = sno;
    }
    public void setSurat(String surat) {
        this.surat = surat;
    }
    public void setSuratNo(String suratNo) {
        this.suratNo = suratNo;
    }
    public void setWordId(String wordId) {
        this.wordId = wordId;
    }
}
