package com.quatalin.common;

import java.util.ArrayList;

/**
 * As a subclass, it keeps ArrayList<Object> in its generic superclass at runtime.
 */
class ArrayListTypeToken extends zb.a_2<ArrayList<Object>> {
    public ArrayListTypeToken() {
    }
}
