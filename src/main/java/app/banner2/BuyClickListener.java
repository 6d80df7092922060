/*
 * A dialog button listener that runs the stored buy action when its button is pressed; which
 * dialog and which button fired it are ignored.
 */
package app.banner2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import w4.a0_2;

public final class BuyClickListener implements DialogInterface.OnClickListener {

    public BuyClickListener(Function0 buy) {
        this.buyAction = buy;
    }

    public final Function0 buyAction;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Function0 buy = this.buyAction;
        a0_2.r(buy, "$buy");
        buy.invoke();
    }
}
