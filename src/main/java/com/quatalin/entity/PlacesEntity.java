/*
 * Describes a place by address, coordinates, distance, icon and name. It is filled either by the
 * three-argument constructor or by loadJson from a JSON object; the no-argument constructor leaves
 * every field null until loadJson runs.
 */
package com.quatalin.entity;

import com.avialdo.android.entities.BaseEntity;
import com.avialdo.android.utilities.JsonUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PlacesEntity extends BaseEntity {
    String address, distance, icon, name;
    LatLng latLng;

    public PlacesEntity(String address, LatLng latLng, String distance) {
        this.address = address;
        this.latLng = latLng;
        this.distance = distance;
    }

    public PlacesEntity() {

    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getDistance() {
        return distance;
    }

    @Override
    public void loadJson(JsonElement jsonElement) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        // Address comes from "vicinity". Distance is never read here, so after loadJson it keeps
        // whatever it held.
        address = JsonUtility.getString(jsonObject, "vicinity");

        JsonObject geometry = JsonUtility.getJsonObject(jsonObject, "geometry");
        // Coordinates sit two levels down, under geometry and then location, as lat and lng.
        geometry = JsonUtility.getJsonObject(geometry, "location");

        //LatLng
        latLng = new LatLng(JsonUtility.getDouble(geometry, "lat"), JsonUtility.getDouble(geometry, "lng"));
        icon = JsonUtility.getString(jsonObject, "icon");
        name = JsonUtility.getString(jsonObject, "name");
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
