package com.quatalin.entity;

/**
 * One alriro text with its book name and number. The number is kept as a string and is never
 * parsed or range-checked.
 */
public class AlriroEntity {


    public AlriroEntity(String alriro, String bookName, String alriroNo) {
        this.alriro = alriro;
        this.bookName = bookName;
        AlriroNo = alriroNo;
    }

    String alriro;
    String bookName;
    String AlriroNo;

    public String getAlriro() {
        return alriro;
    }

    public void setAlriro(String alriro) {
        this.alriro = alriro;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAlriroNo() {
        return AlriroNo;
    }

    public void setAlriroNo(String alriroNo) {
        AlriroNo = alriroNo;
    }
}
