/*
 * Single-method contract for anything that reports an int count.
 */
package json;

public interface CountProvider {
    int getCount();
}
