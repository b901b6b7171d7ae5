/*
 * Stores the app's prayer entries, their picture pages and scheduled notifications in a local
 * SQLite database, with one method per insert, update or query. SQLiteOpenHelper calls onCreate on
 * first open and onUpgrade when DATABASE_VERSION rises, and both end in creatTables, so the three
 * tables exist before any other method runs. Writers take the writable handle, insert or update
 * through ContentValues, and close it. Readers build raw SQL with the int arguments joined into
 * the string, walk the cursor, and build TitleClass, PixClass or NotificationClass objects by
 * column position, so the column order in creatTables must match those readers.
 */
package com.evdeto.alwiqayah.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdeto.alwiqayah.Notification.NotificationClass;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "alwiqayah";

    // title table name
    private static final String TABLE_PRAYER = "prayer";

    // pictures table name
    private static final String TABLE_PIC = "picture";

    //Notification table name
    private static final String TABLE_NOTIFICATION = "notification";

    // Contacts Table Columns names
    private static final String KEY_NAME = "name";
    private static final String KEY_PH_NO = "phone_number";
    /**
     * The helper opens the database named by DATABASE_NAME at DATABASE_VERSION 2; a device holding
     * a lower version gets onUpgrade on its next open.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Table creation lives in its own method so that onUpgrade can reach it again through
        // onCreate after dropping everything.
        creatTables(db);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PIC);
        // All three tables are dropped, so every upgrade loses stored favourites and notifications
        // along with the content rows; nothing is copied across.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRAYER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        // Create tables again
        onCreate(db);
    }

    // Creating Tables
    private void creatTables(SQLiteDatabase db) {
        // SQLite accepts type names such as int(11) and gives them integer affinity. IF NOT EXISTS
        // lets this run twice without error. The table has no key, so the same PicId can be
        // inserted more than once.
        String CREATE_TABLE_PIC = "CREATE TABLE IF NOT EXISTS `picture` ( " +
                "`PicId` int(11) NOT NULL, " +
                "`PicName` int(11) NOT NULL," +
                "`Parent` int(11) NOT NULL)";


        // Column order here fixes the cursor positions the readers use: Id 0, Favorite 1,
        // StartPage 2, EndPage 3, Tariqa 4, DisplayedPageNumber 5, DisplayedName 6, Link 7. Id is
        // not declared unique.
        String CREATE_TABLE_PRAYER = "CREATE TABLE IF NOT EXISTS `prayer` ( " +
                "`Id` int(11) NOT NULL," +
                "`Favorite` tinyint(1) NOT NULL DEFAULT '0'," +
                "`StartPage` int(11) NOT NULL," +
                "`EndPage` int(11) NOT NULL," +
                "`Tariqa` tinyint(1) NOT NULL DEFAULT '0'," +
                "`DisplayedPageNumber` text NOT NULL," +
                "`DisplayedName` int(11) NOT NULL," +
                "`Link` text)";

        // NotificationId is assigned by SQLite on insert, which is why addNotification never sets
        // it; Status 1 marks a notification as active.
        String CREATE_TABLE_NOTIFICATION = "CREATE TABLE IF NOT EXISTS `notification` ( " +
                "`NotificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`PrayerId` int(11) NOT NULL," +
                "`HOUR` text NOT NULL," +
                "`MIN` time NOT NULL," +
                "`Status` tinyint(1) NOT NULL DEFAULT '1')";

        db.execSQL(CREATE_TABLE_PIC);
        db.execSQL(CREATE_TABLE_PRAYER);
        db.execSQL(CREATE_TABLE_NOTIFICATION);
    }


    // Adding new title
    public void addTitle(TitleClass title) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Favorite is not set, so a new row takes the column default 0 and starts out not
        // favourite.
        ContentValues values = new ContentValues();
        values.put("Id", title.getId());
        values.put("StartPage", title.getStartPage());
        values.put("EndPage", title.getEndPage());
        values.put("Tariqa", title.isTariqa());
        values.put("DisplayedPageNumber", title.getDisplayedPageNumber());
        values.put("DisplayedName", title.getDisplayedName());
        values.put("Link", title.getLink());

        // insert returns -1 on a constraint failure instead of throwing; that result is not
        // checked, so a bad row is silently skipped.
        db.insert(TABLE_PRAYER, null, values);
        db.close(); // Closing database connection
    }

    public void addPicture(PixClass picture) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("PicId", picture.getPixId());
        values.put("PicName", picture.getPixName());
        values.put("Parent", picture.getParent());

        db.insert(TABLE_PIC, null, values);
        db.close(); // Closing database connection
    }

    public int getParentOfPics(int id , int tariqa) {
        int parent;


        // The join keeps a picture only when its Parent row in prayer has the given Tariqa. For
        // example, picture 12 with Parent 3 yields 3 if prayer 3 has Tariqa 1 and tariqa is 1,
        // otherwise 0.
        String selectQuery = "SELECT  Parent FROM " + TABLE_PIC+  " as A,"+TABLE_PRAYER + " as B where A.Parent = B.Id and A.PicId="+id +" and B.Tariqa = "+tariqa;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Zero stands for "no match", both when the picture is missing and when its parent has the
        // other Tariqa.
        parent = 0;
        if (cursor.moveToFirst()) {
            parent = Integer.parseInt(cursor.getString(0));
        }
        cursor.close();
        return parent;

    }

    public boolean isPicFovorite(final int picId) {
        // The picture id is passed on unchanged and looked up as a prayer Id.
        return isPrayFovorite(picId);
    }

    public void deleteFromFavoriteList(int id, boolean favorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // ContentValues stores a Boolean as 1 or 0, the values isPrayFovorite and the Favorite=1
        // query compare against. Passing true sets the flag even though the method name says
        // delete.
        values.put("Favorite", favorite);

        db.update(TABLE_PRAYER, values,
                "Id = ?", new String[]{Integer.toString(id)});
        db.close(); // Closing database connection
    }

    /**
     * Sets the Favorite flag of every prayer row whose Id matches; no row changes when the Id is
     * absent.
     */
    public void changeFavorite(int id, boolean favorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Favorite", favorite);

        db.update(TABLE_PRAYER, values,
                "Id = ?", new String[]{Integer.toString(id)});
        db.close(); // Closing database connection
    }

    public boolean isPrayFovorite(int id) {

        String selectQuery = "SELECT Favorite " + "FROM " + TABLE_PRAYER + " where Id = " + id;
        boolean isFavorite = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Only the text "1" counts as favourite; a missing row or 0 gives false.
        if (cursor.moveToFirst())
            if (cursor.getString(0).equals("1"))
                isFavorite = true;

        cursor.close();
        return isFavorite;
    }

    // Getting All Prayers Titles
    public List<TitleClass> getAllPrayersTitles(int tariqa) {
        List<TitleClass> prayersTitelsList = new ArrayList<TitleClass>();
        // Select All Query
        String selectQuery;
        // Only 0 and 1 filter by Tariqa; any other value, such as 2 or -1, returns every prayer
        // row.
        if (tariqa == 1 || tariqa == 0)
            selectQuery = "SELECT  * FROM " + TABLE_PRAYER + " where Tariqa= " + tariqa;
        else
            selectQuery = "SELECT  * FROM " + TABLE_PRAYER;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // The positional reads follow the column order of the prayer table. Column 7
                // (Link) may be null and is passed through as null.
                TitleClass title = new TitleClass(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1).equals("1"),
                        Integer.parseInt(cursor.getString(2)),
                        Integer.parseInt(cursor.getString(3)),
                        Integer.parseInt(cursor.getString(4)),
                        cursor.getString(5),
                        Integer.parseInt(cursor.getString(6)),
                        cursor.getString(7));
                // Adding title to list
                prayersTitelsList.add(title);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return Prayers Titles List
        return prayersTitelsList;
    }

    public TitleClass getSpecificPrayersTitle(int id) {
        // Returns null when no row has this Id. If duplicate Ids exist, the loop overwrites title,
        // so the last row wins.
        TitleClass title = null;
        String selectQuery = "SELECT  * FROM " + TABLE_PRAYER + " where Id= " + id;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                title = new TitleClass(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1).equals("1"),
                        Integer.parseInt(cursor.getString(2)),
                        Integer.parseInt(cursor.getString(3)),
                        Integer.parseInt(cursor.getString(4)),
                        cursor.getString(5),
                        Integer.parseInt(cursor.getString(6)),
                        cursor.getString(7));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return Prayer Title
        return title;
    }


    public List<PixClass> getAllPicturesNew() {
        List<PixClass> prayerPicList = new ArrayList<PixClass>();
        // Select All Query
        String selectQuery =  "SELECT  * FROM "+TABLE_PIC;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Positions 0 to 2 are PicId, PicName and Parent, in the order of the picture
                // table.
                PixClass pix = new PixClass(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), Integer.parseInt(cursor.getString(2)));
                // Adding picture to list
                prayerPicList.add(pix);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return Pictures List
        return prayerPicList;
    }
    // Getting All Pictures
    public List<PixClass> getAllPictures(int tariqa, int parent) {
        List<PixClass> prayerPicList = new ArrayList<PixClass>();
        // With SELECT * the picture columns come first because A is listed first, so positions 0
        // to 2 still hold the picture fields and the prayer columns after them are ignored.
        String selectQuery = "SELECT  * FROM "+TABLE_PIC +  " as A,"+TABLE_PRAYER + " as B where A.Parent = B.Id and A.Parent = "+parent +" and B.Tariqa="+tariqa;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                PixClass pix = new PixClass(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), Integer.parseInt(cursor.getString(2)));
                // Adding picture to list
                prayerPicList.add(pix);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return Pictures List
        return prayerPicList;
    }

    //Get Favorite Prayer Title

    public ArrayList<TitleClass> getFavoritePrayersTitles(Context context) {
        ArrayList<TitleClass> prayersTitelsList = new ArrayList<TitleClass>();
        // The Context argument is not used; selection depends only on the stored flag.
        String selectQuery = "SELECT * FROM " + TABLE_PRAYER + " WHERE Favorite=1";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TitleClass title = new TitleClass(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1).equals("1"),
                        Integer.parseInt(cursor.getString(2)),
                        Integer.parseInt(cursor.getString(3)),
                        Integer.parseInt(cursor.getString(4)),
                        cursor.getString(5),
                        Integer.parseInt(cursor.getString(6)),
                        cursor.getString(7));
                // Adding title to list
                prayersTitelsList.add(title);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return prayersTitelsList;
    }

    //Get All Notifications

    public List<NotificationClass> getAllNotifications() {
        List<NotificationClass> prayersNotificationList = new ArrayList<NotificationClass>();
        // Rows marked inactive by deleteNotification are left out here, and only here and in
        // getNotificationHour.
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION + " WHERE Status=1";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // HOUR is a text column but is parsed as an int, so a stored value that is not a
                // plain number throws NumberFormatException.
                NotificationClass notification = new NotificationClass(
                        Integer.parseInt(cursor.getString(0)),
                        Integer.parseInt(cursor.getString(1)),
                        Integer.parseInt(cursor.getString(2)),
                        Integer.parseInt(cursor.getString(3)),
                        cursor.getString(4).equals("1"));
                // Adding notification to list
                prayersNotificationList.add(notification);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return Notifications List
        return prayersNotificationList;
    }

    public int isTariqa(int prayerId) {
        String selectQuery = "SELECT Tariqa " + "FROM " + TABLE_PRAYER + " WHERE Id=" + prayerId;
        // A missing prayer returns 0, the same as a row with Tariqa 0.
        int isTariqa = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            isTariqa = Integer.parseInt(cursor.getString(0));
        }

        cursor.close();
        // return isTariqa
        return isTariqa;
    }

    public int getStartPicOfPrayer(int PrayerId) {
        String selectQuery = "SELECT StartPage " + "FROM " + TABLE_PRAYER + " WHERE Id=" + PrayerId;
        // A missing prayer returns 0.
        int startPage = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            startPage = Integer.parseInt(cursor.getString(0));
        }

        cursor.close();
        // return startPage
        return startPage;
    }

    public void addNotification(NotificationClass notification) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("PrayerId", notification.getPrayerId());
        values.put("HOUR", notification.getHour());
        values.put("MIN", notification.getMin());
        // Status comes from the object rather than the column default, so a notification can be
        // inserted already inactive.
        values.put("Status", notification.isStatus());

        db.insert(TABLE_NOTIFICATION, null, values);
        db.close(); // Closing database connection
    }


    public String getNotificationHour(int NotificationId) {
        // Returns "" when no active notification has this id. Parts are joined without padding:
        // HOUR "7" and MIN "5" give "7:5".
        String selectQuery = "SELECT HOUR,MIN " + "FROM " + TABLE_NOTIFICATION + " WHERE Status=1 and NotificationId="+NotificationId;
        String NotificationHour = "";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                NotificationHour = cursor.getString(0) + ":" + cursor.getString(1);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return NotificationHour
        return NotificationHour;
    }

    public void deleteNotification(int NotificationId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // A soft delete: the row stays in the table with Status 0, so its NotificationId is never
        // reused.
        values.put("Status", 0);

        db.update(TABLE_NOTIFICATION, values,
                "NotificationId = ?", new String[]{String.valueOf(NotificationId)});
        db.close(); // Closing database connection
    }


    // get Titles
    public ArrayList<Integer> getPrayersTitles() {
        ArrayList<Integer> PrayersTitles = new ArrayList<>();
        // Ids come back in whatever order SQLite returns them, since no ORDER BY is given.
        String selectQuery = "SELECT Id  FROM " + TABLE_PRAYER;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Adding id to list
                PrayersTitles.add(Integer.parseInt(cursor.getString(0)));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return PrayersTitles list
        return PrayersTitles;
    }

    public int getNumberOfRecords() {
        // The count query always returns one row, so an empty table yields 0 and not the initial
        // value alone.
        String countQuery = "SELECT count(Id) as c  FROM " + TABLE_PRAYER;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int n = 0;
        if (cursor.moveToFirst()) {
            do {
                n = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return Number of prayers
        return n;
    }

}
