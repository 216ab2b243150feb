/*
 * Carries a response with a numeric code, a status text and a nested DataEntity, mapped by Gson
 * from the keys code, status and data. It can be passed between Android components as Serializable
 * or as Parcelable. writeToParcel and the Parcel constructor form a pair and must handle the same
 * three values in the same order.
 */
package com.quatalin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelNamazTimingEntity implements Serializable, Parcelable
{

    @SerializedName("code")
    private Integer code;
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private DataEntity data;
    /**
     * A fixed id lets Java serialization read stored forms as long as the fields stay compatible.
     */
    private final static long serialVersionUID = 2811474574956140016L;

    public final static Creator<ModelNamazTimingEntity> CREATOR = new Creator<ModelNamazTimingEntity>() {


        public ModelNamazTimingEntity createFromParcel(Parcel in) {
            return new ModelNamazTimingEntity(in);
        }

        public ModelNamazTimingEntity[] newArray(int size) {
            return (new ModelNamazTimingEntity[size]);
        }

    }
            ;

    /**
     * Reads code, status and data, the same order writeToParcel writes them; readValue restores
     * nulls, so any of the three may come back null.
     */
    public ModelNamazTimingEntity(Parcel in) {
        this.code = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.data = ((DataEntity) in.readValue((DataEntity.class.getClassLoader())));
    }

    public ModelNamazTimingEntity() {
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * writeValue tags each value with its type, which lets the constructor read back nulls and the
     * boxed Integer without extra markers.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(status);
        dest.writeValue(data);
    }

}
