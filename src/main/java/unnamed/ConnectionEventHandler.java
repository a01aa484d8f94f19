/*
 * Reacts to network connection changes in one of three ways picked by the mode byte. Modes 0 and 1
 * add one to a MutableIntState on each connect and ignore disconnects. Any other mode drives a
 * HairstyleState: on connect it refreshes the paging list when more remote pages exist for the
 * gender shown. On connect or disconnect it unregisters itself from NetworkUtils once neither the
 * men's nor the women's list has more pages.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.ralbenex.bodybeautify.controller.hairstyle.data.HairRemoteMediator;
import com.ralbenex.codeutils.NetworkUtils;

public final class ConnectionEventHandler implements ConnectionListener {
    public final byte mode;
    public final Object target;

    public ConnectionEventHandler(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    private final void releaseResources() {
    }

    private final void clearState() {
    }

    @Override // unnamed.ConnectionListener
    public final void onConnected(NetworkType networkType) {
        switch (this.mode) {
            case 0:
                MutableIntState counterHolder = (MutableIntState) this.target;
                counterHolder.setIntValue(counterHolder.getIntValue() + 1);
                return;
            case 1:
                MutableIntState counterHolder2 = (MutableIntState) this.target;
                counterHolder2.setIntValue(counterHolder2.getIntValue() + 1);
                return;
            default:
                LogUtils.error("test_", "onConnected", networkType);
                if (HairRemoteMediator.Companion.getMenHasMore() || HairRemoteMediator.Companion.getWomenHasMore()) {
                    HairstyleState hairstyleState = (HairstyleState) this.target;
                    hairstyleState.getClass();
                    LogUtils.error("HairstyleState", "refresh");
                    // The gender shown selects the flag: with isMan true only getMenHasMore
                    // counts, otherwise only getWomenHasMore, so more women's pages do not refresh
                    // a men's list.
                    if (!((Boolean) hairstyleState.isMan.getValue()).booleanValue() ? HairRemoteMediator.Companion.getWomenHasMore() : HairRemoteMediator.Companion.getMenHasMore()) {
                        LogUtils.error("HairstyleState", "refresh invalidate");
                        // A null pagingItems means there is no list yet, so the refresh is
                        // skipped.
                        if (hairstyleState.pagingItems != null) {
                            hairstyleState.getPagingItems().refresh();
                            return;
                        }
                        return;
                    }
                    return;
                }
                NetworkUtils.unregister(this);
                return;
        }
    }

    @Override // unnamed.ConnectionListener
    public final void onDisconnected() {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                if (!HairRemoteMediator.Companion.getMenHasMore() && !HairRemoteMediator.Companion.getWomenHasMore()) {
                    NetworkUtils.unregister(this);
                }
                break;
        }
    }
}
