/*
 * Mutable wrapper around a list of LessonAModel tables; the list is null until setTables stores
 * one.
 */
package com.quatalin.model.understandQuran;

import com.quatalin.model.understandQuran.lessonA.LessonAModel;

import java.util.ArrayList;

public class AllLessonAModel {
    public ArrayList<LessonAModel> tables;

    public ArrayList<LessonAModel> getTables() {
        return this.tables;
    }

    public void setTables(ArrayList<LessonAModel> tables) {
        this.tables = tables;
    }
}
