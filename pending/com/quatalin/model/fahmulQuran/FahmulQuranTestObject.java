/*
 * Holds one test question: its text, the answer options, the language the question is shown in,
 * and a mode saying whether Arabic is the question or the answer.
 */
package com.quatalin.model.fahmulQuran;

import java.util.ArrayList;

public class FahmulQuranTestObject {
    public ArrayList<FahmulQuranTestModel> answers;
    public Mode mode;
    public String question;
    public QuestionType questionType;

    /**
     * The activity picks a mode with values()[random.nextInt(2)], so it relies on exactly these
     * two constants; a third would never be chosen.
     */
    public enum Mode {
        ARABIC(1),
        LANGUAGE(2);
        
        public int value;

        private Mode(int value) {
            this.value = value;
        }
    }

    public enum QuestionType {
        ARABIC("Arabic"),
        ENGLISH("English"),
        URDU("Urdu");
        
        public String value;

        private QuestionType(String value) {
            this.value = value;
        }
    }

    public FahmulQuranTestObject(String question, ArrayList<FahmulQuranTestModel> answers, QuestionType questionType, Mode mode) {
        this.question = question;
        // The list is kept as passed, not copied; the activity shuffles it before passing it in.
        this.answers = answers;
        this.questionType = questionType;
        this.mode = mode;
    }

    public ArrayList<FahmulQuranTestModel> getAnswers() {
        return this.answers;
    }

    public Mode getMode() {
        return this.mode;
    }

    public String getQuestion() {
        return this.question;
    }

    public QuestionType getQuestionType() {
        return this.questionType;
    }

    public void setAnswers(ArrayList<FahmulQuranTestModel> answers) {
        this.answers = answers;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }
}
