/*
 * Checked exception with a fixed message, signalling that external storage is not mounted.
 */
package di;

public final class StorageUnmountedException extends Exception {
    public StorageUnmountedException() {
        super("External storage unmounted");
    }
}
