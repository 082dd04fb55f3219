/*
 * Shows a remote-control keypad whose keys send fixed infrared patterns through ConsumerIrManager,
 * and records the page's name in a pets table when the Working key is pressed. onCreateView
 * inflates the layout, starts a banner ad load, caches the IR manager and an application context,
 * then calls setUpKeys to attach a handler to every key. Most handlers vibrate, check for an
 * emitter and transmit a pattern at 38400 Hz. The Working and delete keys use dataBase,
 * deleteFragment and saveFragment, which share the db, cursor, mDbHelper and pageName fields;
 * dataBase and deleteFragment leave their database and cursor open there for the caller to close.
 */
package com.sollaria.sajidalikhan.skytvremotecontrol;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sollaria.sajidalikhan.data.PetDbHelper;

import java.util.StringTokenizer;

/**
 * Each anonymous handler below calls getActivity() on every press, so the keys only work while the
 * fragment is attached; on a detached fragment that call returns null and the handler throws
 * before sending anything.
 */
public class Sky3 extends Fragment
{
    private NotificationManager m_notificationMgr;
    /**
     * Database opened by the latest dataBase or deleteFragment call. saveFragment opens its own
     * local handle and never assigns this field, so closing the field after saveFragment closes
     * the earlier handle, not the one used for the insert.
     */
    SQLiteDatabase db;
    /**
     * Application context captured in onCreateView. Every handler asks it for the vibrator
     * service, so it must be set before the first key press, which holds because setUpKeys only
     * runs after it is assigned.
     */
    Context context;
    /**
     * Latest query result from any of the three database methods. The Working loop re-reads this
     * field on each pass, so a helper that reassigns it mid-loop changes which cursor the loop
     * moves over.
     */
    Cursor cursor;
    /**
     * Replaced by a new PetDbHelper inside each database method; no instance is reused from one
     * call to the next.
     */
    private PetDbHelper mDbHelper;
    /**
     * Name compared against and written to the name column. The Working loop sets it from
     * getClass().getSimpleName(), while deleteFragment and saveFragment set it from the text
     * before the first '{' of fragment.toString(); the delete and the insert only match the loop's
     * check when those two strings agree.
     */
    String pageName;
    /**
     * IR service cached in onCreateView. The key handlers check a freshly fetched local manager
     * for an emitter but transmit through this field; both come from the same CONSUMER_IR_SERVICE
     * lookup, so the check applies to the sender.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Simple class name of the host activity, read once in onCreateView. setUpKeys branches on it,
     * so renaming an activity class changes which views are shown.
     */
    String activityName;

    /**
     * Lets the anonymous listeners and the database helpers read this fragment's class name and
     * toString without writing Sky3.this.
     */
    Fragment fragment = this;

    /**
     * Banner view found in the inflated layout; it is given one request in onCreateView and not
     * touched again.
     */
    private AdView mAdView;
    /**
     * Root of the inflated layout. setUpKeys finds every key through it, and the power check
     * handler changes visibilities on it after creation, so it must stay assigned for as long as
     * the view exists.
     */
    View view;
    /**
     * Builds the page in a fixed order: inflate, start the ad load, fetch the IR and notification
     * services and an application context, record the host activity's simple class name, and only
     * then wire the keys. Returns the inflated root.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; here container only supplies layout parameters.
        view = inflater.inflate(R.layout.remote_sky3,container,false);



        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with default settings only, with no targeting or extras added.
        mAdView.loadAd(adRequest);

        // Stored once here and used by every transmit call; getActivity() is non-null at this
        // point because onCreateView runs while the fragment is attached.
        consumerIrManager =  (ConsumerIrManager)getActivity(). getSystemService(Context.CONSUMER_IR_SERVICE);
        m_notificationMgr = (NotificationManager)getActivity().getSystemService
                (Context.NOTIFICATION_SERVICE);
        // The application context outlives the activity, so the handlers can keep using this one
        // captured value for the vibrator on every press.
        context = getActivity().getBaseContext().getApplicationContext();




        // getSimpleName drops the package, so the comparisons in setUpKeys use bare names such as
        // SaveActivity, and the value is fixed for the life of this view.
        activityName = getActivity().getClass().getSimpleName();

        // setUpKeys calls view.findViewById, so it must run after view is assigned above. Moving it
        // earlier throws on a null view.
        setUpKeys();

        return view;
    }




    /**
     * Wires every key of the inflated layout. When the host is SaveActivity the u view is hidden
     * and m is shown; other hosts keep the layout's own visibilities. Each findViewById result is
     * used without a null check, so every id here must exist in remote_sky3.
     */
    public void setUpKeys(){
        if ("SaveActivity".equals(activityName)) {
            view.findViewById(R.id.u).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.m).setVisibility(View.VISIBLE);

        } else if ("OrientActivity".equals(activityName)) {

        }





