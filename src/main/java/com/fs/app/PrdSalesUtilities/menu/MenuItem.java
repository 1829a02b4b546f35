package com.fs.app.PrdSalesUtilities.menu;

import java.io.Serializable;

/**
 * One configured menu item. MenuController keeps them in order and MenuManager writes their
 * content.
 */
public class MenuItem implements Serializable {
	private String name;
	private String label;
	private int level;
	private int order;
	private boolean inquiryonly;
	private String content;

	/**
	 * @param name The menu item name.
	 * @param label The menu item label.
	 * @param level 1 for a first level item, 2 for its children and so on.
	 * @param order Sort order among all items.
	 * @param inquiryonly true if the item shows in inquiry-only mode.
	 * @param content The HTML written for the item.
	 */
	public MenuItem(String name, String label, int level, int order, boolean inquiryonly, String content) {
		this.name = name;
		this.label = label;
		this.level = level;
		this.order = order;
		this.inquiryonly = inquiryonly;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	public int getOrder() {
		return order;
	}

	public boolean getInquiryOnly() {
		return inquiryonly;
	}

	public String getContent() {
		return content;
	}
}
