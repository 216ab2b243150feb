/*
 * Wraps a list of AzanNotificationEntity. The constructor and setter keep the caller's own list
 * object, so later changes to that list show through getAzanNotificationModels.
 */
package com.quatalin.model;

import com.quatalin.entity.AzanNotificationEntity;

import java.util.ArrayList;

public class AzanNotificaitonModel {

    ArrayList<AzanNotificationEntity> azanNotificationModels;

    public AzanNotificaitonModel(ArrayList<AzanNotificationEntity> azanNotificationModels) {
        this.azanNotificationModels = azanNotificationModels;
    }

    public ArrayList<AzanNotificationEntity> getAzanNotificationModels() {
        return azanNotificationModels;
    }

    public void setAzanNotificationModels(ArrayList<AzanNotificationEntity> azanNotificationModels) {
        this.azanNotificationModels = azanNotificationModels;
    }
}
