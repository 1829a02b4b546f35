// Stand-in for the maker's configuration framework, which can't be had (see README).
package com.fs.is.configuration;

/**
 * One element of a configuration.
 */
public interface ISection {
	/**
	 * @return The attribute's value, or null when the element has no such attribute.
	 */
	String getAttribute(String name);
}
