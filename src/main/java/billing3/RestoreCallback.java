/*
 * Three-argument callback passed to the purchase restore call. It casts its arguments to purchaser
 * info, a history list and an error, converts each to a string and returns Unit.
 */
package billing3;

import com.selnodex.errors.SelnodexError;
import com.selnodex.models.PurchaserInfoModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RestoreCallback extends Lambda implements Function3 {
    public static final RestoreCallback INSTANCE = new RestoreCallback();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PurchaserInfoModel purchaserInfoModel = (PurchaserInfoModel) obj;
        List histories = (List) obj2;
        SelnodexError selnodexError = (SelnodexError) obj3;
        // Objects.toString accepts null, so a missing model, list or error does not throw; a wrong
        // type fails at the casts above instead.
        Objects.toString(purchaserInfoModel);
        Objects.toString(histories);
        Objects.toString(selnodexError);
        return Unit.INSTANCE;
    }

    public RestoreCallback() {
        super(3);
    }
}
