/*
 * Keeps a list of NotesListEntity objects behind a static instance. When no instance is held,
 * getInstance builds a NotesModel with Gson from the string that Utilities.g returns for the
 * "notes" key. setInstance replaces the instance and passes it, through Utilities.e, to
 * Utilities.n under that same key.
 */
package com.quatalin.model;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.common.Utilities;
import com.quatalin.entity.NotesListEntity;

import java.util.ArrayList;

public class NotesModel {

    private ArrayList<NotesListEntity> notesList;

    /**
     * Shared by every caller in the process and set only through setInstance.
     */
    private static NotesModel instance;


    public static NotesModel getInstance(Context context) {
        if (instance == null) {
            String objString = Utilities.g(context, "notes");
            Gson gson = new Gson();
            return (NotesModel) gson.c(NotesModel.class, objString);
        }
        return instance;
    }


    public static void setInstance(Context context, NotesModel locationInstance) {
        instance = locationInstance;
        Utilities.n(context, "notes", Utilities.e(instance));
    }


    /**
     * The list is stored by reference, so changes the caller makes to it later show up here.
     */
    public NotesModel(ArrayList<NotesListEntity> notesList) {
        this.notesList = notesList;
    }

    public ArrayList<NotesListEntity> getNotesList() {
        return notesList;
    }

    public void setNotesList(ArrayList<NotesListEntity> notesList) {
        this.notesList = notesList;
    }
}
