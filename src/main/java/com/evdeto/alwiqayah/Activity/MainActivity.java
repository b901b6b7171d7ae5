/*
 * Gives each of the seven main-screen buttons the same click handler, which picks the screen to
 * start from the tapped view's id. OneFragment and TwoFragment are started as activities through
 * an Intent, like the other screens. The bookmark button is handled differently: it reads three
 * ints from the private "PREFS_NAME" preferences and passes them as extras to SliderActivity.
 */
package com.evdeto.alwiqayah.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.Fragement.OneFragment;
import com.evdeto.alwiqayah.Fragement.TwoFragment;
import com.evdeto.alwiqayah.Notification.NotificationActivity;
import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.Slider.Slider3Activity;
import com.evdeto.alwiqayah.Slider.Slider4Activity;
import com.evdeto.alwiqayah.Slider.Slider5Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;

/**
 * Main screen: one button for each list, the reminders, the three about page sets and the saved
 * bookmark.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only ids in this array get the listener, so a new button must be added here as well as
        // given a branch in onClick.
        int[] buttons = {R.id.prayersbtn, R.id.minhabtn, R.id.bookmarkbtn, R.id.noticbtn,
                R.id.aboutappbtn, R.id.hamedbtn, R.id.alawibtn};
        for (int button : buttons) {
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.prayersbtn) {
            intent = new Intent(this, OneFragment.class);
        } else if (id == R.id.minhabtn) {
            intent = new Intent(this, TwoFragment.class);
        } else if (id == R.id.noticbtn) {
            intent = new Intent(this, NotificationActivity.class);
        } else if (id == R.id.aboutappbtn) {
            intent = new Intent(this, Slider3Activity.class);
        } else if (id == R.id.hamedbtn) {
            intent = new Intent(this, Slider4Activity.class);
        } else if (id == R.id.alawibtn) {
            intent = new Intent(this, Slider5Activity.class);
        } else {
            // The readers' bookmark action saves these three values in PREFS_NAME.
            SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
            intent = new Intent(this, SliderActivity.class);
            // When no bookmark has been saved, each of the three extras is -6, the default given
            // to getInt.
            intent.putExtra("prayertitleid", settings.getInt("BookMarkParentId", -6));
            intent.putExtra("prayerstartpage", settings.getInt("BookMarkGlobalPos", -6));
            intent.putExtra("flag", settings.getInt("flag", -6));
        }
        startActivity(intent);
    }
}
