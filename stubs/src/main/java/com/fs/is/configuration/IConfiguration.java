// Stand-in for the maker's configuration framework, which can't be had (see README).
package com.fs.is.configuration;

/**
 * A parsed configuration.
 */
public interface IConfiguration {
	/**
	 * Reads both paths step by step from the root element's children: step k of sectionPath is an
	 * element's tag, step k of namePath its name attribute, or * for any. So
	 * getSectionList("section/item", "menu/*") gives every item of the section named menu.
	 */
	ISectionList getSectionList(String sectionPath, String namePath) throws ConfigException;
}
