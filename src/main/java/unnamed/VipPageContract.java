package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.ralbenex.account.activity.OpenVipActivity;

/**
 * The VIP page opened from an unlock (MultiTypeResultContract's default kind): its answer is
 * whether the user is VIP once the page is left.
 */
public final class VipPageContract extends ActivityResultContract<Object, Boolean> {

   @Override
   public final Intent createIntent(Context context, Object input) {
         Intent intent = new Intent(context, OpenVipActivity.class);
         intent.putExtra("FROM_UNLOCK", true);
         return intent;
   }

   @Override
   public final Boolean parseResult(int resultCode, Intent intent) {
                return UserCenter.Companion.getInstance().currentUser().isVip();
   }
}
