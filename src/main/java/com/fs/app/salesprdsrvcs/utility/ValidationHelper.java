package com.fs.app.salesprdsrvcs.utility;

/**
 * java class for tools such as stripping numeric values. 
 */
public class ValidationHelper
{

    public ValidationHelper()
    {
    }
    
    /**
     * Trims, then replaces every '/' with '-'; e.g. " 12/01/2001 " becomes "12-01-2001". The
     * length never changes, so indx++ resumes just past the replaced character.
     */
    public String ReformatStringInDateFormat( String inputStr ) {
        int indx = 0;
        inputStr = inputStr.trim();
        while( (indx = inputStr.indexOf("/", indx)) >= 0 ) {
            inputStr = inputStr.substring(0, indx) + "-" + inputStr.substring(indx+1);
            indx++;
        }
        return (inputStr);
    }    

	/**
	 * This method will check whether or not a string contains a numeric value like 75
	 * @param inputStr - this is the string to be verified for the whole number 
	 * @return boolean - whether or not the string is a whole number.
	 */
	public boolean StringContainsWholeNumber(String inputStr) {
		// clear any non numeric characters from the string.
		inputStr = clearNonNumeric(inputStr);
		// get location of decimal point if any
		int indx = inputStr.indexOf('.');
		// The input is already reduced to digits and one '.', so "abc" becomes "0" and counts as
		// whole.
		if(indx == -1){
			// no decimal point so automatically a whole number.
		    return (true);
		}
		else{
			// For "75.00" the difference is 0 and the result is true; for "7.5" it is 0.5 and the
			// result is false. A leading '.', as in ".5", leaves wholeStr empty, which counts as 0.
			String wholeStr = inputStr.substring(0,indx);
			Double orig = new Double(inputStr);
			Double cutDown = new Double("0" + wholeStr);
			double diff = orig.doubleValue() - cutDown.doubleValue();
			if(diff != 0) {
			    return (false);
			}
		}
		return(true);
	}

	/**
	 * This method will check whether or not a string contains a numeric value in mmddyyyy format like 12252000
	 * @param 	dateString - this is the string to be verified as a date 
	 * @return 	boolean - whether or not the string is in the correct month/day/year format.
	 */
	public boolean StringDateNumbersFormat(String dateString){
		dateString = dateString.trim();
		// Only exactly 8 characters after trimming, as in mmddyyyy, can pass.
		if(dateString.length() != 8){
			return(false);
		}
    
    // break out month/ day/ year
    // get month
    String monthS = clearNonNumeric(dateString.substring(0,2));
    
    // get day
    String dayS = clearNonNumeric(dateString.substring(2,4));
		
    // get year
    String yearS = clearNonNumeric(dateString.substring(4,8));
    
		// check month
		if(monthS.length() < 2 )
			return(false);
		else{
			// Plain string comparison works as a numeric range check only because both sides are
			// two characters long.
			if(monthS.compareTo("01") < 0)
				return(false);
			if(monthS.compareTo("12") > 0)
				return(false);
		}
		// check day
		if(dayS.length() < 2)
			return(false);
		else{
			if(dayS.compareTo("01") < 0)
				return(false);
			// Day is checked only against 01–31, whatever the month.
			if(dayS.compareTo("31") > 0)
				return(false);
		}
		// check year
		if(yearS.length() < 4)
			return(false);

		return(true);
	}
	
