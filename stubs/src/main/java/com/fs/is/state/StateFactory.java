// Stand-in for the maker's state framework, which can't be had (see README).
package com.fs.is.state;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Gives the state of the user behind a request, kept in the request's HttpSession.
 */
public class StateFactory {
	public static IState getState(HttpServletRequest request) {
		final HttpSession session = request.getSession();
		return new IState() {
			public Object getAttribute(String name) {
				return session.getAttribute(name);
			}

			public void setAttribute(String name, Object value) {
				session.setAttribute(name, value);
			}
		};
	}
}
