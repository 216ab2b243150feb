/*
 * A callback that receives a finished list of strings in a single call.
 */
package com.quatalin.dataManager;

import java.util.ArrayList;

public interface StringListInterface {

    void onFinishStringList(ArrayList<String> list);
}
