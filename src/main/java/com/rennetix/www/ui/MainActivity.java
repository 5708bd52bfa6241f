/*
 * Hosts a two-page ViewPager, with ComingBrandFragment on page 0 and on page 1 a BillFragment
 * given type "1". The ViewPager also builds the page next to the one shown, so the bill fragment
 * exists before it appears. BillTest checks that its list has no adapter until it is shown.
 */
package com.rennetix.www.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.rennetix.www.R;
import com.rennetix.www.fragment.BillFragment;
import com.rennetix.www.fragment.ComingBrandFragment;

/**
 * 启动页：第0页品牌，第1页账单（type 1）
 */
public class MainActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				if (position == 0) {
					return new ComingBrandFragment();
				}
				Bundle args = new Bundle();
				args.putString("type", "1");
				Fragment bills = new BillFragment();
				bills.setArguments(args);
				return bills;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
	}
}
