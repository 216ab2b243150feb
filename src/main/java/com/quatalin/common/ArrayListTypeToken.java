/*
 * Captures the generic type ArrayList<Object> by subclassing, for use with Gson.
 */
package com.quatalin.common;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class ArrayListTypeToken extends TypeToken<ArrayList<Object>> {
    public ArrayListTypeToken() {
    }
}
