/*
 * Reads the single Test1 JSON asset, parses it with Gson into an AllTest1Model and copies its
 * items into the list used by a RecyclerView adapter. The adapter is built with the list in the
 * constructor. init performs the load and then notifies the adapter. If the asset is missing,
 * unreadable or empty, nothing is added.
 */
package com.quatalin.dataModels;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.adapter.Test1RecycleAdapter;
import com.quatalin.model.understandQuran.AllTest1Model;
import com.quatalin.model.understandQuran.test.Test1Model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Test1DataModel {

    private Context context;
    private ArrayList<Test1Model> list;
    private Test1RecycleAdapter adapter;

    public Test1DataModel(Context context){
        this.context=context;
        list=new ArrayList<>();
        adapter=new Test1RecycleAdapter(context,list);
    }


    public void init(){
        populateListData();
    }

    private  void populateListData() {

        Gson gson = new Gson();

        // A null result from a failed read, or an empty file, skips parsing and leaves the list as
        // it was.
        if (loadJSONFromAsset() != null && (!loadJSONFromAsset().equalsIgnoreCase(""))) {
            AllTest1Model allTest1Model = gson.fromJson(loadJSONFromAsset(), AllTest1Model.class);
            // Items are appended, so calling init a second time lists every item twice.
            list.addAll(allTest1Model.getItems());
            adapter.notifyDataSetChanged();
        }

    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            // The asset path is fixed; unlike the lesson models, no argument selects the file.
            InputStream is = context.getAssets().open("understandQuranData/test1/Test1.json");

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Null tells populateListData to skip loading.
            return null;
        }
        return json;

    }

    public ArrayList<Test1Model> getList() {
        return list;
    }

    public Test1RecycleAdapter getAdapter() {
        return adapter;
    }
}
