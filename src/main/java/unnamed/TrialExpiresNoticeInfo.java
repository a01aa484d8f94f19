/*
 * Immutable trial-expiry notification data: id, title, content, small icon and channel info, with
 * field-by-field equals, a combined hashCode and a data-style toString.
 */
package unnamed;

import com.ralbenex.account.subscribe.discountedopenscreen.notice.NoticeChannelInfo;

public final class TrialExpiresNoticeInfo {
    public final int id;
    public final String title;
    public final String content;
    public final int smallIcon;
    public final NoticeChannelInfo channelInfo;

    public TrialExpiresNoticeInfo(int id, String title, String content, int smallIcon, NoticeChannelInfo channelInfo) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.smallIcon = smallIcon;
        this.channelInfo = channelInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialExpiresNoticeInfo)) {
            return false;
        }
        TrialExpiresNoticeInfo trialExpiresNoticeInfo = (TrialExpiresNoticeInfo) obj;
        // Fields are compared with equals called on this side, so a null title, content or
        // channelInfo here throws NullPointerException.
        if (this.id != trialExpiresNoticeInfo.id || !this.title.equals(trialExpiresNoticeInfo.title) || !this.content.equals(trialExpiresNoticeInfo.content) || this.smallIcon != trialExpiresNoticeInfo.smallIcon || !this.channelInfo.equals(trialExpiresNoticeInfo.channelInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, title, content, smallIcon and channelInfo, the same fields equals compares,
        // passing 31 at each step, so equal objects hash alike. The added Integer.hashCode(0) is 0
        // and changes nothing.
        return Integer.hashCode(0) + ((this.channelInfo.hashCode() + IntHasher.hashInt(this.smallIcon, HashCombiner.hashString(HashCombiner.hashString(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.content), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TrialExpiresNoticeInfo(id=").append(this.id).append(", title=").append(this.title).append(", content=");
        builder.append(this.content).append(", smallIcon=").append(this.smallIcon).append(", channelInfo=");
        // priority=0 is printed as a constant; no field stores a priority.
        return builder.append(this.channelInfo).append(", priority=0)").toString();
    }
}
