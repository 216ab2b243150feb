package com.quatalin.common;

import android.widget.ImageButton;

/**
 * Binding adapter for the PDF Quran settings' lesson toggle: its button toggles lessonFrom between
 * 0 and 2, and shows as selected while the value is not 0.
 */
public final class ImageButtonAdapters {
    private ImageButtonAdapters() {
    }

    public static void bindLessonFrom(ImageButton button, int lessonFrom) {
        button.setSelected(lessonFrom != 0);
    }
}
