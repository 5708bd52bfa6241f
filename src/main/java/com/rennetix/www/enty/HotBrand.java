/*
 * Holds one brand as strings whose names match the keys of a brand record in Screens.data.
 * HotBrandAdapter shows returnbili as a percentage.
 */
package com.rennetix.www.enty;

/**
 * 品牌
 */
public class HotBrand {
	private String name;
	private String banner;
	private String dp_id;
	private String returnbili;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBanner() {
		return banner;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public String getDp_id() {
		return dp_id;
	}

	public void setDp_id(String dp_id) {
		this.dp_id = dp_id;
	}

	public String getReturnbili() {
		return returnbili;
	}

	public void setReturnbili(String returnbili) {
		this.returnbili = returnbili;
	}
}