        // Working key: scans all rows for a name equal to this class's simple name. A match shows
        // a toast and removes the row through deleteFragment; saveFragment then inserts the name
        // in every case. A page already listed is therefore deleted and inserted again, and a new
        // page is only inserted.
        view.findViewById(R.id.Working).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceType")

            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 70 milliseconds as touch feedback before any database work; the
                // other keys do the same before their own checks.
                vibrator.vibrate(70);



                // Leaves an open readable database and a cursor over the selected rows in the
                // fields; nothing is read until the loop moves the cursor.
                dataBase();
                // Set once any row matches; the launch at the end of the handler reads it.
                boolean opened = false;
                while (cursor.moveToNext()) {

                    // getColumnIndex finds name in the two-column projection; a row whose name is
                    // NULL would give a null currentName, and the equals call below would then
                    // throw.
                    String currentName = cursor.getString(cursor.getColumnIndex("name"));
                    // Recomputed on each row although it never changes; for a plain Sky3 instance
                    // it is "Sky3", and that is the string each row is compared with.
                    pageName = fragment.getClass().getSimpleName();

                    if (currentName.equals(pageName)) {


                        // The toast only informs; the handler still goes on to delete the row and
                        // insert it again afterwards.
                        Toast toastPrev = Toast.makeText(getActivity(), "Al Ready Saved", Toast.LENGTH_SHORT);
                        // This local view shadows the fragment's view field inside the if block;
                        // it is the toast's own view, and its background is replaced before the
                        // toast is shown.
                        View view = toastPrev.getView();
                        view.setBackgroundResource(R.layout.toast_background_color);
                        toastPrev.show();



                        // deleteFragment assigns a new query to the cursor field, so the loop goes
                        // on over that newer cursor; the old one and its database are closed
                        // first. Each call also starts SaveActivity on its own.
                        cursor.close();
                        db.close();
                        deleteFragment();
                        // Records that SaveActivity was already started, so the launch after
                        // saveFragment is skipped.
                        opened = true;
                    }
                }
                // Closes whichever cursor and database the fields hold now: those from dataBase
                // when nothing matched, or the ones deleteFragment opened when a row did.
                cursor.close();
                db.close();
                // Runs in both cases; on a match it re-inserts the name that deleteFragment has
                // just removed.
                saveFragment();
                // deleteFragment has already started SaveActivity when a row matched.
                Intent intent=new Intent(getActivity(),SaveActivity.class);
                if (!opened) startActivity(intent);

            }
        });
        // Not_Working key: vibrates and asks the host to switch to item 3, passing true as the
        // second argument. The cast assumes the host activity is a SkyActivity; under any other
        // activity it fails with ClassCastException.
        view.findViewById(R.id.Not_Working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                ((SkyActivity)getActivity()).setCurrentItem(3,true);
            }
        });

        // Power check key: sends the same pattern as the power key when an emitter exists, and in
        // both branches shows the Working and Not_Working keys, hides wwwgg and shows wwwggg, so
        // this prompt appears even on a phone that can send nothing.
        view.findViewById(R.id.power_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                // Fetched again rather than read from the field; only the emitter check uses this
                // local, while the transmit goes through the field.
                final ConsumerIrManager irManager = (ConsumerIrManager)getActivity().
                        getSystemService(Context.CONSUMER_IR_SERVICE);

                if (!irManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    view.findViewById(R.id.Not_Working).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.Working).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.wwwgg).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.wwwggg).setVisibility(View.VISIBLE);

                } else {

                    // Identical, entry for entry, to POWER_BT below. ConsumerIrManager reads the
                    // array as alternating on and off durations in microseconds, starting with on;
                    // with 23 entries this pattern ends on an on period.
                    final int[] POWER_CHECK = new int[]{800, 950, 1700, 950, 800, 950, 800, 950, 850, 900, 850, 900, 850, 950, 800, 950, 800, 1850, 800, 950, 1700, 950, 800};
                    // 38400 is the carrier frequency in hertz; every transmit call in this
                    // fragment uses that same value.
                    consumerIrManager.transmit(38400, POWER_CHECK);
                    view.findViewById(R.id.Not_Working).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.Working).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.wwwgg).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.wwwggg).setVisibility(View.VISIBLE);
                }


            }
        }); view.findViewById(R.id.mute_bt).setOnClickListener(new View.OnClickListener() {
            // Mute key. From here on each handler has one shape: vibrate, fetch the IR service
            // into a local that hides the field, report a missing emitter with a toast, or else
            // send its own fixed pattern through the field.
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);

                // The local name hides the field of the same name, which is why the transmit below
                // has to reach the field as Sky3.this.consumerIrManager.
                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    // The toast is the only response on a phone without an emitter; no view
                    // changes here, unlike in the power check key.
                    Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    // A new array is built on every press, so no state carries over between
                    // presses.
                    final int[] MUTE_BT = new int[]{800, 950, 850, 900, 1700, 950, 850, 900, 850, 950, 800, 950, 800, 950, 800, 950, 850, 1800, 800, 950, 1700, 1850, 800};
                    Sky3.this.consumerIrManager.transmit(38400, MUTE_BT);
                }


            }
        });
        // Input key, handled like mute: nothing runs after transmit, so apart from the vibration
        // the press has no visible effect.
        view.findViewById(R.id.input_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);

                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] INPUT_BT = new int[]{900, 950, 1700, 950, 800, 950, 800, 950, 850, 900, 850, 900, 850, 1800, 850, 900, 850, 950, 1700, 950, 800, 950, 850};
                    Sky3.this.consumerIrManager.transmit(38400, INPUT_BT);



                }
            }
        });
        // Power key; its pattern matches the one the power check key sends, so both keys produce
        // the same signal.
        view.findViewById(R.id.power_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] POWER_BT = new int[]{800, 950, 1700, 950, 800, 950, 800, 950, 850, 900, 850, 900, 850, 950, 800, 950, 800, 1850, 800, 950, 1700, 950, 800};
                    Sky3.this.consumerIrManager.transmit(38400, POWER_BT);

                }
            }
        });

        // Volume up is registered with setOnTouchListener through a RepeatListener built from 500,
        // 150 and this click handler, so touches reach the handler only when that listener calls
        // it. Each call vibrates and transmits once.
        view.findViewById(R.id.vol_bt_up).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                // Every call vibrates, so each time RepeatListener calls this handler the phone
                // buzzes again.
                vibrator.vibrate(70);
                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] VOL_BT_UP = new int[]{800, 950, 850, 900, 1700, 950, 850, 900, 850, 950, 800, 950, 800, 950, 800, 1850, 1700, 950, 800, 950, 800, 950, 850};
                    Sky3.this.consumerIrManager.transmit(38400, VOL_BT_UP);
                }
            }
        }));


        // Volume down gets the same RepeatListener arguments as volume up, so the two keys have
        // identical touch handling.
        view.findViewById(R.id.vol_bt_down).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] VOL_BT_DOWN = new int[]{850, 900, 1750, 900, 850, 900, 850, 950, 850, 900, 850, 900, 800, 950, 850, 1800, 1700, 950, 800, 950, 800, 1850, 850};
                    Sky3.this.consumerIrManager.transmit(38400, VOL_BT_DOWN);
                }

            }
        }));
        // Channel up uses a plain click listener, unlike the volume keys, so each completed click
        // sends the pattern once.
        view.findViewById(R.id.ch_bt_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_UP = new int[]{800, 950, 800, 950, 1700, 950, 800, 950, 850, 900, 850, 950, 800, 1800, 1700, 950, 850, 900, 850, 950, 800, 950, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_UP);
                }

            }
        });

        // Channel down: the whole 23-entry pattern goes out in a single transmit call.
        view.findViewById(R.id.ch_bt_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_DOWN = new int[]{850, 950, 1700, 900, 850, 950, 850, 900, 800, 950, 850, 900, 850, 1800, 1750, 900, 800, 950, 850, 900, 850, 1800, 850};


                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_DOWN);
                }
            }
        });

        // Menu key. Pattern lengths differ from key to key, 19 entries here against 23 for the
        // power key, and each array is sent exactly as written.
        view.findViewById(R.id.menu_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] MENU_BT = new int[]{1750, 1800, 1700, 950, 850, 900, 800, 950, 850, 900, 850, 950, 800, 1800, 1700, 950, 850, 1800, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, MENU_BT);

                }
            }
        });

        // Up arrow, plain click: the pattern goes out once per completed click, so holding the key
        // down sends nothing extra.
        view.findViewById(R.id.arrow_up_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);



                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] ARROW_UP_BT = new int[]{1700, 950, 850, 900, 850, 900, 850, 950, 800, 950, 800, 950, 800, 950, 850, 1800, 1700, 950, 800, 950, 850, 900, 850};
                    Sky3.this.consumerIrManager.transmit(38400, ARROW_UP_BT);
                }
            }
        });

        // Left arrow; the getSystemService call is only split across two lines and returns the
        // same IR service as in the other handlers.
        view.findViewById(R.id.arrow_left_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);



                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().
                        getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] ARROW_LEFT_BT = new int[]{1700, 1850, 1700, 900, 850, 950, 850, 900, 850, 900, 850, 900, 850, 1800, 1750, 1750, 1750, 1800, 800};
                    Sky3.this.consumerIrManager.transmit(38400, ARROW_LEFT_BT);
                }
            }
        });

        // OK key: same vibrate, check and transmit steps; no view or field changes.
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);



                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] OK_BT = new int[]{1700, 900, 850, 950, 800, 950, 850, 900, 850, 900, 850, 900, 850, 950, 800, 1800, 1750, 1800, 800, 950, 850, 900, 850};
                    Sky3.this.consumerIrManager.transmit(38400, OK_BT);
                }

            }
        });

        // Right arrow: ARROW_RIGHT_BT has 19 entries, as ARROW_LEFT_BT does, against 23 for the up
        // and down arrows.
        view.findViewById(R.id.arrow_right_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] ARROW_RIGHT_BT = new int[]{1700, 1850, 1700, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 1800, 1700, 1800, 850, 950, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, ARROW_RIGHT_BT);



                }
            }
        });

        // Down arrow. transmit returns nothing, so no handler here can tell whether a pattern was
        // actually sent.
        view.findViewById(R.id.arrow_down_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] ARROW_DOWN_BT = new int[]{1700, 900, 850, 950, 800, 950, 850, 900, 850, 900, 850, 900, 850, 950, 800, 1800, 1700, 950, 850, 900, 850, 1800, 850};
                    Sky3.this.consumerIrManager.transmit(38400, ARROW_DOWN_BT);
                }
            }
        });

        // Digit keys one through zero each send their own fixed pattern. The fragment keeps no
        // digit state, so entering a multi-digit channel is just several separate presses.
        view.findViewById(R.id.one_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_1 = new int[]{950, 900, 850, 900, 1700, 950, 800, 950, 800, 950, 850, 900, 850, 950, 800, 950, 850, 900, 850, 900, 850, 900, 850, 1800, 850};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_1);

                }
            }
        });


        // CH_BT_2 has 23 entries while CH_BT_1 has 25; the arrays are sent as they stand, with no
        // padding to a common length.
        view.findViewById(R.id.two_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_2 = new int[]{800, 950, 1700, 950, 800, 950, 850, 900, 850, 950, 850, 900, 800, 950, 800, 950, 850, 900, 850, 950, 800, 1800, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_2);
                }
            }
        });

        view.findViewById(R.id.three_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_3 = new int[]{800, 950, 850, 900, 1700, 950, 850, 900, 850, 950, 850, 900, 800, 950, 850, 900, 850, 950, 800, 950, 800, 1850, 850, 900, 850};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_3);

                }

            }
        });

        view.findViewById(R.id.four_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_4 = new int[]{850, 950, 1700, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 950, 800, 950, 800, 950, 800, 1850, 1700, 950, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_4);

                }
            }
        });

        view.findViewById(R.id.five_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_5 = new int[]{850, 900, 850, 900, 1700, 950, 850, 900, 850, 950, 800, 950, 850, 900, 850, 900, 850, 900, 850, 1800, 1700, 1850, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_5);

                }
            }
        });

        view.findViewById(R.id.six_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_6 = new int[]{850, 900, 1700, 950, 850, 900, 850, 950, 850, 900, 850, 900, 850, 900, 850, 950, 800, 950, 800, 1800, 850, 950, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_6);

                }
            }
        });
        view.findViewById(R.id.seven_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_7 = new int[]{850, 900, 850, 950, 1700, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 950, 800, 950, 800, 1850, 800, 950, 800, 950, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_7);


                }

            }
        });
        view.findViewById(R.id.eight_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_8 = new int[]{850, 900, 1700, 950, 800, 950, 800, 950, 800, 950, 850, 900, 850, 950, 800, 950, 800, 1850, 1700, 900, 850, 950, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_8);

                }
            }
        });
        view.findViewById(R.id.nine_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_9 = new int[]{850, 900, 1700, 950, 850, 900, 850, 950, 800, 950, 800, 950, 800, 950, 850, 900, 850, 1800, 1700, 950, 800, 1850, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_9);

                }

            }
        });

        // Zero key, last of the digits; CH_BT_0 has 25 entries, as do CH_BT_1, CH_BT_3 and
        // CH_BT_7, while the other digits have 23.
        view.findViewById(R.id.zero_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] CH_BT_0 = new int[]{800, 950, 800, 950, 1700, 950, 800, 950, 850, 900, 850, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 950, 850, 900, 800};
                    Sky3.this.consumerIrManager.transmit(38400, CH_BT_0);
                }
            }
        });

        // Yellow key, first of the four colour keys Yellow, Red, Blue and Green; each sends one
        // pattern and leaves the views as they are.
        view.findViewById(R.id.Yellow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] YELLOW_BT = new int[]{1700, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 950, 800, 1800, 1750, 1800, 850, 900, 1700, 1800, 850};
                    Sky3.this.consumerIrManager.transmit(38400, YELLOW_BT);


                }
            }
        });
        // Red key: RED_BT and GREEN_BT have 19 entries, while BLUE_BT and YELLOW_BT have 21.
        view.findViewById(R.id.Red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] RED_BT = new int[]{1700, 1800, 1750, 900, 850, 900, 850, 950, 800, 950, 800, 1850, 1700, 1800, 1700, 1850, 800, 950, 850};
                    Sky3.this.consumerIrManager.transmit(38400, RED_BT);


                }
            }
        });

        view.findViewById(R.id.Blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] BLUE_BT = new int[]{1700, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 900, 850, 1800, 1700, 1850, 800, 950, 800, 950, 1750};
                    Sky3.this.consumerIrManager.transmit(38400, BLUE_BT);

                }

            }
        });
        view.findViewById(R.id.Green).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] GREEN_BT = new int[]{1750, 1800, 1700, 900, 850, 950, 800, 950, 800, 950, 850, 1800, 1700, 1800, 850, 900, 1750, 900, 850};
                    Sky3.this.consumerIrManager.transmit(38400, GREEN_BT);


                }
            }
        });
        // Apps key. The vibration comes before the emitter check, so the buzz confirms the touch
        // even when the toast then reports that there is no emitter.
        view.findViewById(R.id.apps_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] APPS_BT = new int[]{1700, 950, 850, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850, 1800, 1700, 1800, 1700, 1850, 800, 950, 850};
                    Sky3.this.consumerIrManager.transmit(38400, APPS_BT);
                }
            }
        });

        // Dash key, sent as a single pattern; the fragment does nothing else with the press.
        view.findViewById(R.id.dash_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] DASH_BT = new int[]{850, 900, 850, 950, 1700, 900, 850, 950, 850, 900, 800, 950, 800, 950, 850, 900, 850, 1800, 1700, 1850, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, DASH_BT);
                }
            }
        });
        // Last channel key: no channel state is kept in the fragment, and the press only sends
        // LAST_CH_BT.
        view.findViewById(R.id.last_ch_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] LAST_CH_BT = new int[]{1700, 950, 800, 950, 850, 900, 850, 950, 800, 950, 800, 950, 800, 1850, 1700, 1800, 850, 900, 1750, 1750, 850};
                    Sky3.this.consumerIrManager.transmit(38400, LAST_CH_BT);

                }
            }
        });

        // The four txt keys, expend, hold, off and on, each send a separate pattern; none of them
        // tracks an on or off state in the fragment.
        view.findViewById(R.id.txt_expend_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);

                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] TXT_EXPEND_BT = new int[]{800, 950, 1700, 950, 850, 900, 850, 900, 850, 900, 850, 950, 800, 1800, 1750, 900, 850, 1800, 800, 950, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, TXT_EXPEND_BT);

                }


            }
        });

        // Aspect key: the press sends ASPECT_BT and nothing else, with no view or field changes.
        view.findViewById(R.id.aspect_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] ASPECT_BT = new int[]{850, 900, 850, 950, 1700, 950, 800, 950, 800, 950, 800, 950, 850, 900, 850, 950, 800, 1800, 850, 950, 800, 950, 1700};
                    Sky3.this.consumerIrManager.transmit(38400, ASPECT_BT);

                }
            }
        });
        // Exit key, handled with the common vibrate, check and transmit steps.
        view.findViewById(R.id.exit_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    // Differs from TXT_OFF_BT only in its third and fifth entries, which are
                    // swapped, so the exit and txt off keys send distinct signals.
                    final int[] EXIT_BT = new int[]{850, 950, 1700, 950, 800, 950, 800, 950, 800, 950, 850, 900, 850, 1800, 850, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850};
                    Sky3.this.consumerIrManager.transmit(38400, EXIT_BT);
                }
            }
        });

        // POWER_1_BT is a different array from POWER_BT, so the power1 and power ids send
        // different signals.
        view.findViewById(R.id.power1_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] POWER_1_BT = new int[]{800, 950, 800, 950, 1700, 950, 850, 900, 800, 950, 850, 900, 850, 950, 800, 950, 800, 1850, 800, 950, 1700, 950, 850};
                    Sky3.this.consumerIrManager.transmit(38400, POWER_1_BT);
                }
            }
        });
        // Txt hold key: 21-entry pattern, sent once per click.
        view.findViewById(R.id.txt_hold_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] TXT_HOLD_BT = new int[]{850, 900, 1750, 900, 850, 950, 800, 950, 800, 950, 800, 950, 850, 1800, 1700, 1800, 1700, 1850, 800, 950, 850};
                    Sky3.this.consumerIrManager.transmit(38400, TXT_HOLD_BT);
                }
            }
        });

        view.findViewById(R.id.txt_off_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);


                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] TXT_OFF_BT = new int[]{850, 950, 800, 950, 1700, 950, 800, 950, 800, 950, 850, 900, 850, 1800, 850, 900, 850, 950, 800, 950, 800, 950, 850, 900, 850};
                    Sky3.this.consumerIrManager.transmit(38400, TXT_OFF_BT);
                }
            }
        });

        // TXT_ON_BT and TXT_OFF_BT are separate fixed arrays, so each of the two keys sends only
        // its own pattern and neither toggles the other.
        view.findViewById(R.id.txt_on_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //*******************************vibrate*********************************************//
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);

                final ConsumerIrManager consumerIrManager = (ConsumerIrManager)getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!consumerIrManager.hasIrEmitter()) {
                    Toast.makeText(getActivity(), " Their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                } else {
                    final int[] TXT_ON_BT = new int[]{850, 950, 1700, 950, 850, 900, 800, 950, 800, 950, 850, 900, 850, 1800, 850, 900, 850, 950, 800, 950, 1700, 950, 800};
                    Sky3.this.consumerIrManager.transmit(38400, TXT_ON_BT);
                }
            }
        });
        // Delete key: removes every row whose name equals pageName as deleteFragment derives it,
        // and starts SaveActivity. It then closes the cursor and the writable database that
        // deleteFragment left in the fields. It does not vibrate or check for an emitter, since it
        // sends nothing.
        view.findViewById(R.id.del_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFragment();
                cursor.close();
                db.close();
            }
        });

    }











    /**
     * Opens a readable database and leaves a query of all rows in the cursor field for the caller
     * to iterate and close. A new helper is built on every call.
     */
    public void dataBase(){
        // The helper from any earlier call is replaced here and not reused.
        mDbHelper = new PetDbHelper(getActivity());
        // Kept in the field rather than a local so the caller can close it after iterating.
        db = mDbHelper.getReadableDatabase();
        String[] projection = {
                "_id",
                "name"};

        // The selection is just a column name, so SQLite keeps rows whose _ID is non-zero and not
        // NULL; if every id is positive, that is every row.
        String selection = "_ID";
        // The query is lazy: rows are read when the caller first moves the cursor, so the database
        // must still be open at that point.
        cursor = db.query("pets", projection, selection, null, null, null, null);

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Removes this page's rows from pets and starts SaveActivity. It opens a writable database and
     * a new query into the shared fields and leaves both open, so the Working loop goes on over
     * the new cursor and the delete key closes them afterwards.
     */
    public void deleteFragment(){

        mDbHelper = new PetDbHelper(getActivity());
        db =mDbHelper.getWritableDatabase();
        // StringTokenizer with "{" as its delimiter returns the text before the first brace; if
        // toString held no brace, the whole string would be the token.
        String myToken = fragment.toString();
        StringTokenizer st2 = new StringTokenizer(myToken,"{");
        pageName = st2.nextToken();

        String[] projection = {
                "_id",
                "name"};





        String selection = "_ID";
        // Nothing here reads this cursor; the Working loop moves over it next, and both callers
        // close it.
        cursor = db.query("pets", projection, selection, null, null, null, null);

        // The ? placeholder binds pageName as a value, and every row with that exact name is
        // deleted in one statement, duplicates included.
        String selection2 = "name = ?";
        String[] str = { pageName};
        db.delete("pets" , selection2, str);
        // The Working key starts it itself only when no row matched.
        Intent intent=new Intent(getActivity(),SaveActivity.class);
        startActivity(intent);





    }


    /**
     * Inserts one row named after this page and closes what it opens. Unlike dataBase and
     * deleteFragment it keeps its database in a local variable, so the db field is untouched and
     * still refers to whatever was opened earlier.
     */
    public void saveFragment() { mDbHelper = new PetDbHelper(getActivity());
        SQLiteDatabase db = mDbHelper.getWritableDatabase();





        String[] projection = {
                "_id",
                "name"};

        String selection = "_ID";
        // This cursor is closed unread at the end, and the cursor field then holds that closed
        // object.
        cursor = db.query("pets", projection, selection, null, null, null, null);

        ContentValues values = new ContentValues();

        String myToken = fragment.toString();
        StringTokenizer st2 = new StringTokenizer(myToken,"{");
        // Same derivation as in deleteFragment, so the inserted name is the one that
        // deleteFragment deletes.
        pageName = st2.nextToken();

        // Logs the derived name at verbose level before the insert.
        Log.v("Haier1", "ID is: " + pageName);

        values.put("name", pageName);


        // insert returns the new row id, or -1 on failure; that value is not read, so a failed
        // insert is not reported here.
        db.insert("pets", null, values);
        // Closes the cursor before the local database; the cursor field keeps pointing at this
        // closed cursor until another method reassigns it.
        cursor.close();
        db.close();
    }



}
