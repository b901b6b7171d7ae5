/*
 * Robolectric tests of reminders. The add form takes a title from a spinner plus an hour and a
 * minute, stores a NotificationClass row, and schedules a daily RTC_WAKEUP alarm whose broadcast
 * to PrayerReceiver carries the title id. Other tests check the reminder list, which opens and
 * deletes reminders, and a fired alarm's notification, whose tap opens the matching reader. A last
 * test covers MyAlarmService, whose notification opens the main screen. ShadowAlarmManager records
 * alarms instead of waiting for them, so tests fire them by hand.
 */
package com.evdeto.alwiqayah;

import static com.evdeto.alwiqayah.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evdeto.alwiqayah.Activity.MainActivity;
import com.evdeto.alwiqayah.Notification.AddNotic;
import com.evdeto.alwiqayah.Notification.MyAlarmService;
import com.evdeto.alwiqayah.Notification.NotificationActivity;
import com.evdeto.alwiqayah.Notification.NotificationClass;
import com.evdeto.alwiqayah.Notification.PrayerReceiver;
import com.evdeto.alwiqayah.Slider.Slider2Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    Activity main;
    DatabaseHandler db;
    ShadowAlarmManager alarms;
    NotificationManager notifications;

    @Before
    public void start() throws Exception {
        main = open(startApp());
        db = new DatabaseHandler(main);
        alarms = shadowOf((AlarmManager) main.getSystemService(AlarmManager.class));
        notifications = main.getSystemService(NotificationManager.class);
    }

    private Activity openReminders() throws Exception {
        main.findViewById(R.id.noticbtn).performClick();
        return open(started(main, NotificationActivity.class));
    }

    /** Fills in and taps add on the form behind the reminder list's add button; returns the form. */
    private Activity fillReminder(int row, String hour, String minute) throws Exception {
        Activity list = openReminders();
        list.findViewById(R.id.fab1).performClick();
        Activity add = open(started(list, AddNotic.class));
        Spinner titles = add.findViewById(R.id.titlessp);
        // The title spinner offers 26 entries; rows are picked by index.
        assertEquals(26, titles.getAdapter().getCount());
        titles.setSelection(row);
        ((EditText) add.findViewById(R.id.hourtime)).setText(hour);
        ((EditText) add.findViewById(R.id.mintime)).setText(minute);
        add.findViewById(R.id.addnotification).performClick();
        return add;
    }

    /** Adds a reminder through the reminder list's add button for the spinner's title at row. */
    private void addReminder(int row, String hour, String minute) throws Exception {
        // A valid reminder makes the form start MainActivity, which started checks. A refused one
        // starts nothing, as the test below checks with getNextStartedActivity.
        started(fillReminder(row, hour, minute), MainActivity.class);
    }

    private static void assertOpensPrayer(Intent intent, Class<?> reader, int title, int startPage, int flag) {
        assertEquals(reader.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getIntExtra("prayertitleid", 0));
        assertEquals(startPage, intent.getIntExtra("prayerstartpage", 0));
        assertEquals(flag, intent.getIntExtra("flag", -1));
    }

    @Test
    public void addingAReminderStoresItAndSchedulesADailyAlarm() throws Exception {
        // Spinner row 16 is stored as paryert17 with hour 7, minute 30, and status true.
        addReminder(16, "7", "30");
        List<NotificationClass> stored = db.getAllNotifications();
        assertEquals(1, stored.size());
        assertEquals(R.string.paryert17, stored.get(0).getPrayerId());
        assertEquals(7, stored.get(0).getHour());
        assertEquals(30, stored.get(0).getMin());
        assertTrue(stored.get(0).isStatus());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // An interval of INTERVAL_DAY makes the alarm repeat daily at 07:30 local time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PrayerReceiver.class.getName(), broadcast.getComponent().getClassName());
        assertEquals(R.string.paryert17, broadcast.getIntExtra("title", 0));

        // an empty or impossible time is refused with a message; nothing is stored or scheduled
        for (String hour : new String[] {"", "24"}) {
            Activity refused = fillReminder(0, hour, "5");
            assertEquals(refused.getString(R.string.invalidtime), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(refused).getNextStartedActivity());
        }
        // After the two refused attempts, the stored and scheduled counts are still the single
        // reminder from above.
        assertEquals(1, db.getAllNotifications().size());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void reminderListOpensPrayersAndDeletesReminders() throws Exception {
        addReminder(16, "7", "30");
        addReminder(0, "21", "5");
        Activity list = openReminders();
        ListView listView = list.findViewById(R.id.listView_notic);
        // Rows follow the order the reminders were added, so row 1 is paryert1. Its time reads
        // "21:5", without zero padding.
        assertEquals(2, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals(list.getString(R.string.paryert1), ((TextView) row.findViewById(R.id.titlenotic)).getText().toString());
        assertEquals("21:5", ((TextView) row.findViewById(R.id.notitime)).getText().toString());

        shadowOf(listView).performItemClick(0);
        // A paryert17 reminder opens Slider2Activity at page 108 with flag 1, while paryert1 opens
        // SliderActivity at page 1 with flag 0: the same extras the readers receive from the
        // lists.
        assertOpensPrayer(shadowOf(list).getNextStartedActivity(), Slider2Activity.class, R.string.paryert17, 108, 1);
        shadowOf(listView).performItemClick(1);
        assertOpensPrayer(shadowOf(list).getNextStartedActivity(), SliderActivity.class, R.string.paryert1, 1, 0);

        // The delete button inside a row view removes that reminder from both the adapter and the
        // database, as the reopened list confirms.
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.deletenotificationbtn).performClick();
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals(1, db.getAllNotifications().size());
        ListView reopened = openReminders().findViewById(R.id.listView_notic);
        assertEquals(1, reopened.getAdapter().getCount());
        assertEquals(list.getString(R.string.paryert1), reopened.getAdapter().getItem(0));
    }

    @Test
    public void firedAlarmPostsANotificationThatOpensThePrayerEachDay() throws Exception {
        addReminder(16, "7", "30");
        addReminder(0, "21", "5");
        // which reminder is due first depends on the time of day now; after it they take turns
        Intent firstDue = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        // first is the index in titles of the reminder due soonest. For example, if the 21:05
        // reminder comes first, first is 1, and days 0 to 3 check indices 1, 0, 1, 0.
        int first = firstDue.getIntExtra("title", 0) == R.string.paryert17 ? 0 : 1;
        int[] titles = {R.string.paryert17, R.string.paryert1};
        Class<?>[] readers = {Slider2Activity.class, SliderActivity.class};
        int[][] pages = {{108, 1}, {1, 0}};
        for (int day = 0; day < 4; day++) {
            // Clearing before each firing makes get(0) the notification this firing posted.
            notifications.cancelAll();
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();
            Notification shown = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals(R.drawable.ic_app, shown.getSmallIcon().getResId());
            assertEquals("حزب الوقاية والحفظ", shown.extras.getString(Notification.EXTRA_TITLE));
            // The loop expects the two daily alarms to take turns, each firing moving its own
            // alarm one day on.
            int i = (day + first) % 2;
            assertEquals("لاتنسى قراءة " + main.getString(titles[i]), shown.extras.getString(Notification.EXTRA_TEXT));
            assertOpensPrayer(shadowOf(shown.contentIntent).getSavedIntent(), readers[i], titles[i], pages[i][0], pages[i][1]);
        }
    }

    @Test
    public void alarmServicePostsANotificationThatOpensTheMainScreen() {
        Intent intent = new Intent(main, MyAlarmService.class);
        // resolveService returns non-null only if the manifest declares MyAlarmService.
        assertNotNull(main.getPackageManager().resolveService(intent, 0));
        Robolectric.buildService(MyAlarmService.class, intent).create().startCommand(0, 1);
        Notification shown = shadowOf(notifications).getNotification(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }
}
