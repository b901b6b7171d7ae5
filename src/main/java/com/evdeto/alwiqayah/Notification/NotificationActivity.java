/*
 * Shows the stored reminders and lets the user open, add or delete them. In onCreate, the database
 * records become Listnotic rows, with each prayer id resolved to its title text, and the rows go
 * to an inner BaseAdapter. The floating button opens AddNotic. Tapping a row opens one of two
 * slider screens, chosen by the database, with the prayer id and start page. A row's delete icon
 * removes the record from the database and from the adapter's list. The list is built only in
 * onCreate, so additions show up when this activity is created again.
 */
package com.evdeto.alwiqayah.Notification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.Slider.Slider2Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {
DatabaseHandler db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic);
        FloatingActionButton fab1 = findViewById(R.id.fab1);
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotificationActivity.this,AddNotic.class);
                startActivity(intent);

            }
        });
        db = new DatabaseHandler(this);
        // The rows are built once here; the adapter keeps this same list object and edits it on
        // delete.
        ArrayList<Listnotic> items = getList(db.getAllNotifications());
        final MyCustomAdapter myadpter;
        myadpter = new MyCustomAdapter(items);
        ListView listView = findViewById(R.id.listView_notic);
        listView.setAdapter(myadpter);




        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions match the adapter's Items, which is kept in step on delete through
                // notifyDataSetChanged.
                int PrayerID = myadpter.getPrayerId(position);
                int pos = db.getStartPicOfPrayer(PrayerID);
                // A flag of 1 picks Slider2Activity and any other value picks SliderActivity. Both
                // get the same three extras, including the flag itself.
                int flag=db.isTariqa(PrayerID);
                Intent in;
                if(flag==1)
                 in= new Intent(
                        NotificationActivity.this,
                        Slider2Activity.class);
                else

                    in= new Intent(
                            NotificationActivity.this,
                            SliderActivity.class);

                in.putExtra("flag",flag);
                in.putExtra("prayertitleid",PrayerID);
                in.putExtra("prayerstartpage", pos);

                startActivity(in);
            }
        });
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



    /**
     * Each record's prayer id is a string resource id, used both for the shown title and kept as
     * the prayer id, in the same order as the input.
     */
    private ArrayList<Listnotic> getList(List<NotificationClass> titles) {
        ArrayList<Listnotic> items = new ArrayList<>();
        for (int i = 0;i < titles.size();i++){
            items.add(new Listnotic(
                    titles.get(i).getNotificationId(),
                    getResources().getString(titles.get(i).getPrayerId()),
                    titles.get(i).getPrayerId()));
        }
        return items;
    }

    /**
     * Adapter over the Listnotic rows. It reads the time text and deletes records through the
     * activity's DatabaseHandler.
     */
    class MyCustomAdapter extends BaseAdapter {

        ArrayList<Listnotic> Items = new ArrayList<Listnotic>();

        MyCustomAdapter(ArrayList<Listnotic> items)
        {
            Items = items;
        }

        public int getPrayerId(int pos){
            return Items.get(pos).getPrayerId();
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public String getItem(int position) {
            return Items.get(position).Name;
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the position, not the stored notification id.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            LayoutInflater inflater = getLayoutInflater();
            // A new row is inflated on every call, without reusing the passed view, so every row
            // gets fresh listeners bound to its current position.
            view = inflater.inflate(R.layout.lis_notic, null);
            TextView name = view.findViewById(R.id.titlenotic);
            name.setText(Items.get(position).Name);
            TextView time = view.findViewById(R.id.notitime);

            // The time text is read from the database on each bind, keyed by the row's
            // notification id.
            time.setText(db.getNotificationHour(Items.get(position).getNotificationId()));

            Typeface titlefont = Typeface.createFromAsset(getAssets(),"fonts/lotus-bold.ttf");// for titles of azkar
            name.setTypeface(titlefont);

            ImageView imv = view.findViewById(R.id.deletenotificationbtn);
            imv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    // The record is removed from the database first, then the row from the list.
                    // notifyDataSetChanged then rebinds every row, so the positions captured by
                    // the other delete listeners shift to match.
                    db.deleteNotification(Items.get(position).getNotificationId());
                    Items.remove(position);
                    notifyDataSetChanged();

                }
            });

            return view;
        }


    }
}
