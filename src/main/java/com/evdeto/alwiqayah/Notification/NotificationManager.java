package com.evdeto.alwiqayah.Notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationManager {
    AlarmManager am;
    PendingIntent pendingIntent;
    Calendar calendar ;
    Intent intent;
    /**
     * Schedules a daily broadcast to PrayerReceiver at nc's hour and minute. pos is the
     * PendingIntent request code.
     */
    public void manageNotification(Context context,int pos, NotificationClass nc) {
        // The calendar starts at now, so the date is today, or tomorrow if that time has already
        // passed; the first alarm then comes at the next such time, not right away.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, nc.getHour());
        calendar.set(Calendar.MINUTE, nc.getMin());
        calendar.set(Calendar.SECOND, 0);
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
            intent = new Intent(context, PrayerReceiver.class);
            // PrayerReceiver reads this prayer title resource id under the key "title".
            intent.putExtra("title",nc.getPrayerId());
            pendingIntent = PendingIntent.getBroadcast(context, pos, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);

    }

}
