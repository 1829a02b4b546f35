/*
 * Builds menus from TestMenu.xml through MenuManager and checks which items the HTML holds for a
 * selection, and in which MenuPresentation styles. Each test starts from a manager with the D
 * option set enabled. written() reduces the HTML to the order of item contents, so visibility
 * compares as a short string. Options given to the constructor, enable and disable decide which
 * items may appear at all; inquiry-only mode and the selection narrow that further.
 */
package com.fs.app.PrdSalesUtilities.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class MenuManagerTest {
	private MenuController mc;
	private MenuManager mm;
	private MenuPresentation mp = new MenuPresentation();

	@Before
	public void setUp() throws MenuException {
		// levels in order: A1 B2 C3 D3 E2 F3 G1
		mc = new MenuController("TestMenu.xml");
		mm = new MenuManager(mc);
		// Without this step nothing is enabled and buildMenu gives no items, as
		// optionsEnableAndDisableItems shows.
		mm.enable(mc.getOptions("D"));
	}

	/** The item contents written, in order: "[A]...[B]" gives "AB". */
	private static String written(String html) {
		StringBuffer sb = new StringBuffer();
		Matcher m = Pattern.compile("\\[(\\w)\\]").matcher(html);
		while (m.find())
			sb.append(m.group(1));
		return sb.toString();
	}

	@Test
	public void selectingADeepItemShowsItsAncestorsAndSiblings() {
		String html = mm.buildMenu("D");
		// F, a child of E, is D's cousin and stays hidden
		assertEquals("ABCDEG", written(html));
		assertTrue(html.startsWith(mp.getMenuTop()));
		assertTrue(html.endsWith(mp.getMenuBottom()));
		assertTrue(html.contains(mp.getStyleFirstLevel() + "[A]"));
		// B, the level 2 ancestor of the selected D, gets the selected style without an arrow,
		// while D itself gets the arrow style.
		assertTrue(html.contains(mp.getSelectedNoArrow() + mp.getItemMiddle() + mp.getStyleSelectedNoArrow() + "[B]"));
		assertTrue(html.contains(mp.getStyleDefault() + "[C]"));
		assertTrue(html.contains(mp.getStyleSelectedArrow() + "[D]"));
		assertTrue(html.contains(mp.getStyleSecondLevel() + "[E]"));
	}

	@Test
	public void selectionDecidesWhichLevelsShow() {
		// A HideMenu selection gives an empty string, without even the menu top and bottom.
		assertEquals("", mm.buildMenu("HideMenu"));
		// With no selection only the level 1 items A and G show.
		assertEquals("AG", written(mm.buildMenu(null)));
		// a first level item opens only its direct children
		assertEquals("ABEG", written(mm.buildMenu("A")));
		assertEquals("ABCDEG", written(mm.buildMenu("B")));
	}

	@Test
	public void inquiryOnlyLeavesOutItemsNotFlagged() {
		mm.setInquiryOnly(true);
		assertEquals("ABDEG", written(mm.buildMenu("D")));
	}

	@Test
	public void optionsEnableAndDisableItems() {
		assertEquals("", written(new MenuManager(mc).buildMenu("A")));

		mm = new MenuManager(mc, mc.getOptions("Short"));
		assertEquals("AG", written(mm.buildMenu("A")));
		mm.enable(mc.getOptions("D"));
		mm.disable("E");
		assertEquals("ABG", written(mm.buildMenu("A")));
		mm.disable(mc.getOptions("D"));
		assertEquals("", written(mm.buildMenu("A")));
	}
}
