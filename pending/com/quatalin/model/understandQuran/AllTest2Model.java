/*
 * Wraps the list Gson reads from the JSON key "items" into Test2Model entries; it stays null until
 * set or deserialized.
 */
package com.quatalin.model.understandQuran;

import com.quatalin.model.understandQuran.test.Test2Model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllTest2Model {
    @SerializedName("items")
    private List<Test2Model> items = null;

    public AllTest2Model() {
    }

    public List<Test2Model> getItems() {
        return this.items;
    }

    public void setItems(List<Test2Model> items) {
        this.items = items;
    }
}
