/*
 * Mutable holder for one item: a name, a lesson number and a lesson type, all plain strings stored
 * and returned as given. The lesson number stays a String, so it is compared as text; no parsing
 * or validation happens here.
 */
package com.quatalin.model.understandQuran;

public class UnderstandQuranItemModel {
    public String itemName;
    public String lessonNumber;
    public String lessonType;

    public UnderstandQuranItemModel(String itemName, String lessonNumber, String lessonType) {
        this.itemName = itemName;
        this.lessonNumber = lessonNumber;
        this.lessonType = lessonType;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getLessonNumber() {
        return this.lessonNumber;
    }

    public String getLessonType() {
        return this.lessonType;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLessonNumber(String lessonNumber) {
        this.lessonNumber = lessonNumber;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }
}
