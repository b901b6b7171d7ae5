/*
 * Shows the pictures of one prayer from the list type given by the intent's flag. The pages are
 * laid out in reverse, so the slider opens on the first picture at the last position and reads
 * toward position 0. onCreate loads the intent extras, then builds pages and the adapter. An
 * indicator tap goes through onPageSelected, which maps the position back to query order and moves
 * globalPos, globalId and globalFavorite to that picture and its parent. The menu toggles the
 * parent's favorite flag, saves a bookmark together with the flag, or, for back, shows a dialog
 * whose buttons either open a web page or close the activity.
 */
package com.evdeto.alwiqayah.Slider;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.utility.DatabaseHandler;
import com.evdeto.alwiqayah.utility.PixClass;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;
import java.util.Vector;

public class SliderActivity extends AppCompatActivity {
    Vector<RecClass> pages = new Vector<RecClass>();

    int globalId;
    int globalPos;
    /**
     * List type passed to every database query and saved with bookmarks. The value 1 also switches
     * the action bar title.
     */
    int flag;
    boolean globalFavorite;
    DatabaseHandler db;
    private Menu menu;


    private void preparePages(int prayerId, int flag) {

        List<PixClass> Pics = db.getAllPictures(flag, prayerId);
        pages.removeAllElements();
        // Walks the query backwards and numbers each caption i+1. For 3 pictures, positions 0, 1,
        // 2 get query indices 2, 1, 0 and captions -3, -2, -1.
        for (int i = Pics.size() - 1; i > -1; i--) {
            pages.add(new RecClass(getResources().getString(Pics.get(i).getParent()) + "-" + Integer.toString(i + 1), Pics.get(i).getPixName()));

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);

        Toast.makeText(this, "لا تنسَ الدعاءَ لمؤلف الكتاب", Toast.LENGTH_LONG).show();
        db = new DatabaseHandler(this);
        Intent intent = getIntent();
        globalId = intent.getIntExtra("prayertitleid", -6);
        globalPos = intent.getIntExtra("prayerstartpage", -6);
        // A missing extra leaves -6, which is passed to the database unchanged.
        flag = intent.getIntExtra("flag", -6);
        // Read before the menu exists, so onCreateOptionsMenu can pick the matching star icon.
        globalFavorite = db.isPicFovorite(globalId);
        preparePages(globalId, flag);
        // Only flag 1 changes the title; other values keep the default.
        if (flag == 1) getSupportActionBar().setTitle(R.string.alminha);
        SliderView sliderView = findViewById(R.id.slider);
        SliderAdapter sliderAdapter = new SliderAdapter(getApplicationContext(), pages);
        sliderAdapter.setCount(pages.size());
        sliderView.setSliderAdapter(sliderAdapter);

        // Position size-1 holds query index 0, so the slider opens on the first picture.
        sliderView.setCurrentPagePosition(pages.size() - 1);
        sliderView.setAutoCycle(false);

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                onPageSelected(position);
            }
        });


    }

    /**
     * Inverse of the reversed layout: with 3 pages, position 2 gives the first picture's id and
     * position 0 the third's.
     */
    public void onPageSelected(int position) {
        // Re-queries rather than reading pages, and mirrors the position using pages.size(), so
        // both lists must have the same length.
        globalPos = db.getAllPictures(flag, globalId).get(pages.size() - 1 - position).getPixId();

        int parentId = db.getParentOfPics(globalPos, flag);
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


        // Back does not close the activity at once. It shows a dialog, and only the negative
        // button finishes the activity.
        if (id == R.id.action_back) {
            ImageView imageView = new ImageView(SliderActivity.this);
            final AlertDialog dialog2 = new AlertDialog.Builder(SliderActivity.this).create();
            imageView.setImageResource(R.drawable.imgh2);

            dialog2.setTitle("تطبيق حرفتي دليل الحرفيين");
            dialog2.setMessage("ادعمنا بتنزيل تطبيق حرفتي");
            dialog2.setButton(DialogInterface.BUTTON_POSITIVE, "تنزيل",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {


                            dialog.dismiss();
                            // The positive button dismisses the dialog and opens a web page
                            // through ACTION_VIEW, leaving this activity open underneath.
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.craftsapp"));
                            startActivity(intent);

                        }
                    });
            dialog2.setButton(DialogInterface.BUTTON_NEGATIVE, "اغلاق",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {


                            dialog.dismiss();
                            // Dismissing and then finishing closes both the dialog and the slider.
                            finish();
                        }
                    });
            // The image view built above becomes the dialog's content below the message.
            dialog2.setView(imageView);
            dialog2.show();
            // Returns true so the superclass does not also handle back.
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

            // The parent is looked up with the current flag, and the flag is stored alongside so
            // the saved ids keep their list type.
            int parentId = db.getParentOfPics(globalPos, flag);
            editor.putInt("BookMarkParentId", parentId);
            editor.putInt("BookMarkGlobalPos", globalPos);
            editor.putInt("flag", flag);
            // commit writes synchronously, so the toast shows only after the values are stored.
            editor.commit();
            Toast.makeText(this, getResources().getString(R.string.bookmarkadded), Toast.LENGTH_LONG).show();
        }


        // Star and bookmark fall through to here after their work, so they return the superclass
        // result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
