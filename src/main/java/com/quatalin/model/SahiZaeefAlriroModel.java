/*
 * Holds three lists of TblAlriroEntity named sahi, zaeef and all, set together by the constructor
 * and one by one through setters. The class keeps no link between them: nothing here checks that
 * all contains the other two. Each list is the caller's own object, not a copy.
 */
package com.quatalin.model;

import com.quatalin.entity.TblAlriroEntity;

import java.util.ArrayList;

public class SahiZaeefAlriroModel {

    ArrayList<TblAlriroEntity> sahi;
    ArrayList<TblAlriroEntity> zaeef;
    ArrayList<TblAlriroEntity> all;

    public SahiZaeefAlriroModel(ArrayList<TblAlriroEntity> sahi, ArrayList<TblAlriroEntity> zaeef, ArrayList<TblAlriroEntity> all) {
        this.sahi = sahi;
        this.zaeef = zaeef;
        this.all = all;
    }

    public ArrayList<TblAlriroEntity> getAll() {
        return all;
    }

    public ArrayList<TblAlriroEntity> getSahi() {
        return sahi;
    }

    public ArrayList<TblAlriroEntity> getZaeef() {
        return zaeef;
    }

    public void setAll(ArrayList<TblAlriroEntity> all) {
        this.all = all;
    }

    public void setSahi(ArrayList<TblAlriroEntity> sahi) {
        this.sahi = sahi;
    }

    public void setZaeef(ArrayList<TblAlriroEntity> zaeef) {
        this.zaeef = zaeef;
    }
}
