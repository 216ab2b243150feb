/*
 * Builds the flat row list for one lesson A screen from a bundled JSON asset and gives it to a
 * RecyclerView adapter. The constructor creates an empty list and an adapter built with it. init
 * must be called afterward. It reads the asset with Gson, turns each table into an optional
 * header, its columns and an optional footer, and notifies the adapter. When the asset cannot be
 * read or is empty, the list stays empty and no notification happens.
 */
package com.quatalin.dataModels;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.adapter.LessonARecycleAdapter;
import com.quatalin.model.understandQuran.AllLessonAModel;
import com.quatalin.model.understandQuran.lessonA.FooterModel;
import com.quatalin.model.understandQuran.lessonA.HeaderModel;
import com.quatalin.model.understandQuran.lessonA.LessonAModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LessonADataModel {

    private Context context;
    private ArrayList<Object> list;
    private LessonARecycleAdapter adapter;
    /**
     * Lesson identifier used in the asset file name and also passed to the adapter.
     */
    private String lessionNumber;

    public LessonADataModel(Context context,String lessionNumber){
        this.context=context;
        this.lessionNumber = lessionNumber;
        list=new ArrayList<>();
        // The adapter is built before the list has any items; populateListData fills the list
        // later and then calls notifyDataSetChanged.
        adapter=new LessonARecycleAdapter(context,list,lessionNumber);
    }


    public void init(){
        populateListData();
    }

    private  void populateListData() {

        Gson gson = new Gson();

        // A null result from a failed read, or an empty file, skips parsing and leaves the list
        // empty.
        if (loadJSONFromAsset(lessionNumber) != null && (!loadJSONFromAsset(lessionNumber).equalsIgnoreCase(""))) {

            AllLessonAModel allLessonAModel = gson.fromJson(loadJSONFromAsset(lessionNumber), AllLessonAModel.class);

            for(int i=0;i<allLessonAModel.getTables().size();i++) {

                LessonAModel lessonAModel = allLessonAModel.getTables().get(i);
                // A table with header text "X", three columns and no footer text adds four
                // entries: a HeaderModel, then the three columns in order.
                if(lessonAModel.getHeaderText()!=null && (!lessonAModel.getHeaderText().equalsIgnoreCase("")))
                    list.add(new HeaderModel(lessonAModel.getHeaderText()));
                list.addAll(lessonAModel.getColumns());
                if(lessonAModel.getFooterText()!=null && (!lessonAModel.getFooterText().equalsIgnoreCase(""))) {
                    String footerAudioName="";
                    // A missing or empty audio name becomes an empty string, so FooterModel never
                    // receives null from this code.
                    if(lessonAModel.getFooterAudioName()!=null && (!lessonAModel.getFooterAudioName().equalsIgnoreCase("")))
                        footerAudioName=lessonAModel.getFooterAudioName();
                    list.add(new FooterModel(lessonAModel.getFooterText(), footerAudioName));
                }
            }

            adapter.notifyDataSetChanged();
        }

    }


    public String loadJSONFromAsset(String lessonNo) {
        String json = null;
        try {
            // For lessonNo "3" this opens understandQuranData/lessonA/Lesson3A.json.
            InputStream is = context.getAssets().open("understandQuranData/lessonA/Lesson"+lessonNo+"A.json");

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Null tells populateListData that the asset was missing or could not be read.
            return null;
        }
        return json;

    }

    public ArrayList<Object> getList() {
        return list;
    }

    public LessonARecycleAdapter getAdapter() {
        return adapter;
    }
}
