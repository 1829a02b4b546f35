// Stand-in for the maker's configuration framework, which can't be had (see README).
package com.fs.is.configuration;

/**
 * The sections found by IConfiguration.getSectionList, in document order.
 */
public interface ISectionList {
	int getLength();

	ISection item(int index);
}
