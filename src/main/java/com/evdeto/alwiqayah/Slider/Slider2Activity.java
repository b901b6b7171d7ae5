/*
 * Shows the pictures of one prayer, fetched from the database with list type 1, as a slider that
 * moves only by hand, each page with a numbered caption. onCreate reads the prayer id and start
 * page from the intent, builds pages and hands them to SliderAdapter. Tapping an indicator goes
 * through onPageSelected, which moves globalPos, globalId and globalFavorite to the tapped picture
 * and its parent, then redraws the star. The options menu toggles that parent's favorite flag in
 * the database or saves globalPos and its parent as a bookmark in shared preferences.
 */
package com.evdeto.alwiqayah.Slider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.utility.DatabaseHandler;
import com.evdeto.alwiqayah.utility.PixClass;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;
import java.util.Vector;

public class Slider2Activity extends AppCompatActivity {
    /**
     * The adapter holds this same vector rather than a copy.
     */
    Vector<RecClass> pages = new Vector<>();

    /**
     * Current prayer id, picture id and favorite state. onPageSelected moves all three to the
     * tapped picture, and the star and bookmark actions read them.
     */
    int globalId;
    int globalPos;
    boolean globalFavorite;
    DatabaseHandler db;
    private Menu menu;


    /**
     * Rebuilds pages in query order, with a 1-based counter in each caption. Three pictures
     * give "-1", "-2", "-3" at positions 0 to 2.
     */
    private void preparePages(int prayerId) {


        List<PixClass> Pics = db.getAllPictures(1, prayerId);
        pages.removeAllElements();
        int j = 1;
        for (PixClass Pic : Pics) {
            // Pic.getParent() is used as a string resource id for the caption stem, and
            // getPixName() as the drawable id the adapter loads.
            pages.add(new RecClass(getResources().getString(Pic.getParent()) + "-" + Integer.toString(j), Pic.getPixName()));
            j++;
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider2);

        Toast.makeText(this, "لا تنسَ الدعاءَ لمؤلف الكتاب", Toast.LENGTH_LONG).show();
        db = new DatabaseHandler(this);
        Intent intent = getIntent();
        // A missing extra leaves -6, which is passed to the database unchanged.
        globalId = intent.getIntExtra("prayertitleid", -6);
        globalPos = intent.getIntExtra("prayerstartpage", -6);
        // Read before the menu exists, so onCreateOptionsMenu can pick the matching star icon.
        globalFavorite = db.isPicFovorite(globalId);
        preparePages(globalId);
        SliderView sliderView = findViewById(R.id.slider2);
        SliderAdapter sliderAdapter = new SliderAdapter(getApplicationContext(), pages);
        // The adapter reports mCount, not the vector size, so this must be reset whenever
        // pages changes.
        sliderAdapter.setCount(pages.size());
        sliderView.setSliderAdapter(sliderAdapter);
        // Pages change only by swiping or by tapping an indicator.
        sliderView.setAutoCycle(false);

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                onPageSelected(position);
            }
        });


    }

    /**
     * Pages follow query order. Position 0 gives the first picture's id.
     */
    public void onPageSelected(int position) {
        // Re-runs the query instead of reading pages. globalId may already hold the parent set by
        // an earlier selection.
        globalPos = db.getAllPictures(1, globalId).get(position).getPixId();

        int parentId = db.getParentOfPics(globalPos, 1);
        // From here on globalId is the parent, which the next selection queries and the star
        // toggle writes.
        globalId = parentId;
        globalFavorite = db.isPicFovorite(parentId);

        // Reads the menu field, so onCreateOptionsMenu must have run first.
        changeFavoriteIcon();
    }

    private void changeFavoriteIcon() {
        // The first item of the inflated menu carries the favorite icon: a filled star when set,
        // an add-star otherwise.
        if (globalFavorite)
            menu.getItem(0).setIcon(R.drawable.star);
        else menu.getItem(0).setIcon(R.drawable.addstar);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        this.menu = menu;
        getMenuInflater().inflate(R.menu.slider, menu);
        if (globalFavorite) {
            menu.getItem(0).setIcon(R.drawable.star);
        } else {
            menu.getItem(0).setIcon(R.drawable.addstar);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        if (id == R.id.action_back) {

        finish();
            return true;
        }
        if (id == R.id.action_star) {
            if (globalFavorite) {
                globalFavorite = false;

                item.setIcon(R.drawable.addstar);
            } else {
                globalFavorite = true;

                item.setIcon(R.drawable.star);
            }
                    // Saves the already flipped state for the current parent prayer.
                    db.changeFavorite(globalId, globalFavorite);
        } else if (id == R.id.action_bookmark) {
            SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // globalPos is the intent's start page until a page is selected. The saved flag 1
            // records this list type.
            int parentId = db.getParentOfPics(globalPos, 1);
            editor.putInt("BookMarkParentId", parentId);
            editor.putInt("BookMarkGlobalPos", globalPos);
            editor.putInt("flag", 1);
            // commit writes synchronously, so the toast shows only after the values are stored.
            editor.commit();
            Toast.makeText(this, getResources().getString(R.string.bookmarkadded), Toast.LENGTH_LONG).show();
        }


        // Star and bookmark fall through to here after their work, so they return the superclass
        // result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
