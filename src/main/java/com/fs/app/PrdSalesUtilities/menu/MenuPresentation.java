/*
 * Supplies the HTML fragments that MenuManager.buildMenu joins into a menu table, each getter
 * returning a static string shared by every instance. A menu is menuTop, then for each shown item
 * itemTop, a first-column marker, itemMiddle, a style cell opener, the item content and
 * itemBottom, and last menuBottom. Any other order leaves rows or cells unclosed. The getters are
 * public and non-final, so a subclass given to MenuManager.setMenuPresentation can replace any
 * fragment.
 */
package com.fs.app.PrdSalesUtilities.menu;

import java.io.Serializable;

/**
 * Provides default presentation.
 * Presentation is kept separate so it can be customized.
 */
public class MenuPresentation implements Serializable {

	/**
	 * Opens the outer table and its second cell, then the inner table that holds all item rows;
	 * menuBottom closes all of them.
	 */
	private static String mmMenuTop =
	"<TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"#ffffff\">\n" +
	"  <TR>\n" +
	"    <TD width=\"10\"><IMG src=\"../images/shim.gif\" height=\"1\" hspace=\"4\" width=\"2\" alt=\"\" border=\"0\" /></TD>\n" +
	"    <TD width=\"142\">\n" +
	"      <TABLE border='0' cellspacing='0' cellpadding='0' width='160'>\n";

	/**
	 * A spacer row with cells 13, 4 and 143 wide, which add up to the inner table's 160, precedes
	 * the closing tags.
	 */
	private static String mmMenuBottom =
	"        <TR>\n" +
	"          <TD width='13' valign='top'><IMG src='../images/shim.gif' width='1' height='1' hspace='6' alt='' border='0' /></TD>\n" +
	"          <TD width='4'><IMG src='../images/shim.gif' width='2' height='1' hspace='1' alt='' border='0' /></TD>\n" +
	"          <TD width='143'><IMG src='../images/shim.gif' width='1' height='1' hspace='62' alt='' border='0' /></TD>\n" +
	"        </TR>\n" +
	"      </TABLE>\n" +
	"    </TD>\n" +
	"  </TR>\n" +
	"</TABLE>\n";

	/**
	 * Leaves the row's first cell open for a marker: firstLevel, default or selectedNoArrow.
	 */
	private static String mmItemTop =
	"        <TR>\n" +
	"          <TD width='13' valign='top'>";

	/**
	 * Closes the marker cell and adds the 4-wide spacer column; a style fragment must then open
	 * the third cell.
	 */
	private static String mmItemMiddle = "</TD>\n" +
	"          <TD width='4'><IMG src='../images/shim.gif' width='2' height='1' hspace='1' alt='' border='0' /></TD>\n";

	/**
	 * Closes the cell a style fragment opened, and its row, then adds a spanning row that spaces
	 * items apart.
	 */
	private static String mmItemBottom = "</TD>\n" +
	"        </TR>\n" +
	"        <TR>\n" +
	"          <TD colspan='3'><IMG src='../images/shim.gif' width='1' height='2' vspace='2' alt='' border='0' /></TD>\n" +
	"        </TR>\n";

	private static String mmFirstLevel = "<IMG src='../images/arrow_box_r.gif' width='11' height='13' alt='' border='0' />";

	private static String mmSelectedNoArrow = "<IMG src='../images/shim.gif' width='5' height='1' hspace='1' alt='' border='0' />";

	private static String mmDefault = "<IMG src='../images/shim.gif' width='1' height='1' hspace='6' alt='' border='0' />";

	private static String mmStyleFirstLevel = "          <TD width='143' class='tws26'>";

	private static String mmStyleSecondLevel = "          <TD width='143' class='tws12'>";

	/**
	 * Paired with selectedNoArrow for ancestors of the selected item found on the backward walk.
	 */
	private static String mmStyleSelectedNoArrow = "          <TD width='143' class='tws13'>";

	/**
	 * Only the selected item gets this cell, which puts an arrow ahead of the content.
	 */
	private static String mmStyleSelectedArrow = "          <TD width='143' class='tws13'><IMG src='../images/arrow_orange_r.gif' width='4' height='7' alt='' border='0' /><IMG src='../images/shim.gif' width='2' height='1' hspace='1' alt='' border='0' />";

	/**
	 * Indents content; buildMenu uses it above level 2 and styleSecondLevel otherwise.
	 */
	private static String mmStyleDefault = "          <TD width='143' class='tws14'><IMG src='../images/shim.gif' width='2' height='1' hspace='4' alt='' border='0' />";


	/**
	 * @return Returns the default.
	 */
	public String getDefault() {
		return mmDefault;
	}
	/**
	 * @return Returns the firstLevel.
	 */
	public String getFirstLevel() {
		return mmFirstLevel;
	}
	/**
	 * @return Returns the itemBottom.
	 */
	public String getItemBottom() {
		return mmItemBottom;
	}
	/**
	 * @return Returns the itemMiddle.
	 */
	public String getItemMiddle() {
		return mmItemMiddle;
	}
	/**
	 * @return Returns the itemTop.
	 */
	public String getItemTop() {
		return mmItemTop;
	}
	/**
	 * @return Returns the menuBottom.
	 */
	public String getMenuBottom() {
		return mmMenuBottom;
	}
	/**
	 * @return Returns the menuTop.
	 */
	public String getMenuTop() {
		return mmMenuTop;
	}
	/**
	 * @return Returns the selectedNoArrow.
	 */
	public String getSelectedNoArrow() {
		return mmSelectedNoArrow;
	}
	/**
	 * @return Returns the styleDefault.
	 */
	public String getStyleDefault() {
		return mmStyleDefault;
	}
	/**
	 * @return Returns the styleFirstLevel.
	 */
	public String getStyleFirstLevel() {
		return mmStyleFirstLevel;
	}
	/**
	 * @return Returns the styleSecondLevel.
	 */
	public String getStyleSecondLevel() {
		return mmStyleSecondLevel;
	}
	/**
	 * @return Returns the styleSelectedArrow.
	 */
	public String getStyleSelectedArrow() {
		return mmStyleSelectedArrow;
	}
	/**
	 * @return Returns the styleSelectedNoArrow.
	 */
	public String getStyleSelectedNoArrow() {
		return mmStyleSelectedNoArrow;
	}
}
