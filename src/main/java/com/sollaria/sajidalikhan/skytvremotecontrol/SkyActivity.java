package com.sollaria.sajidalikhan.skytvremotecontrol;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher screen. Its pager holds the remote pages, so a user can swipe to another remote when a
 * page's keys do not work.
 */
public class SkyActivity extends FragmentActivity
{
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sky);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new Sky3();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    /**
     * Moves the pager to the given page. The pager keeps the item within its pages.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }
}
