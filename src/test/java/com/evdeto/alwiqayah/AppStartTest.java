package com.evdeto.alwiqayah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the launcher activity the manifest names and waits until it opens the next screen. */
    static Intent startApp() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) Thread.sleep(50);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashSeedsOnceAndOpensTheMainScreen() throws Exception {
        Intent next = startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals(26, db.getNumberOfRecords());
        assertEquals(190, db.getAllPicturesNew().size());

        startApp();
        assertEquals(26, db.getNumberOfRecords());
        assertEquals(190, db.getAllPicturesNew().size());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("PREFS_NAME", 0).edit().putInt("BookMarkParentId", R.string.paryert17)
                .putInt("BookMarkGlobalPos", 110).putInt("flag", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.prayersbtn, R.id.minhabtn, R.id.noticbtn, R.id.aboutappbtn, R.id.hamedbtn,
                R.id.alawibtn, R.id.bookmarkbtn};
        Class<?>[] screens = {OneFragment.class, TwoFragment.class, NotificationActivity.class,
                Slider3Activity.class, Slider4Activity.class, Slider5Activity.class, SliderActivity.class};
        Intent opened = null;
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(main.findViewById(buttons[i]).performClick());
            opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        assertEquals(R.string.paryert17, opened.getIntExtra("prayertitleid", 0));
        assertEquals(110, opened.getIntExtra("prayerstartpage", 0));
        assertEquals(1, opened.getIntExtra("flag", 0));
    }
}