	/**
	 * this method will check whether or not a string contains a numeric value in mm-dd-yyyy or mm/dd/yyyy format
	 * @param dateString - this is the string to be verified as a date 
	 * @return boolean - whether or not the string is in the correct numeric format.
	 */
	public boolean StringInDateFormat(String dateString)
	{
		dateString = dateString.trim();
		int length = 10;
		// if delimited as such eg 12-01-2001 length should be 10
		// it should be 8 if no delimiters at all eg 12012001
		if((dateString.indexOf('-') == -1) && (dateString.indexOf('/') == -1)){
			// check if formatted 8 characters no delimiters
			return(StringInDateFormatNoDelim(dateString));
		}
		// An int holding a char code; charAt() widens to int for the comparisons below. '-' takes
		// priority when both delimiters appear.
		int delimiter = '-';
		// check for delimiter.
		if(dateString.indexOf('-') == -1)
			delimiter = '/';

		if(dateString.length() != length)
			return(false);
		// Both positions 2 and 5 must hold the delimiter. Month, day and year are then read from
		// fixed positions 0–1, 3–4 and 6–9.
		if(dateString.charAt(2) != delimiter || dateString.charAt(5) != delimiter)
			return(false);

		// clear delimiters or anything non numeric
    	
    	// break out month/ day/ year
    	// get month
    	String monthS = clearNonNumeric(dateString.substring(0,2));
		// get day
    	String dayS = clearNonNumeric(dateString.substring(3,5));
    	// get year
    	String yearS = clearNonNumeric(dateString.substring(6,10));
    	
    	// check month
		if(monthS.length() < 2 )
			return(false);
		else{
			if(monthS.compareTo("01") < 0)
				return(false);
			if(monthS.compareTo("12") > 0)
				return(false);
		}
		// check day
		if(dayS.length() < 2)
			return(false);
		else{
			if(dayS.compareTo("01") < 0)
				return(false);
			if(dayS.compareTo("31") > 0)
				return(false);
		}
		// check year
		if(yearS.length() < 4)
			return(false);

		return(true);
	}

	/**
	 * @param 	String inputStr 
	 * @return	boolean
	 * This method will check whether or not a string contains a numeric value in mmddyyyy format with no delimiters  ie. 09122001 for sept 12 2001
	 */
	public boolean StringInDateFormatNoDelim(String inputStr){
		inputStr = inputStr.trim();
		int length = 8;
		if(inputStr.length() != length){
			// if not 8 then return false
			return(false);
		}
		// clear delimiters or anything non numeric
    	
    	// break out month/ day/ year
    	// get month
    	String monthS = clearNonNumeric(inputStr.substring(0,2));
    	// get day
    	String dayS = clearNonNumeric(inputStr.substring(2,4));
    	// get year
    	String yearS = clearNonNumeric(inputStr.substring(4));
    	
    	// check month
		if(monthS.length() < 2 )
			return(false);
		else{
			if(monthS.compareTo("01") < 0)
				return(false);
			if(monthS.compareTo("12") > 0)
				return(false);
		}
		// check day
		if(dayS.length() < 2)
			return(false);
		else{
			if(dayS.compareTo("01") < 0)
				return(false);
			if(dayS.compareTo("31") > 0)
				return(false);
		}
		// check year
		if(yearS.length() < 4)
			return(false);

		return(true);
	}

	/**
	 * Keeps digits and the first '.'; returns "0" if nothing numeric remains.
	 */
	public String clearNonNumeric(String sIn)
	{
	   // keep_dec is true until the first '.' has been kept; later dots are dropped. E.g.
	   // "$1,234.56.7" becomes "1234.567". An empty result or a lone "." yields "0". Null input
	   // throws NullPointerException.
	   String str = "0";
	   StringBuffer sb = new StringBuffer(sIn.length());
	   boolean keep_dec = true;		
	   char c;

	   for(int i=0; i < sIn.length(); i++)
	   {
	     c = sIn.charAt(i);
	     if(Character.isDigit(c))
	     {
	        sb.append(c);
	     }
	     // strip out all non numbers
	     // other than the first '.' character 
	     else if(c == '.' && keep_dec)
	     {
	       sb.append(c);
	       keep_dec = false;		
	     }
	   }
	   
	   str = sb.toString();
	   
	   if(str.length() == 0 || ( str.length() == 1 && str.charAt(0) == '.') )
		  str = "0";

	   return str;
	}
	
	/**
	 * This method will return a string or the content of a string object minus all non alpha numeric content
	 * no white spaces just complete words.
	 * @param String aString (the string to be parsed for alpha numeric characters)
	 * @return String - an altered representation of the original string with only alpha numeric content.
	 */
	public String getAlpaNumericNoSpace(String aString){
		StringBuffer sb = new StringBuffer(aString.length());
		char c;

	    for(int i=0; i < aString.length(); i++)
    	{
    		c = aString.charAt(i);
    		// isLetterOrDigit accepts Unicode letters and digits, not only ASCII.
    		if(Character.isLetterOrDigit(c))
			{
				sb.append(c);
			}
    	}

		aString = sb.toString();
		return(aString);
	}

