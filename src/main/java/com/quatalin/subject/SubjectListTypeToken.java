/*
 * Captures ArrayList<SubjectModel> as a runtime type so Gson can deserialize the subject list.
 */
package com.quatalin.subject;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SubjectListTypeToken extends TypeToken<ArrayList<SubjectModel>> {
    public SubjectListTypeToken() {
    }
}
