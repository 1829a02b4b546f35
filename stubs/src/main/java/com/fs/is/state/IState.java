// Stand-in for the maker's state framework, which can't be had (see README).
package com.fs.is.state;

/**
 * Named values kept for one user.
 */
public interface IState {
	Object getAttribute(String name);

	void setAttribute(String name, Object value);
}
