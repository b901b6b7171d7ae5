/*
 * Lets the user pick a prayer title from a spinner, type an hour and minute, and save that as a
 * notification. The view setup loads title resource ids from DatabaseHandler, turns them into
 * strings for the spinner, and keeps the ids in titlesIds so a spinner position maps back to its
 * id. The add button checks the time, stores a NotificationClass through the database, hands it to
 * NotificationManager, and then opens MainActivity.
 */
package com.evdeto.alwiqayah.Fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdeto.alwiqayah.Activity.MainActivity;
import com.evdeto.alwiqayah.Notification.NotificationClass;
import com.evdeto.alwiqayah.Notification.NotificationManager;
import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.utility.DatabaseHandler;

import java.util.ArrayList;

public class FourFragment extends Fragment implements View.OnClickListener{

    Button addNewNotification;
    DatabaseHandler db;
    /**
     * Resource ids of the prayer titles, in the same order as the spinner entries, so index i here
     * belongs to spinner position i.
     */
    ArrayList<Integer> titlesIds;
    Spinner titlesSpinner;
    TimePicker timePicker;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Resolves each id to its string in order, so the array has the same length and order as the
     * id list; an empty list gives an empty array and an empty spinner.
     */
    private String[] getTitles(ArrayList<Integer> titlesIds) {
        String[] titles = new String[titlesIds.size()];
        for (int i = 0; i < titlesIds.size(); i++) {
            titles[i] = getResources().getString(titlesIds.get(i));
        }
        return titles;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_four, container, false);
        db = new DatabaseHandler(getContext());
        titlesIds = db.getPrayersTitles();
        String[] titles = getTitles(titlesIds);
        titlesSpinner = viewRoot.findViewById(R.id.titlessp);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, titles);
        titlesSpinner.setAdapter(adapter);
        final EditText hourET=viewRoot.findViewById(R.id.hourtime);
        final EditText minET=viewRoot.findViewById(R.id.mintime);
        addNewNotification=viewRoot.findViewById(R.id.addnotification);
        addNewNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must hold a time of day; otherwise a message is shown and nothing
                // is stored or scheduled.
                int hour, minute;
                try {
                    hour=Integer.parseInt(hourET.getText().toString());
                    minute=Integer.parseInt(minET.getText().toString());
                } catch (NumberFormatException e) {
                    // A blank or non-numeric field makes parseInt throw; setting both to -1 sends
                    // the input into the range check below, so an empty hour field with minute 30
                    // still shows the invalid-time message, as does hour 7 with minute 75.
                    hour = minute = -1;
                }
                if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                    Toast.makeText(getContext(), R.string.invalidtime, Toast.LENGTH_LONG).show();
                    return;
                }
                // The selected spinner position indexes titlesIds, which shares its order with the
                // adapter's titles, so the stored id is the one for the title on screen.
                NotificationClass notificationClass = new NotificationClass(titlesIds.get(titlesSpinner.getSelectedItemPosition()),hour, minute,true);
                db.addNotification(notificationClass);
                NotificationManager notificationManager=new NotificationManager();
                // The record is written to the database before scheduling, and the alarm id given
                // to the manager is read from that same object.
                notificationManager.manageNotification(getContext(),notificationClass.getALarmId(),notificationClass);
                Intent intent=new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });

        return viewRoot;
    }

    @Override
    public void onClick(View view) {

    }
}
