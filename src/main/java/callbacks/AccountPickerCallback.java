package callbacks;

import android.accounts.Account;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the account picker that the paywall screens register. The picked account is only
 * logged; the purchase flow reads the account itself.
 */
public final class AccountPickerCallback implements ActivityResultCallback<Account> {
    public static final AccountPickerCallback INSTANCE = new AccountPickerCallback();

    private AccountPickerCallback() {
    }

    @Override
    public final void onActivityResult(Account result) {
        Log.d("AccountPicker", "acc: " + result);
    }
}
