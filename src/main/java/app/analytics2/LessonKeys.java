/*
 * String key constants for subjects and three lesson screens. They are assigned in the static
 * block after a throwaway instance is created during class initialization.
 */
package app.analytics2;

public final class LessonKeys {
    public static final String SUBJECTS;
    public static final String UNDERSTAND_QURAN_LESSON_A;
    public static final String UNDERSTAND_QURAN_LESSON_B;
    public static final String UNDERSTAND_QURAN_LESSON_B1;

    static {
        new LessonKeys();
        SUBJECTS = "Subjects";
        UNDERSTAND_QURAN_LESSON_A = "UnderstandQuranLessonA";
        UNDERSTAND_QURAN_LESSON_B = "UnderstandQuranLessonB";
        UNDERSTAND_QURAN_LESSON_B1 = "UnderstandQuranLessonB1";
    }
}
