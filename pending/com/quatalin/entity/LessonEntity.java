/*
 * Holds one lesson's status, level, name, progress and selection flag, and keeps the whole list of
 * lessons as one Gson JSON string in a preference under the key "fahmulQuranList". getLessons is
 * the entry point: on the first call it builds the default list and stores it, and on later calls
 * it rebuilds the list from that JSON. Callers change entries through the setters and then pass
 * the whole list to saveLesson, which overwrites the stored string. A change that is not saved is
 * gone on the next getLessons call.
 */
package com.quatalin.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalin.common.Utilities;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LessonEntity {

    /**
     * Gson stores this enum by constant name, so renaming a constant makes previously stored JSON
     * read back with this field null.
     */
    private DataType type;
    private String level;
    private String name;
    /**
     * Starts at 0 in the seeded list; the code places no bounds on it.
     */
    private int progress;
    /**
     * Gson stores this flag with the other fields, so a selection lasts across restarts once the
     * list is saved.
     */
    private boolean isSelected;

    /**
     * One shared Gson instance does both reading and writing; it maps the private fields by their
     * Java names, so renaming a field leaves that field at its default when older stored JSON is
     * read.
     */
    private static Gson gson = new Gson();

    public enum DataType {
        NOT_STARTED(1), IN_PROGRESS(2), COMPLETED(3);

        /**
         * Set only by the constructor; Gson writes the constant name rather than this number, so
         * the number is not part of the stored JSON.
         */
        int value;

        DataType(int value) {
            this.value = value;
        }
    }

    public LessonEntity(DataType type, String level, String name, int progress, boolean isSelected) {
        this.type = type;
        this.level = level;
        this.name = name;
        this.progress = progress;
        this.isSelected = isSelected;
    }

    /**
     * Returns a new ArrayList on each call, so edits to it change neither the stored JSON nor
     * lists from other calls until saveLesson is called.
     */
    public static List<LessonEntity> getLessons(Context context) {
        List<LessonEntity> arrLesson = new ArrayList<>();

        // Both null and "" mean nothing is stored. Any other value goes to the parse branch, even
        // one that is not valid JSON.
        if(Utilities.getPreference(context, "fahmulQuranList") == null ||
                Utilities.getPreference(context, "fahmulQuranList").equals("")) {
            // First run: seed 38 lessons, levels 0 (1-9), 1 (10-19) and 2 (20-38)
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "1", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "2", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "3", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "4", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "5", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "6", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "7", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "8", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "0", "9", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "10", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "11", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "12", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "13", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "14", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "15", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "16", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "17", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "18", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "1", "19", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "20", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "21", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "22", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "23", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "24", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "25", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "26", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "27", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "28", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "29", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "30", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "31", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "32", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "33", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "34", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "35", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "36", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "37", 0, false));
            arrLesson.add(new LessonEntity(LessonEntity.DataType.NOT_STARTED, "2", "38", 0, false));

            // Storing the seed at once makes every later call take the parse branch, so the 38
            // defaults are built only once.
            Utilities.setPreference(context, "fahmulQuranList", gson.toJson(arrLesson));
        } else {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // lose, so Gson builds LessonEntity objects rather than maps.
            Type listType = new TypeToken<ArrayList<LessonEntity>>(){}.getType();
            // Malformed JSON makes fromJson throw JsonSyntaxException, which is not caught here; a
            // stored JSON literal null yields null, and addAll then throws NullPointerException.
            List<LessonEntity> lessonEntityList = gson.fromJson(Utilities.getPreference(context, "fahmulQuranList"), listType);
            arrLesson.addAll(lessonEntityList);
        }

        return arrLesson;
    }

    /**
     * Replaces the whole stored list with this one, in its order. A shorter list drops the missing
     * lessons from storage. An empty list is stored as "[]", which getLessons reads back as an
     * empty list instead of reseeding.
     */
    public static void saveLesson(Context context, List<LessonEntity> lessonEntityList) {
        Utilities.setPreference(context, "fahmulQuranList", gson.toJson(lessonEntityList));
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public DataType getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(DataType type) {
        this.type = type;
    }
}
