/*
 * Holds one bill as three strings. BillListAdapter shows money and time unchanged, joined by two
 * spaces.
 */
package com.rennetix.www.enty;

/**
 * 账单：收支的说明、金额和时间
 */
public class Bill {
	private String title;
	private String money;
	private String time;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
