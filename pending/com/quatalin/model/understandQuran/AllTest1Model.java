/*
 * Wraps the list Gson reads from the JSON key "items" into Test1Model entries; it stays null until
 * set or deserialized.
 */
package com.quatalin.model.understandQuran;

import com.quatalin.model.understandQuran.test.Test1Model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllTest1Model {
    @SerializedName("items")
    private List<Test1Model> items = null;

    public AllTest1Model() {
    }

    public List<Test1Model> getItems() {
        return this.items;
    }

    public void setItems(List<Test1Model> items) {
        this.items = items;
    }
}
