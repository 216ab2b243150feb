/*
 * A callback that receives the list of TblCompleteQuranEntity rows once loading finishes.
 */
package com.quatalin.dataManager;

import com.quatalin.entity.TblCompleteQuranEntity;

import java.util.ArrayList;

public interface QuranListInterface {
    void onFinishQuranList(ArrayList<TblCompleteQuranEntity> list);
}
