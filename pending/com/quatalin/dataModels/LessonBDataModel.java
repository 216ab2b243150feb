/*
 * Loads one lesson B JSON asset with Gson and flattens its tables into a single list for a
 * RecyclerView adapter. Each table contributes its header object followed by its rows. The
 * constructor passes both the list and the lesson number to the adapter. init then fills the list
 * and notifies the adapter. A missing or empty asset leaves the list empty.
 */
package com.quatalin.dataModels;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.adapter.LessonBRecycleAdapter;
import com.quatalin.model.understandQuran.AllLessonBModel;
import com.quatalin.model.understandQuran.lessonB.LessonBModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LessonBDataModel {

    private Context context;
    private ArrayList<Object> list;
    /**
     * Final, so getAdapter always returns the adapter created in the constructor.
     */
    private final LessonBRecycleAdapter adapter;
    private String lessionNumber;

    public LessonBDataModel(Context context,String lessionNumber){
        this.context=context;
        this.lessionNumber = lessionNumber;
        list=new ArrayList<>();
        adapter=new LessonBRecycleAdapter(context,list,lessionNumber);
    }


    public void init(){
        populateListData();
    }

    private  void populateListData() {

        Gson gson = new Gson();

        // A null result from an unreadable asset, or an empty file, leaves the list empty and
        // skips the notify.
        if (loadJSONFromAsset(lessionNumber) != null && (!loadJSONFromAsset(lessionNumber).equalsIgnoreCase(""))) {

            AllLessonBModel allLessonBModel = gson.fromJson(loadJSONFromAsset(lessionNumber), AllLessonBModel.class);

            for(int i=0;i<allLessonBModel.getTables().size();i++) {

                LessonBModel lessonBModel = allLessonBModel.getTables().get(i);

                LessonBModel.Header header= lessonBModel.getHeader();

                // Each table adds one header entry, whatever getHeader returns, followed by all
                // its rows; tables with 3 and 5 rows give 10 entries.
                list.add(header);

                list.addAll(lessonBModel.getRows());

            }
            adapter.notifyDataSetChanged();
        }

    }

    public String loadJSONFromAsset(String lessonNo) {
        String json = null;
        try {
            // For lessonNo "2" this opens understandQuranData/lessonB/Lesson2B.json.
            InputStream is = context.getAssets().open("understandQuranData/lessonB/Lesson"+lessonNo+"B.json");

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Null tells populateListData to skip parsing.
            return null;
        }
        return json;

    }

    public ArrayList<Object> getList() {
        return list;
    }

    public LessonBRecycleAdapter getAdapter() {
        return adapter;
    }
}
