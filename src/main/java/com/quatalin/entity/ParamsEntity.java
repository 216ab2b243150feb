/*
 * Holds two nullable integers that Gson reads from the JSON keys Fajr and Isha, and moves them
 * between components as Serializable or as Parcelable.
 */
package com.quatalin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsEntity implements Serializable, Parcelable
{

    @SerializedName("Fajr")
    private Integer fajr;
    @SerializedName("Isha")
    private Integer isha;
    private final static long serialVersionUID = 6263224531076830214L;

    public final static Creator<ParamsEntity> CREATOR = new Creator<ParamsEntity>() {


        public ParamsEntity createFromParcel(Parcel in) {
            return new ParamsEntity(in);
        }

        public ParamsEntity[] newArray(int size) {
            return (new ParamsEntity[size]);
        }

    }
            ;

    /**
     * Reads fajr and then isha, the same order writeToParcel writes them; a null written there
     * comes back as null.
     */
    public ParamsEntity(Parcel in) {
        this.fajr = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.isha = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public ParamsEntity() {
    }

    public Integer getFajr() {
        return fajr;
    }

    public void setFajr(Integer fajr) {
        this.fajr = fajr;
    }

    public Integer getIsha() {
        return isha;
    }

    public void setIsha(Integer isha) {
        this.isha = isha;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Any change to the order or number of values here must be matched in the Parcel constructor,
     * or the fields are read into the wrong places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fajr);
        dest.writeValue(isha);
    }

}
