/*
 * Pairs a sabaq name with a sabaq number, both held as strings. The number is stored as given and
 * is never parsed or checked here.
 */
package com.quatalin.model;

public class RowSabaqModel{
    String sabaqName;
    String sabaqNumber;

    public RowSabaqModel(String sabaqName, String sabaqNumber) {
        this.sabaqName = sabaqName;
        this.sabaqNumber = sabaqNumber;
    }

    public String getSabaqName() {
        return sabaqName;
    }

    public String getSabaqNumber() {
        return sabaqNumber;
    }

    public void setSabaqName(String sabaqName) {
        this.sabaqName = sabaqName;
    }

    public void setSabaqNumber(String sabaqNumber) {
        this.sabaqNumber = sabaqNumber;
    }
}
