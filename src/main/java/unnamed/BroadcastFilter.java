/*
 * Listens for messages and, when the params map carries a non-empty "hashCode" string equal to the
 * owner's name, posts a FilterRunnable to the owner's source executor. Type 0 posts it with code
 * 18, and every other type with code 19. Messages with null params, or a missing, empty or
 * different hashCode, are dropped.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class BroadcastFilter implements MessageHandler {

    public final byte type;

    public final PlayerSession owner;

    public BroadcastFilter(PlayerSession owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onMessage(Object unused, Map params) {
        final byte type = this.type;
        final PlayerSession owner = this.owner;
        switch (type) {
            case 0:
                if (params != null) {
                    final String hashCode = (String) params.get("hashCode");
                    if (!TextUtils.isEmpty(hashCode) && hashCode.equals(owner.name)) {
                        owner.source.execute(new FilterRunnable(this, (byte) 18));
                    }
                }
                break;
            default:
                if (params != null) {
                    final String hashCode2 = (String) params.get("hashCode");
                    if (!TextUtils.isEmpty(hashCode2) && hashCode2.equals(owner.name)) {
                        owner.source.execute(new FilterRunnable(this, (byte) 19));
                    }
                }
                break;
        }
    }
}
