/*
 * Runs when a scheduled alarm fires. It reads the prayer id from the "title" extra and posts a
 * reminder naming that prayer. The database decides which slider screen the notification opens and
 * at what start page, matching the choice made from the notification list. Tapping the
 * notification opens that screen and dismisses the notification.
 */
package com.evdeto.alwiqayah.Notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.Slider.Slider2Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

public class PrayerReceiver extends BroadcastReceiver {
    int MID=0;
    @Override
    public void onReceive(final Context context, final Intent intent) {
        int title;
        // The "title" extra holds a string resource id of the prayer, put there when the alarm was
        // scheduled. A fixed default is used when the extra is missing.
        title = intent.getIntExtra("title",51);
        String NotContent;
        NotContent = context.getResources().getString(title);
        /////////////////////////////////////////////////
        long when = System.currentTimeMillis(); // notification time
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        DatabaseHandler db = new DatabaseHandler(context);
        Intent showIntent;
        // isTariqa decides the screen, 1 for Slider2Activity, and its result is passed on as the
        // flag extra.
        int flag = db.isTariqa(title);
        int pos = db.getStartPicOfPrayer(title);
        if (flag==1) {

            // Explicit Intent to show details
           showIntent = new Intent(context, Slider2Activity.class);
            showIntent.putExtra("flag",1);
        }
        else
        {
            showIntent = new Intent(context, SliderActivity.class);
            showIntent.putExtra("flag",0);
        }

        showIntent.putExtra("prayertitleid",title);
        showIntent.putExtra("prayerstartpage", pos);

        // CLEAR_TOP closes the activities above an existing instance of the target screen, so
        // repeated taps do not stack copies.
        showIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // PendingIntent that wraps around the Explicit Intent
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0 , showIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        ///////////////////////////////////////////////////
        // Create notification

        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibration pattern alternates wait and buzz times in milliseconds, here one second
        // each. The sound is the device's default notification tone.
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle("حزب الوقاية والحفظ")
                .setContentText("لاتنسى قراءة "+NotContent)
                .setSound(defaultRingtoneUri)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        // Show notification with the notificationbuilder
        notificationManager.notify(MID, mNotifyBuilder.build());

        MID++;

    }
}
