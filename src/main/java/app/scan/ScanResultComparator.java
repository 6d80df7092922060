/*
 * Orders ScanResult objects by size, smallest first, returning -1, 0 or 1 from the sign of the
 * size difference.
 */
package app.scan;

import java.util.Comparator;

import model.ScanResult;

public final class ScanResultComparator implements Comparator {
    @Override
    public final int compare(Object arg0, Object arg1) {
        long size0 = (((ScanResult) arg0).size);
        long size1 = (((ScanResult) arg1).size);

        long ret = (size0 - size1);

        int result;
        if (ret == 0) {
            result = 0;
        } else if (ret > 0) {
            result = 1;
        } else {
            result = -1;
        }

        return result;
    }
}
