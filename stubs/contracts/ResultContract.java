// Stands in for the sign-in SDK's account-picker contract (launched with Unit, answers the picked
// account): it opens the system account chooser and answers its Account, or null when cancelled.
package contracts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

public final class ResultContract extends ActivityResultContract<Unit, Account> {
    @Override
    public Intent createIntent(Context context, Unit input) {
        return AccountManager.newChooseAccountIntent(null, null, null, null, null, null, null);
    }

    @Override
    public Account parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        String name = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        String type = intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        return name == null || type == null ? null : new Account(name, type);
    }
}
