/*
 * Shows a single captioned biography picture in a slider that does not cycle, and closes on the
 * menu's back action. With only position 0 there is no start position to set and no selection
 * handling.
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

public class Slider5Activity extends AppCompatActivity {
    Vector<RecClass> pages = new Vector<>();

    private void preparePages() {

        pages.removeAllElements();
        // The one entry sits at position 0, which the slider shows by default.
        pages.add(new RecClass("نبذة عن الحبيب علوي بن طاهر الحداد",R.drawable.alawi));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider5);

        preparePages();
        SliderView sliderView = findViewById(R.id.slider5);
        SliderAdapter sliderAdapter = new SliderAdapter(getApplicationContext(), pages);
        // A count of 1 matches the vector; a larger count would make the adapter read past its
        // end.
        sliderAdapter.setCount(pages.size());
        sliderView.setSliderAdapter(sliderAdapter);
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

        getMenuInflater().inflate(R.menu.alawi, menu);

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
