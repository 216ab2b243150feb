/*
 * Plain holder for six strings shown in a sub-header: an Islamic date, an Islamic month and year,
 * a month and year, a salat time, the next salat and a time. Values go in once through the
 * constructor and can then be read or replaced through the public fields or the matching getters
 * and setters. None of the code parses or checks them.
 */
package com.quatalin.model;

public class SubHeaderModel {

    /**
     * These fields are public as well as having accessors, so code may change them directly and
     * skip the setters.
     */
    public String islamicDate;
    public String islamicMonthAndYear;
    public String monthAndYear;
    public String salatTime;
    public String nextSalat;
    public String time;


    /**
     * All six parameters are Strings assigned by position, so passing salatTime and nextSalat in
     * swapped order still compiles and silently mixes up the values.
     */
    public SubHeaderModel(String islamicDate, String islamicMonthAndYear, String monthAndYear, String salatTime, String nextSalat, String time) {
        this.islamicDate = islamicDate;
        this.islamicMonthAndYear = islamicMonthAndYear;
        this.monthAndYear = monthAndYear;
        this.salatTime = salatTime;
        this.nextSalat = nextSalat;
        this.time = time;
    }

    public String getIslamicDate() {
        return islamicDate;
    }

    public String getIslamicMonthAndYear() {
        return islamicMonthAndYear;
    }

    public String getMonthAndYear() {
        return monthAndYear;
    }

    public String getNextSalat() {
        return nextSalat;
    }

    public String getSalatTime() {
        return salatTime;
    }

    public String getTime() {

        return time;
    }

    public void setIslamicDate(String islamicDate) {
        this.islamicDate = islamicDate;
    }

    public void setIslamicMonthAndYear(String islamicMonthAndYear) {
        this.islamicMonthAndYear = islamicMonthAndYear;
    }

    public void setMonthAndYear(String monthAndYear) {
        this.monthAndYear = monthAndYear;
    }

    public void setNextSalat(String nextSalat) {
        this.nextSalat = nextSalat;
    }

    public void setSalatTime(String salatTime) {
        this.salatTime = salatTime;
    }

    /**
     * Like every setter here, this assigns without any check, so null or empty text is stored and
     * later returned unchanged.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
