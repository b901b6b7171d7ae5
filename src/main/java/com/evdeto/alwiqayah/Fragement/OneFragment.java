/*
 * Shows the prayer titles that DatabaseHandler.getAllPrayersTitles(0) returns as a list, each row
 * drawn with a font from the assets. The inner adapter holds that list and serves both the row
 * text and the tap handler, so a tapped position yields the matching title id and start page,
 * which go to SliderActivity with flag 0. A menu item with id action_back closes the activity.
 */
package com.evdeto.alwiqayah.Fragement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;
import com.evdeto.alwiqayah.utility.TitleClass;

import java.util.ArrayList;
import java.util.List;

public class OneFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_one);

        DatabaseHandler db = new DatabaseHandler(this);

        List<TitleClass> Items = db.getAllPrayersTitles(0);
        final MyCustomAdapter myadpter = new MyCustomAdapter(Items);

        ListView listView = findViewById(R.id.listView_one);
        listView.setAdapter(myadpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the same adapter list that drew the rows, so the id and
                // start page belong to the row that was tapped.
                int prayerId=myadpter.getPrayerId(position);
                int startPicOfPrayer=myadpter.getPrayerStartPosition(position);
                Intent intent=new Intent(OneFragment.this,SliderActivity.class);
                intent.putExtra("prayertitleid",prayerId);
                intent.putExtra("prayerstartpage",startPicOfPrayer);
                // TwoFragment sends the same three extras with flag 1; this screen uses 0,
                // matching the 0 passed to getAllPrayersTitles.
                intent.putExtra("flag",0);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the back item is handled here; any other item goes to the default handling.
        if (item.getItemId() == R.id.action_back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over the TitleClass list; positions are indexes into that list, and getDisplayedName
     * holds a string resource id that is resolved each time a row is drawn.
     */
    class  MyCustomAdapter extends BaseAdapter {
        List<TitleClass> Items=new ArrayList<>();

        MyCustomAdapter(List<TitleClass> Items){
            this.Items=Items;
        }

        public int getPrayerId(int position){
            return Items.get(position).getId();
        }


        public int getPrayerStartPosition(int position){
            return Items.get(position).getStartPage();
        }
        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public String getItem(int i) {
            return getBaseContext().getString(Items.get(i).getDisplayedName());
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row is inflated on every call and convertView is not used, so each visible row
            // gets its own fresh view and typeface object.
            View view = getLayoutInflater().inflate(R.layout.lis_view,null);
            TextView name = view.findViewById(R.id.title);
            name.setText(getBaseContext().getString(Items.get(i).getDisplayedName()));
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lotus-bold.ttf");
            name.setTypeface(font);

            return view;
        }
    }
}
