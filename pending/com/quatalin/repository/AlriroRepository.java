/*
 * Holds one process-wide instance that keeps a list of AlriroListEntity items and one selected
 * item, so one screen can set them and another read them; nothing here loads or saves them.
 */
package com.quatalin.repository;

import com.quatalin.entity.AlriroListEntity;

import java.util.List;

public class AlriroRepository {
    private static AlriroRepository mInstance;

    private List<AlriroListEntity> alriroList;
    private AlriroListEntity alriroDetail;

    private AlriroRepository(){}

    /**
     * Creates the instance on the first call with no locking; both branches return the same static
     * field.
     */
    public static AlriroRepository getInstance(){
        if (mInstance == null){
            mInstance = new AlriroRepository();
        }else return mInstance;

        return mInstance;
    }

    public AlriroListEntity getAlriroDetail() {
        return alriroDetail;
    }

    public void setAlriroDetail(AlriroListEntity alriroDetail) {
        this.alriroDetail = alriroDetail;
    }

    public List<AlriroListEntity> getAlriroList() {
        return alriroList;
    }

    public void setAlriroList(List<AlriroListEntity> alriroList) {
        this.alriroList = alriroList;
    }
}
