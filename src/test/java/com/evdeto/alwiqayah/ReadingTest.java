/*
 * Robolectric tests of reading. The list screens open SliderActivity with the extras
 * prayertitleid, prayerstartpage and flag, where flag is 0 for the prayers list and 1 for the
 * minha list. In the reader, the star item toggles a favourite in DatabaseHandler, the bookmark
 * item saves three values to "PREFS_NAME", and back asks through a dialog before closing. Other
 * tests cover the three about screens, reopening the bookmark from the main screen, and
 * indicator-dot taps that move the reader to another prayer. Each test first runs the splash, so
 * the database is seeded.
 */
package com.evdeto.alwiqayah;

import static com.evdeto.alwiqayah.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.Fragement.OneFragment;
import com.evdeto.alwiqayah.Fragement.TwoFragment;
import com.evdeto.alwiqayah.Slider.Slider2Activity;
import com.evdeto.alwiqayah.Slider.Slider3Activity;
import com.evdeto.alwiqayah.Slider.Slider4Activity;
import com.evdeto.alwiqayah.Slider.Slider5Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    Activity main;
    DatabaseHandler db;

    @Before
    public void start() throws Exception {
        // Starting through the splash seeds the database that every reader and the star checks
        // depend on.
        main = open(startApp());
        db = new DatabaseHandler(main);
    }

    /** Opens the list behind a main screen button and taps the title at the given row. */
    private Intent tapTitle(int button, Class<?> list, int listViewId, int count, int row, int title) throws Exception {
        // Opens a list screen from the main screen, checks its row count and the title text at
        // row, taps that row, and returns the SliderActivity intent. It also checks that the
        // list's back item finishes the list screen.
        main.findViewById(button).performClick();
        Activity screen = open(started(main, list));
        ListView listView = screen.findViewById(listViewId);
        assertEquals(count, listView.getAdapter().getCount());
        // Asking the adapter for the row with a null convertView builds a fresh row view, so its
        // text comes straight from the adapter.
        TextView shown = (TextView) listView.getAdapter().getView(row, null, listView);
        assertEquals(screen.getString(title), shown.getText().toString());
        shadowOf(listView).performItemClick(row);
        Intent intent = started(screen, SliderActivity.class);
        selectMenuItem(screen, R.id.action_back);
        assertTrue(screen.isFinishing());
        return intent;
    }

    /**
     * Builds the intent a list would send, so a test can open any reader directly at a chosen
     * title, start page and flag.
     */
    private static Intent reader(Class<?> screen, int title, int startPage, int flag) {
        return new Intent().setClassName("com.evdeto.alwiqayah", screen.getName())
                .putExtra("prayertitleid", title).putExtra("prayerstartpage", startPage).putExtra("flag", flag);
    }

    /**
     * Relies on the star being the first item of the options menu; the returned value is the
     * drawable the icon was created from (addstar or star).
     */
    private int starIcon(Activity reader) {
        return shadowOf(optionsMenu(reader).getItem(0).getIcon()).getCreatedFromResId();
    }

    private static void tapDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling the main looper runs whatever the click posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depends on the SliderView stub's layout: child 1 is the dot row, and its children are the
     * dots in page order.
     */
    private static void tapDot(Activity reader, int sliderId, int position) {
        ((ViewGroup) ((ViewGroup) reader.findViewById(sliderId)).getChildAt(1)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void groupZeroListOpensThePrayerOnItsFirstPicture() throws Exception {
        // Row 0 of the 15-row prayers list is paryert1. It opens at start page 1 with flag 0 and
        // shows 9 pictures, the first being img1 with the caption "title-1".
        Intent intent = tapTitle(R.id.prayersbtn, OneFragment.class, R.id.listView_one, 15, 0, R.string.paryert1);
        assertEquals(R.string.paryert1, intent.getIntExtra("prayertitleid", 0));
        assertEquals(1, intent.getIntExtra("prayerstartpage", 0));
        assertEquals(0, intent.getIntExtra("flag", -1));
        Activity reader = open(intent);
        assertEquals(9, pager(reader, R.id.slider).getAdapter().getCount());
        assertEquals(reader.getString(R.string.paryert1) + "-1", shownCaption(reader, R.id.slider));
        assertEquals(R.drawable.img1, shownPicture(reader, R.id.slider));
    }

    @Test
    public void groupOneListOpensThePrayerUnderTheMinhaTitle() throws Exception {
        // Row 0 of the 11-row minha list is paryert16, opened with flag 1. The reader titles
        // itself alminha and shows 18 pictures, starting at img76.
        Intent intent = tapTitle(R.id.minhabtn, TwoFragment.class, R.id.listView_two, 11, 0, R.string.paryert16);
        assertEquals(R.string.paryert16, intent.getIntExtra("prayertitleid", 0));
        assertEquals(1, intent.getIntExtra("flag", -1));
        AppCompatActivity reader = (AppCompatActivity) open(intent);
        assertEquals(reader.getString(R.string.alminha), reader.getSupportActionBar().getTitle().toString());
        assertEquals(18, pager(reader, R.id.slider).getAdapter().getCount());
        assertEquals(reader.getString(R.string.paryert16) + "-1", shownCaption(reader, R.id.slider));
        assertEquals(R.drawable.img76, shownPicture(reader, R.id.slider));
    }

    @Test
    public void readerStarsBookmarksAndAsksBeforeClosing() throws Exception {
        Activity reader = open(reader(SliderActivity.class, R.string.paryert2, 11, 0));
        assertEquals(R.drawable.addstar, starIcon(reader));
        selectMenuItem(reader, R.id.action_star);
        assertEquals(R.drawable.star, starIcon(reader));
        assertTrue(db.isPrayFovorite(R.string.paryert2));
        // A second reader for the same title shows the filled star, so the state comes from the
        // database when the reader is created, not from the first reader.
        Activity again = open(reader(SliderActivity.class, R.string.paryert2, 11, 0));
        assertEquals(R.drawable.star, starIcon(again));
        selectMenuItem(again, R.id.action_star);
        assertFalse(db.isPrayFovorite(R.string.paryert2));
        assertEquals(R.drawable.addstar, starIcon(again));

        // Bookmarking saves exactly the three extras this reader was opened with: paryert2, page
        // 11 and flag 0.
        selectMenuItem(reader, R.id.action_bookmark);
        SharedPreferences prefs = reader.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        assertEquals(R.string.paryert2, prefs.getInt("BookMarkParentId", 0));
        assertEquals(11, prefs.getInt("BookMarkGlobalPos", 0));
        assertEquals(0, prefs.getInt("flag", -1));
        assertEquals(reader.getString(R.string.bookmarkadded), ShadowToast.getTextOfLatestToast());

        // Back first shows a dialog. Its positive button starts an ACTION_VIEW intent for a store
        // page and leaves the reader open; only the negative button finishes the reader.
        selectMenuItem(reader, R.id.action_back);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.craftsapp"), store.getData());
        assertFalse(reader.isFinishing());
        selectMenuItem(reader, R.id.action_back);
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void groupOneReaderShowsPicturesInQueryOrder() throws Exception {
        // Slider2Activity opened for paryert17 at page 108 still starts on pager item 0, showing
        // img94 as that prayer's first picture out of 18.
        Activity reader = open(reader(Slider2Activity.class, R.string.paryert17, 108, 1));
        assertEquals(18, pager(reader, R.id.slider2).getAdapter().getCount());
        assertEquals(0, pager(reader, R.id.slider2).getCurrentItem());
        assertEquals(reader.getString(R.string.paryert17) + "-1", shownCaption(reader, R.id.slider2));
        assertEquals(R.drawable.img94, shownPicture(reader, R.id.slider2));

        selectMenuItem(reader, R.id.action_star);
        assertTrue(db.isPrayFovorite(R.string.paryert17));
        assertEquals(R.drawable.star, starIcon(reader));
        selectMenuItem(reader, R.id.action_bookmark);
        // The bookmark stores 108, the start page the reader was given, not the pager position 0.
        assertEquals(108, reader.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).getInt("BookMarkGlobalPos", 0));
        assertEquals(reader.getString(R.string.bookmarkadded), ShadowToast.getTextOfLatestToast());
        selectMenuItem(reader, R.id.action_back);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aboutPagesOpenOnTheirFirstPage() throws Exception {
        // Five arrays paired by index: the button, screen, slider id, page count, exact first
        // caption and first picture of each about screen. The third caption has no "-1" suffix,
        // unlike the other two.
        int[] buttons = {R.id.aboutappbtn, R.id.hamedbtn, R.id.alawibtn};
        Class<?>[] screens = {Slider3Activity.class, Slider4Activity.class, Slider5Activity.class};
        int[] sliders = {R.id.slider3, R.id.slider4, R.id.slider5};
        int[] pages = {2, 4, 1};
        String[] captions = {"نبذة عن التطبيق -1", "نبذة عن الحبيب حامد بن علوي بن طاهر الحداد -1",
                "نبذة عن الحبيب علوي بن طاهر الحداد"};
        int[] pictures = {R.drawable.intro1, R.drawable.hamed, R.drawable.alawi};
        for (int i = 0; i < screens.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Activity about = open(started(main, screens[i]));
            assertEquals(pages[i], pager(about, sliders[i]).getAdapter().getCount());
            assertEquals(captions[i], shownCaption(about, sliders[i]));
            assertEquals(pictures[i], shownPicture(about, sliders[i]));
            selectMenuItem(about, R.id.action_back);
            assertTrue(about.isFinishing());
        }
    }

    @Test
    public void mainScreenOpensTheSavedBookmark() throws Exception {
        // The main screen's bookmark button always starts SliderActivity. Here it reopens
        // paryert3, which has 3 pages, at its first caption.
        Activity reader = open(reader(SliderActivity.class, R.string.paryert3, 14, 0));
        selectMenuItem(reader, R.id.action_bookmark);
        main.findViewById(R.id.bookmarkbtn).performClick();
        Activity bookmarked = open(started(main, SliderActivity.class));
        assertEquals(3, pager(bookmarked, R.id.slider).getAdapter().getCount());
        assertEquals(bookmarked.getString(R.string.paryert3) + "-1", shownCaption(bookmarked, R.id.slider));
    }

    @Test
    public void dotTapsKeepTheStarAndBookmarkOnTheShownPrayer() throws Exception {
        Activity reader = open(reader(SliderActivity.class, R.string.paryert12, 39, 0));
        // Opened at page 39 for paryert12, tapping dot 13 shows paryert12-3. Bookmarking after
        // that saves 40, so star and bookmark follow the page the dot moved to.
        tapDot(reader, R.id.slider, 13);
        assertEquals(reader.getString(R.string.paryert12) + "-3", shownCaption(reader, R.id.slider));
        selectMenuItem(reader, R.id.action_star);
        assertTrue(db.isPrayFovorite(R.string.paryert12));
        selectMenuItem(reader, R.id.action_bookmark);
        assertEquals(40, reader.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).getInt("BookMarkGlobalPos", 0));

        Activity minha = open(reader(SliderActivity.class, R.string.paryert19, 135, 1));
        tapDot(minha, R.id.slider, 0);
        selectMenuItem(minha, R.id.action_star);
        assertTrue(db.isPrayFovorite(R.string.paryert19));

        // The bookmark saved from Slider2Activity with flag 1 reopens through the main screen in
        // SliderActivity, showing 11 pages for paryert21.
        Activity second = open(reader(Slider2Activity.class, R.string.paryert21, 154, 1));
        tapDot(second, R.id.slider2, 1);
        selectMenuItem(second, R.id.action_star);
        assertTrue(db.isPrayFovorite(R.string.paryert21));
        selectMenuItem(second, R.id.action_bookmark);
        main.findViewById(R.id.bookmarkbtn).performClick();
        Activity bookmarked = open(started(main, SliderActivity.class));
        assertEquals(11, pager(bookmarked, R.id.slider).getAdapter().getCount());
        assertEquals(bookmarked.getString(R.string.paryert21) + "-1", shownCaption(bookmarked, R.id.slider));
    }
}
