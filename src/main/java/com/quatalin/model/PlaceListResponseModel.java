/*
 * Parses a JSON response object by turning each element of its "results" array into a PlacesEntity
 * appended to placesEntityList. nextPageToken is not read by loadJson and is set only through its
 * setter.
 */
package com.quatalin.model;

import com.avialdo.android.entities.BaseEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quatalin.entity.PlacesEntity;

import java.util.ArrayList;
import java.util.List;

public class PlaceListResponseModel extends BaseEntity {

    List<PlacesEntity> placesEntityList = new ArrayList<>();
    String nextPageToken;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public PlaceListResponseModel() {
    }

    /**
     * Entries are appended to the existing list, so calling loadJson twice on one instance keeps
     * the earlier places.
     */
    @Override
    public void loadJson(JsonElement jsonObj) {
        JsonArray resultsArray = jsonObj.getAsJsonObject().getAsJsonArray("results");
        for (JsonElement jsonElement : resultsArray) {
            PlacesEntity placesEntity = new PlacesEntity();
            placesEntity.loadJson(jsonElement);
            placesEntityList.add(placesEntity);
        }
    }

    public List<PlacesEntity> getPlacesEntityList() {
        return placesEntityList;
    }

    public void setPlacesEntityList(List<PlacesEntity> placesEntityList) {
        this.placesEntityList = placesEntityList;
    }
}
