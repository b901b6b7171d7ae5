/*
 * Lets the user pick a prayer title and type an hour and minute, then saves a daily reminder for
 * it. The spinner is filled from the prayer title resource ids returned by the database. Each id
 * is turned into text, so a spinner position and a list index point to the same prayer. On the add
 * button, the time is checked, a NotificationClass is built and stored, and the alarm is set
 * through NotificationManager. Control then moves on to MainActivity.
 */
package com.evdeto.alwiqayah.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.Activity.MainActivity;
import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import java.util.ArrayList;

public class AddNotic extends AppCompatActivity {

    Button addNewNotification ;


    /**
     * String resource ids of the prayer titles, kept in the same order as the spinner items.
     */
    ArrayList<Integer> titlesIds;
    Spinner titlesSpinner ;
    TimePicker timePicker ;

    DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_four);
         db = new DatabaseHandler(this);
         titlesIds = db.getPrayersTitles();
         // The database returns resource ids, not text, so they are resolved here before they
         // reach the adapter.
         String[] titles = getTitles(titlesIds);
         titlesSpinner = findViewById(R.id.titlessp);

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>
                (this.getApplicationContext(),android.R.layout.simple_spinner_item, titles);
        titlesSpinner.setAdapter(adapter);
        final EditText hourET = findViewById(R.id.hourtime);
        final EditText minET = findViewById(R.id.mintime);

        addNewNotification = findViewById(R.id.addnotification);
        addNewNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Empty or non-numeric input, or a time that is not on a clock, is refused with a
                // message, and nothing is stored or scheduled.
                int hour, minute;
                try {
                    hour =Integer.parseInt(hourET.getText().toString());
                    minute = Integer.parseInt(minET.getText().toString());
                } catch (NumberFormatException e) {
                    // Setting -1 sends a parse failure through the same range check, and so the
                    // same message, as an out-of-range time.
                    hour = minute = -1;
                }
                if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                    Toast.makeText(AddNotic.this, R.string.invalidtime, Toast.LENGTH_LONG).show();
                    return;
                }

               // The spinner position indexes titlesIds directly, because the adapter was built
               // from that list in the same order; position 2 selects titlesIds.get(2). New
               // reminders always start enabled.
               NotificationClass nc = new NotificationClass(titlesIds.get(titlesSpinner.getSelectedItemPosition()),
                       hour,minute,true);
                // The record is stored before the alarm is set, and the alarm id becomes the
                // request code of the broadcast PendingIntent. A later call with an equal id
                // updates that same PendingIntent instead of adding a second alarm.
                db.addNotification(nc);
                NotificationManager notificationManager = new NotificationManager();
                notificationManager.manageNotification(getApplicationContext(),
                        nc.getALarmId(),nc);
                Intent intent = new Intent(AddNotic.this, MainActivity.class);
                startActivity(intent);


            }
        });




    }


    /**
     * Resolves each id with getResources().getString, keeping the input order. An empty list gives
     * an empty array, and an id that is not a string resource throws.
     */
    private String[] getTitles(ArrayList<Integer> titlesIds){
        String titles[] = new String[titlesIds.size()];
        for (int i=0; i< titlesIds.size() ;i++){
            titles[i] = getResources().getString(titlesIds.get(i));
        }
return titles ;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.notic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_back) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
