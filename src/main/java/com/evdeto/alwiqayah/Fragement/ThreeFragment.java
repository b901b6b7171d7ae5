/*
 * Lists every saved notification with its prayer title and time, lets the user delete one, and
 * opens the prayer's slides on a tap. The view setup loads NotificationClass records from
 * DatabaseHandler and turns each into a Listnotic holding the notification id, the title text and
 * the prayer id. The adapter shares the fragment's db field: it reads each row's time from the
 * database and deletes through it. A tap looks up the prayer's start page and picks
 * Slider2Activity when isTariqa returns 1, otherwise SliderActivity.
 */
package com.evdeto.alwiqayah.Fragement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdeto.alwiqayah.Notification.Listnotic;
import com.evdeto.alwiqayah.Notification.NotificationClass;
import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.Slider.Slider2Activity;
import com.evdeto.alwiqayah.Slider.SliderActivity;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends Fragment implements View.OnClickListener {
  /**
   * Created in onCreateView and then used by the tap listener and the adapter, which are both set
   * up after it in that same method.
   */
  DatabaseHandler db;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_three, container, false);
        db = new DatabaseHandler(getContext());
        List<NotificationClass> notificationClassList = db.getAllNotifications();
        ArrayList<Listnotic> lis=getList(notificationClassList);
        final MyCustomAdapter myadpter = new MyCustomAdapter(lis);
        ListView listView = viewRoot.findViewById(R.id.listView_three);
        listView.setAdapter(myadpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                int prayerId=myadpter.getPrayerId(position);
                // The start page is queried from the database here, whereas the title lists carry
                // it in their items.
                int startPicOfPrayer=db.getStartPicOfPrayer(prayerId);
                Intent intent;
                // Only the value 1 selects Slider2Activity; any other value, including 0, goes to
                // SliderActivity.
                if(db.isTariqa(prayerId)==1) {
                  intent = new Intent(getActivity(), Slider2Activity.class);
                }
                else {
                     intent=new Intent(getActivity(),SliderActivity.class);
                }
                intent.putExtra("prayertitleid",prayerId);
                intent.putExtra("prayerstartpage",startPicOfPrayer);
                startActivity(intent);
            }
        });

        return viewRoot;
    }

    /**
     * Builds one Listnotic per record in the same order; the prayer id is also passed to getString
     * as a string resource id for the title, so an id with no matching string makes getString
     * throw.
     */
    private ArrayList<Listnotic> getList(List<NotificationClass> notificationClassList) {
        ArrayList<Listnotic> items=new ArrayList<>();
        for(int i=0;i<notificationClassList.size();i++){
            items.add(new Listnotic(notificationClassList.get(i).getNotificationId(),getResources()
                    .getString(notificationClassList.get(i).getPrayerId()),
                    notificationClassList.get(i).getPrayerId()));
        }
        return items;
    }

    @Override
    public void onClick(View view) {

    }

    class MyCustomAdapter extends BaseAdapter {
        ArrayList<Listnotic> Items=new ArrayList<>();
        MyCustomAdapter(ArrayList<Listnotic> Items){
            this.Items=Items;
        }

        public int getPrayerId(int position){
            return Items.get(position).getPrayerId();
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public String getItem(int i) {
            return Items.get(i).Name;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView( final int i, View convertView, ViewGroup viewGroup) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.lis_notic,null);
            TextView name = view.findViewById(R.id.titlenotic);
            name.setText(Items.get(i).Name);
            TextView time = view.findViewById(R.id.notitime);
            // The time text comes from one database query per row, keyed by the notification id.
            time.setText(db.getNotificationHour(Items.get(i).getNotificationId()));

            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/lotus-bold.ttf");
            name.setTypeface(font);
            ImageView deletbtn=view.findViewById(R.id.deletenotificationbtn);
            deletbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The database row is removed first, then the list entry; notifyDataSetChanged
                    // makes the list call getView again, so each row's listener captures its new
                    // position after later entries shift down, e.g. deleting position 1 of 3 makes
                    // the old position 2 rebind as 1.
                    db.deleteNotification(Items.get(i).getNotificationId());
                    Items.remove(i);
                    notifyDataSetChanged();
                }
            });

            return view;
        }
    }
}
