/*
 * Routes one login outcome to the presenter, with the kind byte picking the branch. Kind 0 handles
 * an error through onError, kind 1 handles a loaded user record, and every other kind handles an
 * error through onFailure. Both error branches print the stack trace and send the message to the
 * crash logger under the "login_" tag.
 */
package unnamed;

import android.util.Log;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;

public final class LoginResultConsumer implements ValueConsumer {
    public final LoginPresenter presenter;
    public final byte kind;

    public LoginResultConsumer(LoginPresenter loginPresenter, byte b) {
        this.kind = b;
        this.presenter = loginPresenter;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        LoginPresenter loginPresenter = this.presenter;
        switch (b) {
            case 0:
                Throwable it = (Throwable) obj;
                it.getClass();
                Log.e("test_", "----------发生了错误 " + it.getMessage());
                CrashReporter.logger.log("login_", "-------" + it.getMessage());
                it.printStackTrace();
                it.getMessage();
                loginPresenter.onError();
                break;
            case 1:
                TelsaTecUserTabelDO it2 = (TelsaTecUserTabelDO) obj;
                it2.getClass();
                // A record whose mail is null counts as no user and goes to onUserMissing.
                if (it2.getMail() != null) {
                    loginPresenter.onUserLoaded(it2);
                } else {
                    loginPresenter.onUserMissing();
                }
                break;
            default:
                Throwable it3 = (Throwable) obj;
                it3.getClass();
                it3.printStackTrace();
                CrashReporter.logger.log("login_", "-------" + it3.getMessage());
                loginPresenter.onFailure();
                break;
        }
    }
}
