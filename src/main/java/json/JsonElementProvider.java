/*
 * Contract for objects that hand out a JsonElement.
 */
package json;

public interface JsonElementProvider<T> {
    JsonElement getJsonElement();
}
