/*
 * Holds a title, a sub-description and one boolean flag, each set by the constructor and
 * changeable through setters. The flag is read with isBoolean and written with setBoolean. Nothing
 * in the class gives the flag a meaning or checks any field for null.
 */
package com.quatalin.model;

public class PrayerTimeConventionsModel {
    private String mTitle;
    private String mSubDescription;

    private boolean mBoolean;

    public PrayerTimeConventionsModel(String title, String subDescription, boolean aBoolean) {
        mTitle = title;
        mSubDescription = subDescription;

        mBoolean = aBoolean;
    }

    public String getSubDescription() {
        return mSubDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isBoolean() {
        return mBoolean;
    }

    public void setBoolean(boolean aBoolean) {
        mBoolean = aBoolean;
    }

    public void setSubDescription(String subDescription) {
        mSubDescription = subDescription;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
