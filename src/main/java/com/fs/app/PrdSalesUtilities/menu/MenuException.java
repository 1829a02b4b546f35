package com.fs.app.PrdSalesUtilities.menu;

/**
 * Implements an Exception for the MenuController and related classes.
 */
public class MenuException extends Exception {
  /**
   * Set only through setErrorString; both constructors leave it null, apart from getMessage.
   */
  private String sErrorString = null;

/**
 * Creates a new MenuException and supplies a reason for the exception.
 *
 * @param s The reason for the exception failure.
 */
  public MenuException(String s) {
    super(s);
  }

  /**
   * Creates a new MenuException whose message is the string form
   * of the given cause.
   *
   * @param t The error that caused the failure.
   */
  public MenuException(Throwable t) {
    // Only the text of t is kept; getCause() returns null.
    super(t.toString());
  }

/**
 * Allows the API caller to retrieve the reason for the failure.
 *
 * @return the reason for failure
 */
  public String getErrorString() {
    return sErrorString;
  }

  protected void setErrorString(String msg) {
    sErrorString = msg;
  }
}
