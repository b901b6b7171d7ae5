/*
 * Lists the prayer titles from DatabaseHandler.getAllPrayersTitles(1) and, on a tap, opens
 * SliderActivity with that title's id, its start page and flag 1. It follows the same steps as
 * OneFragment, with 1 in place of 0 for both the query argument and the flag. The inner adapter
 * resolves each title's string resource id when a row is drawn, and an action_back menu item
 * closes the screen.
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

public class TwoFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_two);

        DatabaseHandler db = new DatabaseHandler(this);

        // The 1 here selects which titles load; the flag extra below carries the same value.
        List<TitleClass> Items = db.getAllPrayersTitles(1);
        final MyCustomAdapter myadpter = new MyCustomAdapter(Items);

        ListView listView = findViewById(R.id.listView_two);
        listView.setAdapter(myadpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                int prayerId=myadpter.getPrayerId(position);
                int startPicOfPrayer=myadpter.getPrayerStartPosition(position);
                Intent intent=new Intent(TwoFragment.this,SliderActivity.class);
                 // The extra keys must match what SliderActivity reads; the start page comes from
                 // the adapter rather than from a second database query.
                 intent.putExtra("prayertitleid",prayerId);
                intent.putExtra("prayerstartpage",startPicOfPrayer);
                intent.putExtra("flag",1);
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
        // Returning true marks the back item as handled; other items fall through to the
        // superclass.
        if (item.getItemId() == R.id.action_back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the list passed in; the default empty list is replaced in the constructor, so getCount
     * returns the size of the database list.
     */
    class  MyCustomAdapter extends BaseAdapter {
        List<TitleClass> Items=new ArrayList<>();
        MyCustomAdapter(List<TitleClass> Items){
            this.Items=Items;
        }

        public int getPrayerId(int position){
            return Items.get(position).getId();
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

        public int getPrayerStartPosition(int position){
            return Items.get(position).getStartPage();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Each call inflates a fresh row with a null parent and loads the font from the assets
            // again; convertView is ignored.
            View view = getLayoutInflater().inflate(R.layout.lis_view,null);
            TextView name = view.findViewById(R.id.title);
            name.setText(getBaseContext().getString(Items.get(i).getDisplayedName()));
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lotus-bold.ttf");
            name.setTypeface(font);
             return view;
        }
    }
}
