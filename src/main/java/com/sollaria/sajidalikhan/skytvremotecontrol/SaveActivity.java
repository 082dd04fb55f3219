package com.sollaria.sajidalikhan.skytvremotecontrol;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sollaria.sajidalikhan.data.PetDbHelper;

/**
 * Shows the remote page that was saved with its Working key. The "pets" table holds the page's
 * simple class name in this package; with no row, the layout's text says that nothing is saved.
 */
public class SaveActivity extends FragmentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        PetDbHelper helper = new PetDbHelper(this);
        Cursor cursor = helper.getReadableDatabase()
                .query("pets", new String[]{"name"}, null, null, null, null, null);
        if (cursor.moveToLast()) {
            findViewById(R.id.no_saved).setVisibility(View.GONE);
            if (savedInstanceState == null) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                Fragment page = Fragment.instantiate(this, getPackageName() + "." + name);
                getSupportFragmentManager().beginTransaction().add(R.id.saved, page).commit();
            }
        }
        cursor.close();
        helper.close();
    }
}
