/*
 * Serializable set of option names kept as keys of a Hashtable. An option counts as enabled while
 * its name is stored, so enabling it twice changes nothing. getOptions returns the stored table
 * itself, not a copy.
 */
package com.fs.app.PrdSalesUtilities.util;

import java.io.Serializable;
import java.util.Hashtable;

public class Options implements Serializable {
	Hashtable htOptions = null;
	
	public Options() {
		htOptions = new Hashtable();
	}
	
	public Options(Hashtable htOptions) {
		this.htOptions = htOptions;
	}
	
	/**
	 * 
	 * @param option
	 */
	public void disable(String option) {
		this.htOptions.remove(option);
	}
	
	/**
	 * 
	 * @param option
	 */
	public void enable(String option) {
		this.htOptions.put(option, option);
	}
	
	public Hashtable getOptions() {
		return this.htOptions;
	}

	/**
	 * 
	 * @param option
	 * @return
	 */
	public boolean isEnabled(String option) {
		return this.htOptions.get(option) != null;
	}

}
