package antivirus

import model.ScanResult

// Orders scan results by descending score
class ScanResultComparator : Comparator<ScanResult> {

    /**
     * Swapping the arguments reverses natural order, so higher scores come first.
     */
    override fun compare(o1: ScanResult, o2: ScanResult): Int {
        return compareValues(o2.score, o1.score)
    }
}
