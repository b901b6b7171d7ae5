/*
 * A started service that posts one fixed test notification each time onStart runs. Tapping the
 * notification opens MainActivity, and the notification is dismissed on tap.
 */
package com.evdeto.alwiqayah.Notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.evdeto.alwiqayah.Activity.MainActivity;

public class MyAlarmService extends Service
{
    private android.app.NotificationManager mManager;



    @Override
    public IBinder onBind(Intent arg0)
    {
        // Binding is not supported; returning null means clients can only start this service.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        Context context = this.getApplicationContext();

        mManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent1 = new Intent(this.getApplicationContext(),MainActivity.class);
        Notification notification = new Notification(android.R.drawable.sym_def_app_icon, "This is a test message!", System.currentTimeMillis());
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the front and closes the
        // activities above it, rather than stacking a new copy.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notification.contentIntent = PendingIntent.getActivity(this.getApplicationContext(),0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 makes each new post replace the previous one instead of adding another.
        mManager.notify(0, notification);

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }
}
