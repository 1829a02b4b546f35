// Stand-in for the maker's configuration framework, which can't be had (see README).
package com.fs.is.configuration;

/**
 * Thrown when a configuration can't be found, read or searched.
 */
public class ConfigException extends Exception {
	public ConfigException(String message) {
		super(message);
	}
}
