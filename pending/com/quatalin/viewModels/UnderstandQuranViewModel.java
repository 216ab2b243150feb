/*
 * Exposes an adapter, lesson headers and a map of lessons to data binding. Each getter reads
 * straight from the UnderstandQuranDataModel on every call, so the view sees whatever that model
 * holds at that moment.
 */
package com.quatalin.viewModels;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quatalin.adapter.UnderstandQuranAdapter;
import com.quatalin.dataModels.UnderstandQuranDataModel;
import com.quatalin.model.understandQuran.UnderstandQuranItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnderstandQuranViewModel implements Observable {

    UnderstandQuranDataModel understandQuranDataModel;

    public UnderstandQuranViewModel(UnderstandQuranDataModel understandQuranDataModel) {
        this.understandQuranDataModel = understandQuranDataModel;
    }

    @Bindable
    public UnderstandQuranAdapter getAdapter() {
        return understandQuranDataModel.getAdapter();
    }

    @Bindable
    public ArrayList<String> getHeaders() {
        return understandQuranDataModel.getHeaders();
    }

    @Bindable
    public HashMap<String, List<UnderstandQuranItemModel>> getMapLesson() {
        return understandQuranDataModel.getMapLesson();
    }

    /**
     * Registered callbacks are not stored, so this object never signals property changes. Bound
     * views pick up new values only when binding re-reads the getters.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

    }
}
