package antivirus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import common.CommonUtils;

/**
 * Creator for ScanManagerImpl. The shared static instance is what the module definition registers.
 */
public final class AntivirusManagerFactory extends Lambda implements Function2<qh.a_2, nh.a_2, ScanManagerImpl> {
    public static final AntivirusManagerFactory factory = new AntivirusManagerFactory();

    public AntivirusManagerFactory() {
        super(2);
    }

    @Override
    public final ScanManagerImpl invoke(qh.a_2 $this$single, nh.a_2 it) {
        CommonUtils.checkNotNullParameter($this$single, "$this$single");
        CommonUtils.checkNotNullParameter(it, "it");
        return new ScanManagerImpl(bg.t_2.q($this$single));
    }
}
