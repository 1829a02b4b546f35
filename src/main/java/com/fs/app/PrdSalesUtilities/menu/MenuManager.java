package com.fs.app.PrdSalesUtilities.menu;

import com.fs.app.PrdSalesUtilities.util.Options;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class manages menus for products. It determines which items should be
 * enabled for this product instance.
 * 
 * When a menu is asked for, the buildMenu method will be called. This builds
 * the HTML for the menu and returns it.
 */
public class MenuManager implements Serializable {
	/**
	 * Maps each enabled name to itself; presence alone means enabled.
	 */
	private Hashtable items = null; // Active menu items for this product instance
	private boolean inquiryonly = false; // Insure only inquiry menu items get play.
	protected MenuController controller = null; // Holds configuration data
	private MenuPresentation menuPresentation = null; //Holds the html to display the menu

	/**
	 * Constructs a MenuManager based on a controller. No menu items are
	 * enabled initially.
	 * 
	 * @param controller The controller (config) for the MenuManager.
	 */
	public MenuManager(MenuController controller) {
		this.controller = controller;
		items = new Hashtable();
		menuPresentation = new MenuPresentation();
	}

	/**
	 * Constructs a Menu manager from a controller and initial options.
	 * 
	 * @param controller The controller (config) for the MenuManager.
	 * @param opts The menu items to enable initially.
	 */
	public MenuManager(MenuController controller, Options opts) {
		this.controller = controller;
		// Enable and disable then change the table that opts.getOptions() returned.
		items = opts.getOptions();
		menuPresentation = new MenuPresentation();
	}

	/**
	 * Returns the HTML for the current menu configuration and selections.
	 * @return The HTML for the current menu.
	 */
	public String buildMenu(String selectedMenu) {
		// Example with levels in order A(1) B(2) C(3) D(3) E(2) G(1): selecting D writes A, B
		// without arrow, C, D with arrow, E, G. With a null or unknown selection only level-1
		// items are written.
		int selected_level = 0;
		int current_level = 0;
		boolean allow_this_level = false;
		int cur_base = 0;
		Vector mis = null;
		StringBuffer outbuf = new StringBuffer();

		if (selectedMenu != null && selectedMenu.equals("HideMenu")) { // HideMenu is a flag to not display menu
			return outbuf.toString();
		}

		// Show configured menu items
		mis = controller.getMenuItems();

		// Nothing is written without configured items, but if none is enabled the empty table
		// wrapper is still returned.
		if( mis.size() == 0 ) {
			return outbuf.toString();
		}

		outbuf.append(menuPresentation.getMenuTop());
		for (int i = 0; i < mis.size(); i++) {
			MenuItem mi = (MenuItem) mis.elementAt(i);

			// If valid, build HTML string
			if (isEnabled(mi.getName())) {
				// In inquiry-only mode only items flagged inquiryonly are written.
				if ( ( ! inquiryonly ) || mi.getInquiryOnly() ) {
					boolean selected = (mi.getName().equals(selectedMenu));

					// If this is first level menu
					if ( mi.getLevel() == 1 ) {
						// Marks the current top-level group so the backward walk below never
						// crosses into an earlier group.
						cur_base = i;
						outbuf.append(menuPresentation.getItemTop());
						outbuf.append(menuPresentation.getFirstLevel());
						outbuf.append(menuPresentation.getItemMiddle());
						outbuf.append(menuPresentation.getStyleFirstLevel());
						outbuf.append(mi.getContent());
						outbuf.append(menuPresentation.getItemBottom());
					}

					// If selected menu
					if (selected) {
						// current_level drops as the backward walk meets ancestors; selected_level
						// starts at the selected depth and drops as later items leave its branch.
						selected_level = mi.getLevel();
						current_level = selected_level;
						allow_this_level = true;

						// if selected row is first level, it has already been written
						if( selected_level == 1 )
							continue;

						StringBuffer sb = new StringBuffer();
						sb.append(menuPresentation.getItemTop());
						sb.append(menuPresentation.getDefault());
						sb.append(menuPresentation.getItemMiddle());
						sb.append(menuPresentation.getStyleSelectedArrow());
						sb.append(mi.getContent());
						sb.append(menuPresentation.getItemBottom());

						// walk backwards through the items to show hierarchy for selected
						for (int sp = i - 1; sp > cur_base; sp--) {
							MenuItem test = (MenuItem) mis.elementAt(sp);

							if ( isEnabled(test.getName()) && ( (!inquiryonly) || test.getInquiryOnly()) ) {

								if (test.getLevel() == current_level) {
									sb.insert(0, menuPresentation.getItemBottom());
									sb.insert(0, test.getContent());
									if( current_level > 2 )
										sb.insert(0, menuPresentation.getStyleDefault());
									else
										sb.insert(0, menuPresentation.getStyleSecondLevel());
									sb.insert(0, menuPresentation.getItemMiddle());
									sb.insert(0, menuPresentation.getDefault());
									sb.insert(0, menuPresentation.getItemTop());
								} else if (test.getLevel() < current_level ) {
									current_level = test.getLevel();

									sb.insert(0, menuPresentation.getItemBottom());
									sb.insert(0, test.getContent());
									sb.insert(0, menuPresentation.getStyleSelectedNoArrow());
									sb.insert(0, menuPresentation.getItemMiddle());
									sb.insert(0, menuPresentation.getSelectedNoArrow());
									sb.insert(0, menuPresentation.getItemTop());
								}
							}
						}
						outbuf.append(sb.toString());

					} else {
						// if menu active and is my level or my previous sub-level
						if ( current_level > 0 ) {
							// if at first level again
							if ( mi.getLevel() == 1 ) {
								// The level-1 item was already written above; current_level 0
								// stops sub-items until another selection.
								current_level = 0;
								continue;
							}

							// A later sibling of the selected item or of an ancestor ends its children,
							// so children of siblings and cousins stay hidden.
							if ( mi.getLevel() <= selected_level ) {
								selected_level = mi.getLevel();
								allow_this_level = false;
							}

							// Only direct children of the selected item, before its next sibling,
							// are written.
							if (( mi.getLevel() > selected_level ) &&
								(( mi.getLevel() != (selected_level+1)) ||
								 !allow_this_level ))
								continue;

							outbuf.append(menuPresentation.getItemTop());
							outbuf.append(menuPresentation.getDefault());
							outbuf.append(menuPresentation.getItemMiddle());
							if (mi.getLevel() > 2)
								outbuf.append(menuPresentation.getStyleDefault());
							else
								outbuf.append(menuPresentation.getStyleSecondLevel());
							outbuf.append(mi.getContent());
							outbuf.append(menuPresentation.getItemBottom());
						}
					}

				}
			}
		}
		outbuf.append(menuPresentation.getMenuBottom());

		return (outbuf.toString());
	}

