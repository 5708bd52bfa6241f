/*
 * Shows HotBrand items in a ListView as two-line rows holding the brand name and its highest
 * rebate. ArrayAdapter inflates or reuses each row, and getView then overwrites both texts.
 */
package com.rennetix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rennetix.www.enty.HotBrand;

import java.util.List;

/**
 * 品牌列表：每行显示品牌名和返利比例
 */
public class HotBrandAdapter extends ArrayAdapter<HotBrand> {
	public HotBrandAdapter(List<HotBrand> list, Context context) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter fills text1 with the item's toString(), which the next line replaces. For
		// returnbili "3" the second line reads 最高返3%.
		View view = super.getView(position, convertView, parent);
		HotBrand brand = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(brand.getName());
		((TextView) view.findViewById(android.R.id.text2)).setText("最高返" + brand.getReturnbili() + "%");
		return view;
	}
}
