/*
 * Pairs two strings, suratNo and ayatNo, both set by the constructor. Nothing here parses or
 * checks them, so any string, including null, is stored as given.
 */
package com.quatalin.entity;

public class FormattedSuratAyatEntity {
    String suratNo, ayatNo;

    public FormattedSuratAyatEntity(String suratNo, String ayatNo) {
        this.suratNo = suratNo;
        this.ayatNo = ayatNo;
    }

    public String getAyatNo() {
        return ayatNo;
    }

    public String getSuratNo() {
        return suratNo;
    }

    public void setAyatNo(String ayatNo) {
        this.ayatNo = ayatNo;
    }

    public void setSuratNo(String suratNo) {
        this.suratNo = suratNo;
    }
}