	/**
	 * Removes the menu items contained in the given options from the enabled
	 * items.
	 * 
	 * @param opts The menu items to disable.
	 */
	public void disable(Options opts) {
		Hashtable ht = opts.getOptions();
		Enumeration e = ht.keys();

		while (e.hasMoreElements())
			disable((String) e.nextElement());
	}

	/**
	 * Disables the given menu item.
	 * 
	 * @param option The menu item name.
	 */
	public void disable(String option) {
		// Removing a name that is not enabled has no effect.
		items.remove(option);
	}

	/**
	 * Enables the menu items contained in the given options.
	 * 
	 * @param opts The menu items names to enable.
	 * @see Options for more info on Options.
	 */
	public void enable(Options opts) {
		Hashtable ht = opts.getOptions();
		Enumeration e = ht.keys();

		while (e.hasMoreElements()) enable((String) e.nextElement());
	}

	/**
	 * Enables the given menu item.
	 * 
	 * @param option The menu item name.
	 */
	public void enable(String option) {
		// Hashtable rejects null, so a null name throws NullPointerException.
		items.put(option, option);
	}

	/**
	 * Returns the label for a given menu item.
	 * 
	 * @param menuname The menu item name.
	 * @return The menu item label.
	 */
	public String getLabel(String menuname) {
		return controller.getLabel(menuname);
	}

	/**
	 * Returns the options the controller holds for the given menu.
	 * 
	 * @param s The menu name.
	 * @return The options for the menu.
	 * @see Options for more info on Options.
	 */
	public Options getOptions(String s) {
		return controller.getOptions(s);
	}

	/**
	 * Checks if the given menu item is enabled.
	 * 
	 * @param option The menu item name.
	 * @return true if enabled, false otherwise.
	 */
	public boolean isEnabled(String option) {
		// Hashtable.get also throws NullPointerException for a null name.
		String tmp = (String) items.get(option);
		if (tmp == null)
			return false;
		return true;
	}

	/**
	 * If set to true then only inquiry items will show.
	 * By default it is set to false and all items show
	 * 
	 * @return true if inquiry only, false if all.
	 * 
	 */
	public boolean isInquiryOnly() {
		return inquiryonly;
	}

	/**
	 * If set to true then only inquiry items will show.
	 * 
	 */
	public void setInquiryOnly(boolean inquiry) {
		inquiryonly = inquiry;
	}

	/**
	 * Allows custom presentation methods
	 * 
	 */
	public void setMenuPresentation( MenuPresentation presentation ) {
		menuPresentation = presentation;
	}

}
