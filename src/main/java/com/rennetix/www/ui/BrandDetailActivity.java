/*
 * Shows a brand from its starting intent. The "title" extra becomes the window title, and together
 * with the "percent" extra below it fills the only view.
 */
package com.rennetix.www.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 品牌详情：显示品牌名和返利比例
 */
public class BrandDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("title");
		setTitle(title);
		TextView text = new TextView(this);
		text.setText(title + "\n" + getIntent().getStringExtra("percent"));
		setContentView(text);
	}
}
