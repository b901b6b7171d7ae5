/*
 * Shows the splash layout for three seconds on a background thread, then makes sure the local
 * database holds the fixed set of prayer titles and pictures, opens MainActivity and closes
 * itself. onCreate starts the thread. The thread sleeps, builds a DatabaseHandler and, under a
 * class-wide lock, calls dealWithDB. dealWithDB reads a FIRST_RUN flag from the "PREFS_NAME"
 * preferences and the handler's record count to decide whether insertIntoTabels runs: titles
 * first, then pictures, and only after that the flag is written. onDestroy interrupts the thread,
 * so a splash torn down while still sleeping stops before seeding or opening the next screen.
 */
package com.evdeto.alwiqayah.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdeto.alwiqayah.R;
import com.evdeto.alwiqayah.utility.DatabaseHandler;
import com.evdeto.alwiqayah.utility.PixClass;
import com.evdeto.alwiqayah.utility.TitleClass;

/**
 * The activity keeps no state except the thread handle. Every row it seeds is built from
 * compile-time resource ids and literals, so the seeded content is the same on every run.
 */
public class Splash extends AppCompatActivity {
	
	/**
	 * Waits, seeds and opens the main screen. A splash that is destroyed, for example recreated
	 * on rotation, interrupts its own, so only the new one goes on.
	 */
	private Thread splashThread;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before the thread starts, so the splash is on screen during the wait.
		// The thread only sleeps, writes data and navigates; it never touches views.
		setContentView(R.layout.splashscreen);
		
