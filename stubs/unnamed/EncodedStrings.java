/*
 * Stand-in: the app's hidden strings are not decoded here. decode returns a token made from the id
 * itself (its decimal text), so each id stands for one string of its own, and code that needs
 * the plain text (a property name, a web address) gets the token instead.
 */
package unnamed;

public class EncodedStrings {
    public static String decode(long id) {
        return String.valueOf(id);
    }
}
