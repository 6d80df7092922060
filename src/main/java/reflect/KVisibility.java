/*
 * Four visibility levels, with PUBLIC at ordinal 0 through PRIVATE at ordinal 3.
 */
package reflect;

public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
