/*
 * Data for one reminder: prayer id, hour, minute, enabled status, database id and alarm id.
 * Created with the four-argument constructor before saving, and with the five-argument one once an
 * id is known.
 */
package com.evdeto.alwiqayah.Notification;

public class NotificationClass {


    int NotificationId;
    int Hour;
    int Min;
    int PrayerId;
    boolean Status;
    int ALarmId;

    public int getALarmId(){
        return ALarmId;
    }
    public void setALarmId(int aid){
        this.ALarmId = aid;
    }

    int StartPos;

    public int getStartPos(){
        return StartPos;
    }
    public int getNotificationId(){
        return NotificationId;
    }

    public int getHour() {
        return Hour;
    }

    public void setHour(int hour) {
        this.Hour = hour;
    }

    public int getMin() {
        return Min;
    }

    public void setMin(int min) {
        this.Min = min;
    }

    public int getPrayerId() {
        return PrayerId;
    }

    public void setPrayerId(int prayerId) {
        this.PrayerId = prayerId;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        this.Status = status;
    }

    public NotificationClass(int prayerId, int hour, int min, boolean status) {
        // -1 marks a reminder that has no database id yet.
        this.NotificationId =-1;
        this.Hour = hour;
        this.Min = min;
        this.PrayerId = prayerId;

        this.Status = status;
        // The alarm id is the sum prayerId + hour + min + 1; prayer id 1000 at 7:30 gives 1038. It
        // serves as the PendingIntent request code.
        this.ALarmId = prayerId+hour+min+1  ;
    }
    public NotificationClass(int id,int prayerId, int hour, int min, boolean status) {
        this.NotificationId = id;
        this.Hour = hour;
        this.Min = min;
        this.PrayerId = prayerId;

        this.Status = status;
        this.ALarmId = prayerId+hour+min+1  ;
    }
}
