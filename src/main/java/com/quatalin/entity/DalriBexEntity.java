/*
 * Pairs one dalriBex text with its ayat number, both kept as strings and set by the constructor;
 * the number is never parsed or checked.
 */
package com.quatalin.entity;

public class DalriBexEntity {

    String dalriBex;
    public DalriBexEntity(String dalriBex, String ayatNo) {
        this.dalriBex = dalriBex;
        this.ayatNo = ayatNo;

    }

    public String getDalriBex() {
        return dalriBex;
    }

    public void setDalriBex(String dalriBex) {
        this.dalriBex = dalriBex;
    }

    public String getAyatNo() {
        return ayatNo;
    }

    public void setAyatNo(String ayatNo) {
        this.ayatNo = ayatNo;
    }

    String ayatNo;
}
