/*
 * Stand-in: the same tokens as EncodedStrings, under the name that the policy screen uses.
 */
package unnamed;

public class StringDecoder extends EncodedStrings {
}
