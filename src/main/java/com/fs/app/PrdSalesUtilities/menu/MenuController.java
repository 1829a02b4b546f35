package com.fs.app.PrdSalesUtilities.menu;

import com.fs.app.PrdSalesUtilities.util.Options;
import com.fs.is.configuration.ConfigException;
import com.fs.is.configuration.ConfigurationFactory;
import com.fs.is.configuration.IConfiguration;
import com.fs.is.configuration.ISection;
import com.fs.is.configuration.ISectionList;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Creating a MenuController gives you the configuration that is available for
 * all MenuManagers.
 * 
 * See MenuManager for an explanation of the MenuManager menu management scheme.
 */
public class MenuController implements Serializable {
	/**
	 * Sorted by ascending order attribute; items with equal order keep their configuration order.
	 */
	Vector menuItems = null; // keeps MenuItems in order for building a menu
	Hashtable htMenuLabels = null; // keeps menu and label information for
									// quick lookups
	Hashtable htOptions = null; // keeps Options for easy retrieval

	/**
	 * If you already have a config, use this constructor
	 * 
	 * @param config The configuration that contains the menu definitions
	 * @exception MenuException
	 */
	public MenuController(IConfiguration config) throws MenuException {
		loadConfig(config);
	}

	/**
	 * Creates a new MenuController and supplies the name of the MenuController
	 * configuration
	 * 
	 * @param currentConfig Name of the menu configuration
	 * @exception MenuException
	 */
	public MenuController(String currentConfig) throws MenuException {
		try {
			IConfiguration config = ConfigurationFactory.getConfiguration( currentConfig );
			// A MenuException from loadConfig is caught by the Throwable clause below and wrapped
			// again.
			loadConfig(config);
		} catch (ConfigException cex) {
			System.out.println("MenuController Configuration Error: " + cex);
			throw new MenuException(cex);
		} catch (Throwable t) {
			System.out.println("Unknown MenuController Error: " + t);
			throw new MenuException(t);
		}
	}

	/**
	 * Returns the label for a given menu.
	 * 
	 * @param menuname The identifier for the menu.
	 * @return The menu label.
	 */
	public String getLabel(String menuname) {
		// Null or unknown names give an empty string, never null.
		if (menuname == null)
			return ("");

		String theLabel = (String) htMenuLabels.get(menuname);
		if (theLabel == null)
			theLabel = "";

		return theLabel;
	}

	/**
	 * Returns a vector of ordered MenuItems
	 */
	public Vector getMenuItems() {
		// The live vector is returned, so changes by a caller reach every MenuManager sharing this
		// controller.
		return menuItems;
	}

	/**
	 * Returns the options for a given menu.
	 * 
	 * @param menuname The identifier for the menu.
	 * @return The menu options.
	 * @see Options for more information on Options.
	 */
	public Options getOptions(String menuname) {
		// Null or unknown names get a fresh empty Options each call, so changes to it are not
		// kept.
		if (menuname == null)
			return (new Options());

		Options theOptions = (Options) htOptions.get(menuname);
		if (theOptions == null)
			theOptions = new Options();

		return theOptions;
	}

	/**
	 * Reads the menu items and the per-menu options from the Configuration.
	 * The options are kept in a separate section from the items.
	 * 
	 * @param config The configuration.
	 */
	private void loadConfig(final IConfiguration config) throws MenuException {
		// Reset for each item: a missing or empty attribute means true, and any value other than
		// "true" in any case means false.
		boolean inquiryonly = true; // default to inquiry

		try {
			menuItems = new Vector();
			htMenuLabels = new Hashtable();
			htOptions = new Hashtable();

			ISectionList itemsSectionList = config.getSectionList( "section/item", "menu/*" );
			for ( int i = 0; i < itemsSectionList.getLength(); i++ ) {
				ISection theItem = itemsSectionList.item(i);

				String name = theItem.getAttribute( "name" );
				String label = theItem.getAttribute( "label" );
				if ( label == null ) label = new String( "" );

				// Both are required; a missing or non-numeric value throws NumberFormatException,
				// rethrown as MenuException.
				int level = Integer.parseInt( theItem.getAttribute( "level" ) );
				int order = Integer.parseInt( theItem.getAttribute( "order" ) );

				String inquiryStr = theItem.getAttribute("inquiryonly");
				if ( (inquiryStr != null) && (inquiryStr.length() != 0) )
					inquiryonly = inquiryStr.equalsIgnoreCase("true");
				else
					inquiryonly = true;

				String content = theItem.getAttribute( "content" );

				if ( (name == null) || (content == null) )
					throw new MenuException( "MenuController Configuration Error: menu item's name or content is missing." );

				MenuItem mi = new MenuItem( name, label, level, order, inquiryonly, content );

				// put it in the vector in order
				int cnt = 0;
				// Inserts before the first strictly greater order, e.g. with orders 10, 20, 20 a
				// new 20 goes to index 3 and a new 15 to index 1.
				for ( cnt = 0; cnt < menuItems.size(); cnt++ ) {
					MenuItem next = (MenuItem) menuItems.elementAt( cnt );

					if ( order < next.getOrder() )
						break;
				}

				menuItems.insertElementAt( mi, cnt );
				// A duplicate name adds a second item, and its label replaces the earlier one.
				htMenuLabels.put( name, label );
			}

			ISectionList sections = config.getSectionList( "section/options", "menu/*" );
			for ( int i = 0; i < sections.getLength(); i++ ) {
				ISection options = sections.item(i);
				String menuname = options.getAttribute( "name" );

				ISectionList optionsSectionList = config.getSectionList( "section/options/option", "menu/" + menuname + "/*" );
				Options menu = new Options();

				for ( int j = 0; j < optionsSectionList.getLength(); j++ ) {
					ISection option = optionsSectionList.item(j);
					menu.enable( option.getAttribute("name") );
				}

				// A later options section with the same name replaces the earlier one.
				htOptions.put( menuname, menu );
			}

		} catch (ConfigException cex) {
			System.out.println("MenuController Configuration Error: " + cex);
			throw new MenuException(cex);
		} catch (Throwable t) {
			System.out.println("Unknown MenuController Error: " + t);
			throw new MenuException(t);
		}
	}
}
