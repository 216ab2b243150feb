/*
 * Carries a timings object and a date object that Gson fills from the JSON keys "timings" and
 * "date"; the object can also travel in a Parcel or through Java serialization. The Parcel
 * constructor reads the two values in the same order that writeToParcel writes them, timings then
 * date, so the two methods must change together.
 */
package com.quatalin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DataEntity implements Serializable, Parcelable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -5447542604906886326L;
	@SerializedName("timings")
	private TimingsEntity timings;
	@SerializedName("date")
	private DateEntity date;
	@SerializedName("meta")
	public final static Parcelable.Creator<DataEntity> CREATOR = new Creator<DataEntity>() {


		public DataEntity createFromParcel(Parcel in) {
			return new DataEntity(in);
		}

		public DataEntity[] newArray(int size) {
			return (new DataEntity[size]);
		}

	}
			;

	public DataEntity(Parcel in) {
		// readValue needs a class loader that can find the stored class. A null written by
		// writeValue comes back as null.
		this.timings = ((TimingsEntity) in.readValue((TimingsEntity.class.getClassLoader())));
		this.date = ((DateEntity) in.readValue((DateEntity.class.getClassLoader())));
	}

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public DataEntity() {
	}

	/**
	 * 
	 * @return
	 * The timings
	 */
	public TimingsEntity getTimings() {
		return timings;
	}

	/**
	 * 
	 * @param timings
	 * The timings
	 */
	public void setTimings(TimingsEntity timings) {
		this.timings = timings;
	}

	/**
	 * 
	 * @return
	 * The date
	 */
	public DateEntity getDate() {
		return date;
	}

	/**
	 * 
	 * @param date
	 * The date
	 */
	public void setDate(DateEntity date) {
		this.date = date;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(timings);
		dest.writeValue(date);
	}

}
