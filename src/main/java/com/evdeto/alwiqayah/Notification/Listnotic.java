/*
 * One row of the notification list: the stored notification id, the prayer title text shown, and
 * the prayer id used to open that prayer.
 */
package com.evdeto.alwiqayah.Notification;

public class Listnotic {
    public int NotificationId;
    public String Name;
    public int getNotificationId(){
        return NotificationId;
    }

    public int getPrayerId() {
        return PrayerId;
    }

    private String Desc;
    public int PrayerId;
    public Listnotic(int id, String name, int prayerId) {
        this.NotificationId = id;
        this.Name = name;

        this.PrayerId = prayerId;
    }
}
