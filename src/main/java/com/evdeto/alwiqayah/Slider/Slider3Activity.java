/*
 * Shows two fixed introduction pictures with captions in a slider that moves only by swiping, and
 * closes on the menu's back action. preparePages adds them last page first and onCreate opens on
 * the last position, so reading runs from position 1 down to 0.
 */
package com.evdeto.alwiqayah.Slider;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.R;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderView;

import java.util.Vector;

public class Slider3Activity extends AppCompatActivity {
    Vector<RecClass> pages = new Vector<>();

    int globalPos;
    boolean globalFavorite;

    private void preparePages() {



        pages.removeAllElements();
        // Position 0 holds the caption ending -2 and position 1 the one ending -1.
        pages.add(new RecClass("نبذة عن التطبيق -2",R.drawable.intro2));
        pages.add(new RecClass("نبذة عن التطبيق -1",R.drawable.intro1));


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider3);

        preparePages();
        SliderView sliderView = findViewById(R.id.slider3);
        SliderAdapter sliderAdapter = new SliderAdapter(getApplicationContext(), pages);
        sliderAdapter.setCount(pages.size());
        sliderView.setSliderAdapter(sliderAdapter);
        // Position size-1, here 1, is the page captioned -1, so the slider opens there and the
        // reader swipes toward position 0.
        sliderView.setCurrentPagePosition(pages.size() - 1);
        sliderView.setAutoCycle(false);

        // The listener body is empty, so indicator taps start no extra work.
        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {

            }
        });


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.haddad, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        // Only the back action is handled; other items go to the superclass.
        if (id == R.id.action_back) {

            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
