package com.evdeto.alwiqayah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.evdeto.alwiqayah.Activity.Splash;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app's screens the way the system and a person would. */
final class Screens {

    /** Starts the launcher activity the manifest names and returns the intent it opens. */
    static Intent startApp() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) Thread.sleep(50);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Creates and shows the activity an intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent an activity started last, checked to name the given screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The options menu the action bar shows. */
    static Menu optionsMenu(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    /** Taps an item of the action bar's menu. */
    static void selectMenuItem(Activity activity, int itemId) {
        optionsMenu(activity).performIdentifierAction(itemId, 0);
    }

    static ViewPager pager(Activity activity, int sliderId) {
        return (ViewPager) ((ViewGroup) activity.findViewById(sliderId)).getChildAt(0);
    }

    /** The page view the slider shows now. */
    static View shownPage(Activity activity, int sliderId) {
        ViewPager pager = pager(activity, sliderId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    static String shownCaption(Activity activity, int sliderId) {
        return ((TextView) shownPage(activity, sliderId).findViewById(R.id.tv_auto_image_slider)).getText().toString();
    }

    static int shownPicture(Activity activity, int sliderId) {
        ImageView image = shownPage(activity, sliderId).findViewById(R.id.iv_auto_image_slider);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
