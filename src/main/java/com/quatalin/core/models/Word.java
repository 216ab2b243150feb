/*
 * Mutable holder of an integer id and a string, with getters and setters that accept any value,
 * including null text.
 */
package com.quatalin.core.models;

public class Word {

    // private data:
    private int mId;
    private String mString;

    public Word() {
        // Delegates to the two-argument constructor with id -1 and an empty string.
        this(-1, "");
    }

    public Word(int id, String wordString) {
        mId = id;
        mString = wordString;
    }

    /*
     * Setter methods --------------------------------------------------------
     * -----------------------------
     */

    public void setId(int id) {
        mId = id;
    }

    public void setString(String wordString) {
        mString = wordString;
    }

    /*
     * Getter methods --------------------------------------------------------
     * -----------------------------
     */
    public int getId() {
        return mId;
    }

    public String getString() {
        return mString;
    }
}
