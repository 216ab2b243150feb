/*
 * Carries a readable date string and a timestamp string that Gson fills from the JSON keys
 * "readable" and "timestamp"; the object can also be passed in a Parcel or through Java
 * serialization. writeToParcel writes readable and then timestamp, and the Parcel constructor
 * reads them back in that order, so the two methods must change together.
 */
package com.quatalin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DateEntity implements Serializable, Parcelable {

	private static final long serialVersionUID = 7587603889783183702L;
	@SerializedName("readable")
	private String readable;
	/**
	 * The timestamp is kept as a string, and nothing here converts it to a number or checks its
	 * format.
	 */
	@SerializedName("timestamp")
	private String timestamp;
	public final static Parcelable.Creator<DateEntity> CREATOR = new Creator<DateEntity>() {


		public DateEntity createFromParcel(Parcel in) {
			return new DateEntity(in);
		}

		public DateEntity[] newArray(int size) {
			return (new DateEntity[size]);
		}

	}
			;

	public DateEntity(Parcel in) {
		this.readable = ((String) in.readValue((String.class.getClassLoader())));
		this.timestamp = ((String) in.readValue((String.class.getClassLoader())));
	}

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public DateEntity() {
	}

	/**
	 * 
	 * @return
	 * The readable
	 */
	public String getReadable() {
		return readable;
	}

	/**
	 * 
	 * @param readable
	 * The readable
	 */
	public void setReadable(String readable) {
		this.readable = readable;
	}

	/**
	 * 
	 * @return
	 * The timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * 
	 * @param timestamp
	 * The timestamp
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(readable);
		dest.writeValue(timestamp);
	}

}
