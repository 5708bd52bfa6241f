/*
 * Shows bills in a RecyclerView as two-line rows and can add one footer row after the last bill.
 * The owner switches the footer with isShowFooter(boolean). getItemCount, getItemViewType and
 * onCreateViewHolder then agree that the position just past the list is the footer.
 */
package com.rennetix.www.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennetix.www.R;
import com.rennetix.www.enty.Bill;

import java.util.List;

/**
 * 账单列表：每行显示说明、金额和时间，最后可有一行“加载更多”
 */
public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int TYPE_FOOTER = 1;
	private Context context;
	/**
	 * This is the caller's list itself, not a copy, so after changing it the caller must notify
	 * the adapter before rows update.
	 */
	private List<Bill> list;
	private boolean showFooter;

	public BillListAdapter(Context context, List<Bill> list) {
		this.context = context;
		this.list = list;
	}

	public void isShowFooter(boolean showFooter) {
		this.showFooter = showFooter;
	}

	public boolean isShowFooter() {
		return showFooter;
	}

	@Override
	public int getItemCount() {
		return list.size() + (showFooter ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
		// Only position list.size() is the footer. With 20 bills and the footer shown, positions 0
		// to 19 are bills and 20 is the footer.
		return position == list.size() ? TYPE_FOOTER : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int layout = viewType == TYPE_FOOTER ? R.layout.load_more_test : android.R.layout.simple_list_item_2;
		// ViewHolder is abstract, which is why an empty anonymous subclass is created here.
		return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The footer keeps its inflated layout and gets no data.
		if (position < list.size()) {
			Bill bill = list.get(position);
			((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bill.getTitle());
			((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bill.getMoney() + "  " + bill.getTime());
		}
	}
}
