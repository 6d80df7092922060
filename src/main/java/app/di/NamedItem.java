/*
 * Type under which the GeoImpl singleton is registered; it exposes a name.
 */
package app.di;

public interface NamedItem {
    String getName();
}
