/*
 * Three constants: two billing library generations, and NONE.
 */
package purchase;

public enum LibraryVersion {
	LIBRARY_V3,
	LIBRARY_V4,
	NONE
}
