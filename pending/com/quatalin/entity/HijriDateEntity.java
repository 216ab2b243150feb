/*
 * Holds a Hijri date as month name, day and year, filled from a JSON response by loadJson. It is
 * kept between runs as Gson JSON under the saved string "HIJRI_DATE": saveHijriDate writes it, and
 * getSavedHijriDate reads it back or falls back to placeholders when nothing is stored.
 */
package com.quatalin.entity;

import android.content.Context;

import com.avialdo.android.entities.BaseEntity;
import com.avialdo.android.utilities.JsonUtility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalin.common.Utilities;

public class HijriDateEntity extends BaseEntity {

    /**
     * Placeholders until a date is loaded: getMonthAndYear gives "--, -" and getDayString gives
     * "0".
     */
    String month = "--";
    String year = "-";
    int day = 0;

    public static HijriDateEntity getSavedHijriDate(Context mContext, boolean s) {
        Gson gson = new Gson();
        HijriDateEntity hijriDateEntity = gson.fromJson(Utilities.getSaveString(mContext, "HIJRI_DATE"), HijriDateEntity.class);

        if (hijriDateEntity == null)
            hijriDateEntity = new HijriDateEntity();
        else {
            // When s is true, a day from 2 to 29 is lowered by one, so 15 becomes 14, while 1 and
            // 30 stay. Only the returned object changes; storage is not rewritten.
            if (s && hijriDateEntity.getDay() > 1 && hijriDateEntity.getDay() < 30) {
                hijriDateEntity.setDay(hijriDateEntity.getDay() - 1);
            }
        }

        return hijriDateEntity;
    }

    public static void saveHijriDate(Context mContext, HijriDateEntity hijriDateEntity) {
        Gson gson = new Gson();
        Utilities.saveString(mContext, "HIJRI_DATE", gson.toJson(hijriDateEntity));
    }

    @Override
    public void loadJson(JsonElement jsonElement) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        jsonObject = JsonUtility.getJsonObject(jsonObject, "data");

        //today date
        jsonObject = JsonUtility.getJsonObject(jsonObject, "hijri");

        month = JsonUtility.getString(jsonObject.getAsJsonObject("month"), "en");
        // Day arrives as a string such as "05" and is parsed to 5; non-numeric text makes parseInt
        // throw NumberFormatException.
        day = Integer.parseInt(JsonUtility.getString(jsonObject, "day"));

        year = JsonUtility.getString(jsonObject, "year");
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDayString() {
        return String.valueOf(day);
    }

    public String getMonthAndYear() {
        return getMonth() + ", " + getYear();
    }
}
