/*
 * Holds a list of TitleDuaModel entries in the package-private field dua, reached through a plain
 * getter and setter.
 */
package com.quatalin.model;

import java.util.ArrayList;

public class MainDuaModel {

    ArrayList<TitleDuaModel> dua;

    public ArrayList<TitleDuaModel> getDua() {
        return dua;
    }

    public void setDua(ArrayList<TitleDuaModel> dua) {
        this.dua = dua;
    }
}
