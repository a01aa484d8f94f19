/*
 * Fills in the hooks of BaseVideoActivity with values a test controls. Static fields set by the
 * test choose the campaign URL and the event listener, and the ended flag records when the video
 * finishes so a test can poll it. Both a close request and having no media simply finish the
 * activity.
 */
package com.alrebex.playercommon.ui;

import model.PlayerConfig;
import model.VideoCampaign;
import playback.VideoEventListener;

/** The video screen as its ad screen subclasses it: the campaign's video and the listener come from the test. */
public class TestVideoActivity extends BaseVideoActivity {
    public static String videoUrl;
    public static VideoEventListener listener;
    public boolean ended;

    @Override
    protected PlayerConfig getPlayerConfig() {
        return new PlayerConfig();
    }

    @Override
    protected VideoEventListener getEventListener() {
        return listener;
    }

    @Override
    protected boolean shouldShowVideo() {
        return true;
    }

    @Override
    protected void onCloseRequested() {
        finish();
    }

    @Override
    protected VideoCampaign createMediaItem() {
        return videoUrl == null ? null : new VideoCampaign(videoUrl);
    }

    @Override
    protected void finishWithoutMedia() {
        finish();
    }

    @Override
    protected void onVideoEnded() {
        ended = true;
    }
}