	/**
	 * This method will return a string or the content of a string object minus all non alpha numeric content. It
	 * will retain white spaces for white spaces not just end of words
	 * in some cases like comments we dont want to cut out the white
	 * spaces between end of one word the beginning of another
	 * @param String aString (the string to be trimmed for alpha numeric characters)
	 * @return String - an altered representation of the original string with only alpha numeric content.
	 */
	public String getAlpaNumericWSpace(String aString){
		StringBuffer sb = new StringBuffer(aString.length());
		char c;

	    for(int i=0; i < aString.length(); i++)
    	{
    		c = aString.charAt(i);
    		if(Character.isLetterOrDigit(c)){
					sb.append(c);
			}
    		// isSpaceChar keeps Unicode space separators but not tabs or newlines.
    		if(Character.isSpaceChar(c)){
    			sb.append(c);
    		}
    	}

		aString = sb.toString();

		return(aString);
	}
	
	/**
	 * Returns only the letters of the given string.
	 */
	public String getCharContent(String aString){
		StringBuffer sb = new StringBuffer(aString.length());
		char c;

	    for(int i=0; i < aString.length(); i++)
    	{
    		c = aString.charAt(i);
    		if(Character.isLetter(c))
			{
				sb.append(c);
			}
    	}

		aString = sb.toString();
		return(aString);
	}

	/**
	 * Like getNameContent, but also keeps spaces.
	 */
	public String getMultiwordNameContent(String aString){
		// Trimming first drops leading and trailing spaces, while inner spaces are kept below.
		aString = aString.trim();
		StringBuffer sb = new StringBuffer(aString.length());
		char c;

	    for(int i=0; i < aString.length(); i++)
    	{
    		c = aString.charAt(i);
    		if(Character.isLetter(c))
			{
				sb.append(c);
			}
			else
    		if(Character.isSpaceChar(c))
    		{
    			sb.append(c);
    		}
    		else if(c == '\'')
    		{
    			sb.append(c);
    		}
    	}

		aString = sb.toString();
		return(aString);
	}
    
	/**
	 * validate input name to make sure it doesnt contain non alpha chars. 
	 * This method should be called by classes implementing non spaced(single word) name attributes for storage.
	 * for instance last and first name are stored in individual table columns
	 * @param aString - the string to be trimmed for alpha numeric characters
	 * @return aString - an altered representation of the original string with only alpha numeric content.
	 */
	public String getNameContent(String aString){
		aString = aString.trim();
		StringBuffer sb = new StringBuffer(aString.length());
		char c;

	    for(int i=0; i < aString.length(); i++)
    	{
    		c = aString.charAt(i);
    		if(Character.isLetter(c))
			{
				sb.append(c);
			}
    		else if(c == '\'')
    		{
    			sb.append(c);
    		}
    	}
		return(sb.toString());
	}
    
	/**
	 * Keeps digits and the first '.'; returns "0" if nothing numeric remains.
	 */
	public String getNumericContent(String sIn)
	{
	   // Same rules as clearNonNumeric; e.g. "12.3.4" becomes "12.34", and "" becomes "0".
	   String str = "0";
	   StringBuffer sb = new StringBuffer(sIn.length());
	   boolean keep_dec = true;		
	   char c;

	   for(int i=0; i < sIn.length(); i++)
	   {
	     c = sIn.charAt(i);
	     if(Character.isDigit(c))
	     {
	        sb.append(c);
	     }
	     // strip out all non numbers
	     // other than the first '.' character 
	     else if(c == '.' && keep_dec)
	     {
	       sb.append(c);
	       keep_dec = false;		
	     }
	   }
	   
	   str = sb.toString();
	   
	   if(str.length() == 0 || ( str.length() == 1 && str.charAt(0) == '.') )
		  str = "0";

	   return str;
	}

	/**
	 * This method will take a string object and return a string of
	 * length 0 if the original object is null, otherwise the trimmed string.
	 * @param String inputStr
	 * @return String 
	 */
	public String nullTrim(String inputStr){
		if (inputStr == null){
			inputStr = "";
		}
		else{
			inputStr = inputStr.trim();
		}
		return(inputStr);
	}

}
