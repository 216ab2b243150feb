/*
 * Captures the generic type List<TblCompleteQuranEntity> so Gson can deserialize a JSON array into
 * that list.
 */
package com.quatalin.dataManager;

import com.quatalin.entity.TblCompleteQuranEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class CompleteQuranListType extends TypeToken<List<TblCompleteQuranEntity>> {
    CompleteQuranListType() {
    }
}
