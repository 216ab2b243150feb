package com.quatalin.dataManager;

import com.quatalin.entity.TblCompleteQuranEntity;

import java.util.List;

class CompleteQuranListType extends zb.a_2<List<TblCompleteQuranEntity>> {
    CompleteQuranListType() {
    }
}
