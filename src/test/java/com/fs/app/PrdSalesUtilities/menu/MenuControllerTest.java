/*
 * Checks that loading TestMenu.xml gives items sorted by order, with ties kept in configuration
 * order. It checks that labels and option sets are looked up by name. It also checks that a
 * missing resource, an item without name or content, or a non-numeric level makes the
 * MenuController constructor throw MenuException naming the cause.
 */
package com.fs.app.PrdSalesUtilities.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.Test;

public class MenuControllerTest {

	@Test
	public void loadsItemsInOrderWithLabelsAndOptions() throws MenuException {
		MenuController mc = new MenuController("TestMenu.xml");

		StringBuffer names = new StringBuffer();
		Vector items = mc.getMenuItems();
		for (int i = 0; i < items.size(); i++)
			names.append(((MenuItem) items.elementAt(i)).getName());
		// C and D share order 30 and keep their configuration order
		assertEquals("ABCDEFG", names.toString());

		assertEquals("Alpha", mc.getLabel("A"));
		// Both B's label and an unknown name come back as the empty string, not null.
		assertEquals("", mc.getLabel("B"));
		assertEquals("", mc.getLabel("Unknown"));

		assertTrue(mc.getOptions("Short").isEnabled("G"));
		assertFalse(mc.getOptions("Short").isEnabled("B"));
		assertTrue(mc.getOptions("D").isEnabled("B"));
		// An unknown options name still gives an object, one with nothing enabled, so a call on it
		// needs no null check.
		assertFalse(mc.getOptions("Unknown").isEnabled("A"));
	}

	@Test
	public void badConfigurationsThrowMenuException() {
		assertLoadFails("NoSuchMenu.xml", "not found");
		assertLoadFails("BadContent.xml", "name or content is missing");
		assertLoadFails("BadLevel.xml", "NumberFormatException");
	}

	/**
	 * Passes only when construction throws MenuException with reason in its message; a successful
	 * load fails the test.
	 */
	private void assertLoadFails(String config, String reason) {
		try {
			new MenuController(config);
			fail(config + " loaded");
		} catch (MenuException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(reason));
		}
	}
}
