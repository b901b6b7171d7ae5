/*
 * Robolectric tests of the launch path, using the Screens helpers and the same "alwiqayah"
 * database and "PREFS_NAME" preferences as the app. The first test starts the app repeatedly and
 * checks that the splash screen fills the database with 26 records and 190 pictures only when it
 * is empty. It also checks that the splash then opens MainActivity exactly once, even when the
 * splash is recreated. The second test taps every main-screen button and checks the screen each
 * one starts, including the saved bookmark's extras.
 */
package com.evdeto.alwiqayah;

import static com.evdeto.alwiqayah.Screens.*;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdeto.alwiqayah.Activity.MainActivity;
import com.evdeto.alwiqayah.Activity.Splash;
import com.evdeto.alwiqayah.Fragement.OneFragment;
import com.evdeto.alwiqayah.Fragement.TwoFragment;
import com.evdeto.alwiqayah.Notification.NotificationActivity;
import com.evdeto.alwiqayah.Slider.Slider3Activity;
import com.evdeto.alwiqayah.Slider.Slider4Activity;
import com.evdeto.alwiqayah.Slider.Slider5Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashSeedsOnceAndOpensTheMainScreen() throws Exception {
        Intent next = startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        open(next);
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals(26, db.getNumberOfRecords());
        assertEquals(190, db.getAllPicturesNew().size());

        // A second start over a filled database must leave both counts unchanged, so seeding must
        // not add duplicate rows.
        startApp();
        assertEquals(26, db.getNumberOfRecords());
        assertEquals(190, db.getAllPicturesNew().size());

        // the FIRST_RUN flag is set now, but an emptied database is seeded again
        db.close();
        RuntimeEnvironment.getApplication().deleteDatabase("alwiqayah");
        startApp();
        assertEquals(26, db.getNumberOfRecords());

        // a first start whose splash is recreated during its wait, as on rotation, seeds once and
        // opens the main screen once
        db.close();
        RuntimeEnvironment.getApplication().deleteDatabase("alwiqayah");
        // Clearing the preferences also clears the first-run flag, so this start counts as a true
        // first start.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().clear().commit();
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup().recreate();
        // Waits up to 200 × 50 ms = 10 s for the recreated splash to finish, then one more second,
        // so that a delayed start left over from the destroyed instance would already have been
        // recorded.
        for (int i = 0; i < 200 && !splash.get().isFinishing(); i++) Thread.sleep(50);
        Thread.sleep(1000);
        assertEquals(26, db.getNumberOfRecords());
        started(splash.get(), MainActivity.class);
        // getNextStartedActivity removes each intent it returns, so null here means MainActivity
        // was not started a second time.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        // The bookmark is stored before MainActivity is created, because the bookmark branch reads
        // it only when the button is clicked.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit()
                .putInt("BookMarkParentId", R.string.paryert17).putInt("BookMarkGlobalPos", 110).putInt("flag", 1).commit();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The buttons and screens arrays are paired by index. The bookmark button comes last, so
        // after the loop opened holds its SliderActivity intent.
        int[] buttons = {R.id.prayersbtn, R.id.minhabtn, R.id.noticbtn, R.id.aboutappbtn, R.id.hamedbtn,
                R.id.alawibtn, R.id.bookmarkbtn};
        Class<?>[] screens = {OneFragment.class, TwoFragment.class, NotificationActivity.class,
                Slider3Activity.class, Slider4Activity.class, Slider5Activity.class, SliderActivity.class};
        Intent opened = null;
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(main.findViewById(buttons[i]).performClick());
            opened = started(main, screens[i]);
        }
        assertEquals(R.string.paryert17, opened.getIntExtra("prayertitleid", 0));
        assertEquals(110, opened.getIntExtra("prayerstartpage", 0));
        assertEquals(1, opened.getIntExtra("flag", 0));
    }
}
