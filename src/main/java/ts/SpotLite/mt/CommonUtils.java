/*
 * Formats an int with a comma between each group of three digits.
 */
package ts.SpotLite.mt;

//misc common functions for generic use
public class CommonUtils {
    //converts 1000 to 1,000, etc...
    public static String addCommas(int score) {
    	String output;
    	String tmpVal = Integer.toString(score);
    	if (tmpVal.length() > 3) {
    		String outputTemp = "";
    		// The leading group holds length % 3 digits; e.g. 1234567 gives "1" then ",234" and
    		// ",567". When it is 0, as in 123456, the first full group gets no comma, giving
    		// "123,456".
    		int remainder = tmpVal.length() % 3;
    		if (remainder > 0) {
    			outputTemp = tmpVal.substring(0, remainder);
    		}
    		int c = tmpVal.length() / 3;
    		for (int i=0; i<c; i++) {
    			if(remainder == 0 && i == 0) {
    				outputTemp += tmpVal.substring((i * 3) + remainder, (i * 3) + remainder + 3);
    			} else {
    				outputTemp += (',' + tmpVal.substring((i * 3) + remainder, (i * 3) + remainder + 3));
    			}
    		}
    		output = outputTemp;
    	} else {
    		output = tmpVal;
    	}
    	return output;
    }
}