		// Show the splash for a while, seed the database if needed, then open the main screen
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// Waits 3000 ms, three seconds. This is the only call in the try block
					// declared to throw InterruptedException, so an interrupt from onDestroy
					// during the wait jumps straight to the catch and skips both seeding and
					// navigation. Once the sleep has returned, the rest of run carries on to its
					// end.
					sleep(3000);
					// The handler gets the application context, which lives as long as the process
					// rather than as long as this activity. A new handler is built on each run and
					// is only used inside dealWithDB.
					DatabaseHandler dbh = new DatabaseHandler(
							getApplicationContext());
					// Seeding finishes before MainActivity is started, so the rows are already in
					// place when it opens.
					// One thread seeds at a time, so another one sees the flag this one wrote.
					synchronized (Splash.class) {
						// Runs on the background thread, so the inserts and the synchronous
						// preference commit inside it don't hold up the main thread. The lock is
						// on the class object rather than on this instance, so it also covers a
						// second Splash instance.
						dealWithDB(dbh);
					}
					// The intent is built from the application context, but it is launched through
					// this activity's own startActivity on the next line.
					Intent redirtMain = new Intent(getApplicationContext(),
							MainActivity.class);
					// Reached only after dealWithDB has returned. If seeding threw, the exception
					// leaves run before this line and MainActivity is not opened by this thread.
					startActivity(redirtMain);
					// Called after startActivity so the splash leaves the back stack, and pressing
					// Back in MainActivity does not return to it.
					finish();
				} catch (InterruptedException ex) {
					// The interrupt is only logged. run then returns, so this instance neither
					// seeds nor navigates, and the next onCreate starts the whole sequence again.
					ex.printStackTrace();
				}
			}
		};
		// Each onCreate creates and starts a fresh thread, so a recreated splash waits its full
		// three seconds from the start.
		splashThread.start();
	}
	
	@Override
	protected void onDestroy() {
		// The thread is interrupted before the superclass teardown. splashThread is always
		// assigned in onCreate, so it is not null here. Interrupting a thread that has already
		// finished has no effect.
		splashThread.interrupt();
		super.onDestroy();
	}
	
	/**
	 * Seeds when either the flag or the table says it hasn't happened yet. For example, on a fresh
	 * install the flag reads false and seeding runs. On a later launch the flag is true and the
	 * count is positive, so the branch is skipped. If the flag is true but the count is 0, seeding
	 * runs again. If the flag is false while rows exist, the inserts run again on top of those
	 * rows.
	 */
	private void dealWithDB(DatabaseHandler dbh) {
		SharedPreferences sp = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
		// The default is false, so a missing key, as after a fresh install or cleared app data,
		// reads as not yet seeded.
		boolean first_run = sp.getBoolean("FIRST_RUN", false);
		// What counts as a record is decided inside DatabaseHandler. The test below uses <= 0, so
		// zero and any negative value both count as empty.
		int numberRecords = dbh.getNumberOfRecords();
		if (!first_run || numberRecords <= 0) {
			// Opens the same preferences file with the same mode as sp; the flag is written
			// through this handle.
			SharedPreferences settings = getSharedPreferences("PREFS_NAME",
			                                                  MODE_PRIVATE);
			// The inserts run before the flag is written. If an insert throws, the flag stays
			// unwritten and the next launch tries seeding again.
			insertIntoTabels(dbh);
			SharedPreferences.Editor edt = settings.edit();
			edt.putBoolean("FIRST_RUN", true);
			// commit writes to disk before it returns, unlike apply, so the flag is stored before
			// MainActivity starts. Its boolean result is not checked.
			edt.commit();
		}
	}
	
	/**
	 * Seeds the prayer titles and their pictures.
	 */
	private void insertIntoTabels(DatabaseHandler dbh) {
		// Titles go in before pictures. Each picture refers to its title by the same R.string id
		// that the title row carries.
		insertIntoPrayersTable(dbh);
		insertIntoPicturesTable(dbh);
	}
	
	/**
	 * Adds each prayer title with its picture id range.
	 */
	private void insertIntoPrayersTable(DatabaseHandler dbh) {
		// Each call passes the title's string id twice, false, a start and an end number, a 0 or 1
		// value, an empty string and a link string. The ranges are contiguous: each start is the
		// previous end plus one, so 1–10 is followed by 11–13 and then 14–16, up to 196.
		dbh.addTitle(new TitleClass(R.string.paryert1, false, 1, 10, 0, "",
		                            R.string.paryert1, "http://adf.ly/1o1y4j"));
		dbh.addTitle(new TitleClass(R.string.paryert2, false, 11, 13, 0, "",
		                            R.string.paryert2, "http://adf.ly/1o1y67"));
		dbh.addTitle(new TitleClass(R.string.paryert3, false, 14, 16, 0, "",
		                            R.string.paryert3, "http://adf.ly/1o1y6e"));
		dbh.addTitle(new TitleClass(R.string.paryert4, false, 17, 20, 0, "",
		                            R.string.paryert4, "http://adf.ly/1o1y73"));
		dbh.addTitle(new TitleClass(R.string.paryert5, false, 21, 23, 0, "",
		                            R.string.paryert5, "http://adf.ly/1o1y7t"));
		dbh.addTitle(new TitleClass(R.string.paryert6, false, 24, 26, 0, "",
		                            R.string.paryert6, "http://adf.ly/1o1y9X"));
		// Start and end are both 27, a range of a single number.
		dbh.addTitle(new TitleClass(R.string.paryert7, false, 27, 27, 0, "",
		                            R.string.paryert7, "http://adf.ly/1o1yAK"));
		dbh.addTitle(new TitleClass(R.string.paryert8, false, 28, 30, 0, "",
		                            R.string.paryert8, "http://adf.ly/1o1yAr"));
		dbh.addTitle(new TitleClass(R.string.paryert9, false, 31, 33, 0, "",
		                            R.string.paryert9, "http://adf.ly/1o1yBT"));
		dbh.addTitle(new TitleClass(R.string.paryert10, false, 34, 36, 0, "",
		                            R.string.paryert10, "http://adf.ly/1o1yBv"));
		dbh.addTitle(new TitleClass(R.string.paryert11, false, 37, 38, 0, "",
		                            R.string.paryert11, "http://adf.ly/1o1yCd"));
		// The widest range among titles 1–15: 39 to 55, which covers 17 numbers.
		dbh.addTitle(new TitleClass(R.string.paryert12, false, 39, 55, 0, "",
		                            R.string.paryert12, "http://adf.ly/1o1z91"));
		dbh.addTitle(new TitleClass(R.string.paryert13, false, 56, 65, 0, "",
		                            R.string.paryert13, "http://adf.ly/1o1yDv"));
		dbh.addTitle(new TitleClass(R.string.paryert14, false, 66, 79, 0, "",
		                            R.string.paryert14, "http://adf.ly/1o1z9k"));
		dbh.addTitle(new TitleClass(R.string.paryert15, false, 80, 88, 0, "",
		                            R.string.paryert15, "http://adf.ly/1o1zAG"));
		// From title 16 onward the fifth argument is 1. Titles 1–15 all pass 0.
		dbh.addTitle(new TitleClass(R.string.paryert16, false, 89, 107, 1, "",
		                            R.string.paryert16, "http://adf.ly/1o1zCZ"));
		dbh.addTitle(new TitleClass(R.string.paryert17, false, 108, 125, 1, "",
		                            R.string.paryert17, "http://adf.ly/1o1zDM"));
		dbh.addTitle(new TitleClass(R.string.paryert18, false, 126, 134, 1, "",
		                            R.string.paryert18, "http://adf.ly/1o1yFv"));
		dbh.addTitle(new TitleClass(R.string.paryert19, false, 135, 143, 1, "",
		                            R.string.paryert19, "http://adf.ly/1o1yGl"));
		dbh.addTitle(new TitleClass(R.string.paryert20, false, 144, 153, 1, "",
		                            R.string.paryert20, "http://adf.ly/1o1yHd"));
		dbh.addTitle(new TitleClass(R.string.paryert21, false, 154, 164, 1, "",
		                            R.string.paryert21, "http://adf.ly/1o1yIP"));
		dbh.addTitle(new TitleClass(R.string.paryert22, false, 165, 173, 1, "",
		                            R.string.paryert22, "http://adf.ly/1o1yIi"));
		dbh.addTitle(new TitleClass(R.string.paryert23, false, 174, 186, 1, "",
		                            R.string.paryert23, "http://adf.ly/1o1zaW"));
		dbh.addTitle(new TitleClass(R.string.paryert24, false, 187, 190, 1, "",
		                            R.string.paryert24, "http://adf.ly/1o1yK6"));
		dbh.addTitle(new TitleClass(R.string.paryert25, false, 191, 192, 1, "",
		                            R.string.paryert25, "http://adf.ly/1o1yLm"));
		// The last range ends at 196, which closes the sequence that began at 1.
		dbh.addTitle(new TitleClass(R.string.paryert26, false, 193, 196, 1, "",
		                            R.string.paryert26, "http://adf.ly/1o1yMW"));
	}
	
	/**
	 * Adds each picture with the prayer title it belongs to.
	 */
	private void insertIntoPicturesTable(DatabaseHandler dbh) {
		// Each PixClass gets a picture id, a drawable and the string id of its title. Ids run from
		// 1 to 190 without gaps, and each title's pictures form one consecutive run; title 1, for
		// example, gets ids 1–9.
		dbh.addPicture(new PixClass(1, R.drawable.img1, R.string.paryert1));
		dbh.addPicture(new PixClass(2, R.drawable.img2, R.string.paryert1));
		dbh.addPicture(new PixClass(3, R.drawable.img3, R.string.paryert1));
		dbh.addPicture(new PixClass(4, R.drawable.img4, R.string.paryert1));
		dbh.addPicture(new PixClass(5, R.drawable.img5, R.string.paryert1));
		dbh.addPicture(new PixClass(6, R.drawable.img6, R.string.paryert1));
		dbh.addPicture(new PixClass(7, R.drawable.img7, R.string.paryert1));
		dbh.addPicture(new PixClass(8, R.drawable.img8, R.string.paryert1));
		dbh.addPicture(new PixClass(9, R.drawable.img9, R.string.paryert1));
		// Title 2 starts at picture id 10 and takes three pictures, 10–12.
		dbh.addPicture(new PixClass(10, R.drawable.img10, R.string.paryert2));
		dbh.addPicture(new PixClass(11, R.drawable.img11, R.string.paryert2));
		dbh.addPicture(new PixClass(12, R.drawable.img12, R.string.paryert2));
		dbh.addPicture(new PixClass(13, R.drawable.img13, R.string.paryert3));
		dbh.addPicture(new PixClass(14, R.drawable.img14, R.string.paryert3));
		dbh.addPicture(new PixClass(15, R.drawable.img15, R.string.paryert3));
		dbh.addPicture(new PixClass(16, R.drawable.img16, R.string.paryert4));
		dbh.addPicture(new PixClass(17, R.drawable.img17, R.string.paryert4));
		dbh.addPicture(new PixClass(18, R.drawable.img18, R.string.paryert4));
		dbh.addPicture(new PixClass(19, R.drawable.img19, R.string.paryert4));
		dbh.addPicture(new PixClass(20, R.drawable.img20, R.string.paryert5));
		dbh.addPicture(new PixClass(21, R.drawable.img21, R.string.paryert5));
		dbh.addPicture(new PixClass(22, R.drawable.img22, R.string.paryert5));
		dbh.addPicture(new PixClass(23, R.drawable.img23, R.string.paryert6));
		dbh.addPicture(new PixClass(24, R.drawable.img24, R.string.paryert6));
		dbh.addPicture(new PixClass(25, R.drawable.img25, R.string.paryert6));
		// Title 7 has a single picture, id 26.
		dbh.addPicture(new PixClass(26, R.drawable.img26, R.string.paryert7));
		dbh.addPicture(new PixClass(27, R.drawable.img27, R.string.paryert8));
		dbh.addPicture(new PixClass(28, R.drawable.img28, R.string.paryert8));
		dbh.addPicture(new PixClass(29, R.drawable.img29, R.string.paryert8));
		dbh.addPicture(new PixClass(30, R.drawable.img30, R.string.paryert9));
		dbh.addPicture(new PixClass(31, R.drawable.img31, R.string.paryert9));
		dbh.addPicture(new PixClass(32, R.drawable.img32, R.string.paryert9));
		dbh.addPicture(new PixClass(33, R.drawable.img33, R.string.paryert10));
		dbh.addPicture(new PixClass(34, R.drawable.img34, R.string.paryert10));
		dbh.addPicture(new PixClass(35, R.drawable.img35, R.string.paryert10));
		dbh.addPicture(new PixClass(36, R.drawable.img36, R.string.paryert11));
		dbh.addPicture(new PixClass(37, R.drawable.img37, R.string.paryert11));
		// Title 12 takes the longest run in the first half, ids 38–53, which is 16 pictures.
		dbh.addPicture(new PixClass(38, R.drawable.img38, R.string.paryert12));
		dbh.addPicture(new PixClass(39, R.drawable.img39, R.string.paryert12));
		dbh.addPicture(new PixClass(40, R.drawable.img40, R.string.paryert12));
		dbh.addPicture(new PixClass(41, R.drawable.img41, R.string.paryert12));
		dbh.addPicture(new PixClass(42, R.drawable.img42, R.string.paryert12));
		dbh.addPicture(new PixClass(43, R.drawable.img43, R.string.paryert12));
		dbh.addPicture(new PixClass(44, R.drawable.img44, R.string.paryert12));
		dbh.addPicture(new PixClass(45, R.drawable.img45, R.string.paryert12));
		dbh.addPicture(new PixClass(46, R.drawable.img46, R.string.paryert12));
		dbh.addPicture(new PixClass(47, R.drawable.img47, R.string.paryert12));
		dbh.addPicture(new PixClass(48, R.drawable.img48, R.string.paryert12));
		dbh.addPicture(new PixClass(49, R.drawable.img49, R.string.paryert12));
		dbh.addPicture(new PixClass(50, R.drawable.img50, R.string.paryert12));
		dbh.addPicture(new PixClass(51, R.drawable.img51, R.string.paryert12));
		dbh.addPicture(new PixClass(52, R.drawable.img52, R.string.paryert12));
		dbh.addPicture(new PixClass(53, R.drawable.img53, R.string.paryert12));
		dbh.addPicture(new PixClass(54, R.drawable.img54, R.string.paryert13));
		dbh.addPicture(new PixClass(55, R.drawable.img55, R.string.paryert13));
		dbh.addPicture(new PixClass(56, R.drawable.img56, R.string.paryert13));
		dbh.addPicture(new PixClass(57, R.drawable.img57, R.string.paryert13));
		dbh.addPicture(new PixClass(58, R.drawable.img58, R.string.paryert13));
		dbh.addPicture(new PixClass(59, R.drawable.img59, R.string.paryert13));
		dbh.addPicture(new PixClass(60, R.drawable.img60, R.string.paryert13));
		dbh.addPicture(new PixClass(61, R.drawable.img61, R.string.paryert13));
		dbh.addPicture(new PixClass(62, R.drawable.img62, R.string.paryert13));
		// Title 14 runs from id 63 to 75. Up to here, each id matches the number in its drawable
		// name.
		dbh.addPicture(new PixClass(63, R.drawable.img63, R.string.paryert14));
		dbh.addPicture(new PixClass(64, R.drawable.img64, R.string.paryert14));
		dbh.addPicture(new PixClass(65, R.drawable.img65, R.string.paryert14));
		dbh.addPicture(new PixClass(66, R.drawable.img66, R.string.paryert14));
		dbh.addPicture(new PixClass(67, R.drawable.img67, R.string.paryert14));
		dbh.addPicture(new PixClass(68, R.drawable.img68, R.string.paryert14));
		dbh.addPicture(new PixClass(69, R.drawable.img69, R.string.paryert14));
		dbh.addPicture(new PixClass(70, R.drawable.img70, R.string.paryert14));
		dbh.addPicture(new PixClass(71, R.drawable.img71, R.string.paryert14));
		dbh.addPicture(new PixClass(72, R.drawable.img72, R.string.paryert14));
		dbh.addPicture(new PixClass(73, R.drawable.img73, R.string.paryert14));
		dbh.addPicture(new PixClass(74, R.drawable.img74, R.string.paryert14));
		dbh.addPicture(new PixClass(75, R.drawable.img75, R.string.paryert14));
		// From here on, ids and drawable numbers differ. Ids 76–83 use img183–img190, and ids
		// 84–190 use img76–img182, where the drawable number is the id minus 8 (84 → img76, 190 →
		// img182).
		dbh.addPicture(new PixClass(76, R.drawable.img183, R.string.paryert15));
		dbh.addPicture(new PixClass(77, R.drawable.img184, R.string.paryert15));
		dbh.addPicture(new PixClass(78, R.drawable.img185, R.string.paryert15));
		dbh.addPicture(new PixClass(79, R.drawable.img186, R.string.paryert15));
		dbh.addPicture(new PixClass(80, R.drawable.img187, R.string.paryert15));
		dbh.addPicture(new PixClass(81, R.drawable.img188, R.string.paryert15));
		dbh.addPicture(new PixClass(82, R.drawable.img189, R.string.paryert15));
		dbh.addPicture(new PixClass(83, R.drawable.img190, R.string.paryert15));
		// Title 16 takes ids 84–101, 18 pictures, which is the longest run in the table.
		dbh.addPicture(new PixClass(84, R.drawable.img76, R.string.paryert16));
		dbh.addPicture(new PixClass(85, R.drawable.img77, R.string.paryert16));
		dbh.addPicture(new PixClass(86, R.drawable.img78, R.string.paryert16));
		dbh.addPicture(new PixClass(87, R.drawable.img79, R.string.paryert16));
		dbh.addPicture(new PixClass(88, R.drawable.img80, R.string.paryert16));
		dbh.addPicture(new PixClass(89, R.drawable.img81, R.string.paryert16));
		dbh.addPicture(new PixClass(90, R.drawable.img82, R.string.paryert16));
		dbh.addPicture(new PixClass(91, R.drawable.img83, R.string.paryert16));
		dbh.addPicture(new PixClass(92, R.drawable.img84, R.string.paryert16));
		dbh.addPicture(new PixClass(93, R.drawable.img85, R.string.paryert16));
		dbh.addPicture(new PixClass(94, R.drawable.img86, R.string.paryert16));
		dbh.addPicture(new PixClass(95, R.drawable.img87, R.string.paryert16));
		dbh.addPicture(new PixClass(96, R.drawable.img88, R.string.paryert16));
		dbh.addPicture(new PixClass(97, R.drawable.img89, R.string.paryert16));
		dbh.addPicture(new PixClass(98, R.drawable.img90, R.string.paryert16));
		dbh.addPicture(new PixClass(99, R.drawable.img91, R.string.paryert16));
		dbh.addPicture(new PixClass(100, R.drawable.img92, R.string.paryert16));
		dbh.addPicture(new PixClass(101, R.drawable.img93, R.string.paryert16));
		// Title 17 also takes 18 pictures, ids 102–119.
		dbh.addPicture(new PixClass(102, R.drawable.img94, R.string.paryert17));
		dbh.addPicture(new PixClass(103, R.drawable.img95, R.string.paryert17));
		dbh.addPicture(new PixClass(104, R.drawable.img96, R.string.paryert17));
		dbh.addPicture(new PixClass(105, R.drawable.img97, R.string.paryert17));
		dbh.addPicture(new PixClass(106, R.drawable.img98, R.string.paryert17));
		dbh.addPicture(new PixClass(107, R.drawable.img99, R.string.paryert17));
		dbh.addPicture(new PixClass(108, R.drawable.img100, R.string.paryert17));
		dbh.addPicture(new PixClass(109, R.drawable.img101, R.string.paryert17));
		dbh.addPicture(new PixClass(110, R.drawable.img102, R.string.paryert17));
		dbh.addPicture(new PixClass(111, R.drawable.img103, R.string.paryert17));
		dbh.addPicture(new PixClass(112, R.drawable.img104, R.string.paryert17));
		dbh.addPicture(new PixClass(113, R.drawable.img105, R.string.paryert17));
		dbh.addPicture(new PixClass(114, R.drawable.img106, R.string.paryert17));
		dbh.addPicture(new PixClass(115, R.drawable.img107, R.string.paryert17));
		dbh.addPicture(new PixClass(116, R.drawable.img108, R.string.paryert17));
		dbh.addPicture(new PixClass(117, R.drawable.img109, R.string.paryert17));
		dbh.addPicture(new PixClass(118, R.drawable.img110, R.string.paryert17));
		dbh.addPicture(new PixClass(119, R.drawable.img111, R.string.paryert17));
		dbh.addPicture(new PixClass(120, R.drawable.img112, R.string.paryert18));
		dbh.addPicture(new PixClass(121, R.drawable.img113, R.string.paryert18));
		dbh.addPicture(new PixClass(122, R.drawable.img114, R.string.paryert18));
		dbh.addPicture(new PixClass(123, R.drawable.img115, R.string.paryert18));
		dbh.addPicture(new PixClass(124, R.drawable.img116, R.string.paryert18));
		dbh.addPicture(new PixClass(125, R.drawable.img117, R.string.paryert18));
		dbh.addPicture(new PixClass(126, R.drawable.img118, R.string.paryert18));
		dbh.addPicture(new PixClass(127, R.drawable.img119, R.string.paryert18));
		dbh.addPicture(new PixClass(128, R.drawable.img120, R.string.paryert18));
		dbh.addPicture(new PixClass(129, R.drawable.img121, R.string.paryert19));
		dbh.addPicture(new PixClass(130, R.drawable.img122, R.string.paryert19));
		dbh.addPicture(new PixClass(131, R.drawable.img123, R.string.paryert19));
		dbh.addPicture(new PixClass(132, R.drawable.img124, R.string.paryert19));
		dbh.addPicture(new PixClass(133, R.drawable.img125, R.string.paryert19));
		dbh.addPicture(new PixClass(134, R.drawable.img126, R.string.paryert19));
		dbh.addPicture(new PixClass(135, R.drawable.img127, R.string.paryert19));
		dbh.addPicture(new PixClass(136, R.drawable.img128, R.string.paryert19));
		dbh.addPicture(new PixClass(137, R.drawable.img129, R.string.paryert19));
		dbh.addPicture(new PixClass(138, R.drawable.img130, R.string.paryert20));
		dbh.addPicture(new PixClass(139, R.drawable.img131, R.string.paryert20));
		dbh.addPicture(new PixClass(140, R.drawable.img132, R.string.paryert20));
		dbh.addPicture(new PixClass(141, R.drawable.img133, R.string.paryert20));
		dbh.addPicture(new PixClass(142, R.drawable.img134, R.string.paryert20));
		dbh.addPicture(new PixClass(143, R.drawable.img135, R.string.paryert20));
		dbh.addPicture(new PixClass(144, R.drawable.img136, R.string.paryert20));
		dbh.addPicture(new PixClass(145, R.drawable.img137, R.string.paryert20));
		dbh.addPicture(new PixClass(146, R.drawable.img138, R.string.paryert20));
		dbh.addPicture(new PixClass(147, R.drawable.img139, R.string.paryert20));
		dbh.addPicture(new PixClass(148, R.drawable.img140, R.string.paryert21));
		dbh.addPicture(new PixClass(149, R.drawable.img141, R.string.paryert21));
		dbh.addPicture(new PixClass(150, R.drawable.img142, R.string.paryert21));
		dbh.addPicture(new PixClass(151, R.drawable.img143, R.string.paryert21));
		dbh.addPicture(new PixClass(152, R.drawable.img144, R.string.paryert21));
		dbh.addPicture(new PixClass(153, R.drawable.img145, R.string.paryert21));
		dbh.addPicture(new PixClass(154, R.drawable.img146, R.string.paryert21));
		dbh.addPicture(new PixClass(155, R.drawable.img147, R.string.paryert21));
		dbh.addPicture(new PixClass(156, R.drawable.img148, R.string.paryert21));
		dbh.addPicture(new PixClass(157, R.drawable.img149, R.string.paryert21));
		dbh.addPicture(new PixClass(158, R.drawable.img150, R.string.paryert21));
		dbh.addPicture(new PixClass(159, R.drawable.img151, R.string.paryert22));
		dbh.addPicture(new PixClass(160, R.drawable.img152, R.string.paryert22));
		dbh.addPicture(new PixClass(161, R.drawable.img153, R.string.paryert22));
		dbh.addPicture(new PixClass(162, R.drawable.img154, R.string.paryert22));
		dbh.addPicture(new PixClass(163, R.drawable.img155, R.string.paryert22));
		dbh.addPicture(new PixClass(164, R.drawable.img156, R.string.paryert22));
		dbh.addPicture(new PixClass(165, R.drawable.img157, R.string.paryert22));
		dbh.addPicture(new PixClass(166, R.drawable.img158, R.string.paryert22));
		dbh.addPicture(new PixClass(167, R.drawable.img159, R.string.paryert22));
		dbh.addPicture(new PixClass(168, R.drawable.img160, R.string.paryert23));
		dbh.addPicture(new PixClass(169, R.drawable.img161, R.string.paryert23));
		dbh.addPicture(new PixClass(170, R.drawable.img162, R.string.paryert23));
		dbh.addPicture(new PixClass(171, R.drawable.img163, R.string.paryert23));
		dbh.addPicture(new PixClass(172, R.drawable.img164, R.string.paryert23));
		dbh.addPicture(new PixClass(173, R.drawable.img165, R.string.paryert23));
		dbh.addPicture(new PixClass(174, R.drawable.img166, R.string.paryert23));
		dbh.addPicture(new PixClass(175, R.drawable.img167, R.string.paryert23));
		dbh.addPicture(new PixClass(176, R.drawable.img168, R.string.paryert23));
		dbh.addPicture(new PixClass(177, R.drawable.img169, R.string.paryert23));
		dbh.addPicture(new PixClass(178, R.drawable.img170, R.string.paryert23));
		dbh.addPicture(new PixClass(179, R.drawable.img171, R.string.paryert23));
		dbh.addPicture(new PixClass(180, R.drawable.img172, R.string.paryert23));
		// Titles 24 to 26 have short runs: four pictures, then two, then four.
		dbh.addPicture(new PixClass(181, R.drawable.img173, R.string.paryert24));
		dbh.addPicture(new PixClass(182, R.drawable.img174, R.string.paryert24));
		dbh.addPicture(new PixClass(183, R.drawable.img175, R.string.paryert24));
		dbh.addPicture(new PixClass(184, R.drawable.img176, R.string.paryert24));
		dbh.addPicture(new PixClass(185, R.drawable.img177, R.string.paryert25));
		dbh.addPicture(new PixClass(186, R.drawable.img178, R.string.paryert25));
		// The last title's pictures, ids 187–190, end the table at drawable img182.
		dbh.addPicture(new PixClass(187, R.drawable.img179, R.string.paryert26));
		dbh.addPicture(new PixClass(188, R.drawable.img180, R.string.paryert26));
		dbh.addPicture(new PixClass(189, R.drawable.img181, R.string.paryert26));
		dbh.addPicture(new PixClass(190, R.drawable.img182, R.string.paryert26));
	}
}
