/*
 * Pairs a name with a flag that says whether a notification is on for it. The constructor sets
 * both, and the setters can change them later.
 */
package com.quatalin.entity;

public class AzanNotificationEntity {
    String namazName;
    boolean notification;

    public AzanNotificationEntity(String namazName, boolean notification) {
        this.namazName = namazName;
        this.notification = notification;
    }

    public String getNamazName() {
        return namazName;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNamazName(String namazName) {
        this.namazName = namazName;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }
}
