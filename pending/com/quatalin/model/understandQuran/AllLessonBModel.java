/*
 * Mutable wrapper around a list of LessonBModel tables; the list is null until setTables stores
 * one.
 */
package com.quatalin.model.understandQuran;

import com.quatalin.model.understandQuran.lessonB.LessonBModel;

import java.util.ArrayList;

public class AllLessonBModel {
    public ArrayList<LessonBModel> tables;

    public ArrayList<LessonBModel> getTables() {
        return this.tables;
    }

    public void setTables(ArrayList<LessonBModel> tables) {
        this.tables = tables;
    }
}
