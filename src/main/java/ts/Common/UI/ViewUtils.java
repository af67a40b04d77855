/*
 * Declares an empty class with no fields or methods.
 */
package ts.Common.UI;

public class ViewUtils {
}
