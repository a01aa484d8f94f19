/*
 * Hosts a video editing preview: a GLSurfaceView rendered by an OpenGlMediaPlayerController, with
 * a CoverView stacked above it and an optional VideoCropPanel. Installing a panel through
 * setController does four things: it inflates the panel's overlay on first use, swaps the edit
 * screen's seek bar, footer, banner and back buttons for the panel's cancel and confirm actions,
 * and sets the panel as the data source's listener while keeping the previous listener as its
 * nextHandler. The cover view is then given the current panel as its cover listener.
 */
package com.telsatec.video.widget.edit;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.telsatec.video.databinding.VideoHeardBinding;
import com.telsatec.video.player.OpenGlMediaPlayerController;

import unnamed.ControllerClickListener;
import unnamed.CoverView;
import unnamed.PlayerController;
import unnamed.VideoCropPanel;
import unnamed.CropPanelInflateListener;

public final class VideoEditView extends FrameLayout {
    public final CoverView coverView;
    public final OpenGlMediaPlayerController playerController;
    public final GLSurfaceView surfaceView;
    /**
     * Current crop panel, or null; setController only replaces it while no panel is marked
     * visible.
     */
    public VideoCropPanel controller;

    public VideoEditView(Context context) {
        this(context, null);
    }

    public VideoEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        GLSurfaceView gLSurfaceView = new GLSurfaceView(context);
        this.surfaceView = gLSurfaceView;
        CoverView coverView = new CoverView(context, null, 0);
        this.coverView = coverView;
        // Children stack in the order they are added, so the surface goes first and the cover
        // view, added last, draws above it.
        addView(gLSurfaceView);
        this.playerController = new OpenGlMediaPlayerController(gLSurfaceView);
        addView(coverView);
    }

    public final PlayerController getPlayerController() {
        return this.playerController;
    }

    public final VideoCropPanel getController() {
        return this.controller;
    }

    /**
     * Installs a crop panel; null just clears the controller. A panel that is not yet visible is
     * set up once, then its overlay is shown, the edit chrome is hidden,
     * the header switches to cancel and confirm, and the panel is placed ahead of the renderer's
     * listener.
     */
    public final void setController(VideoCropPanel videoCropPanel) {
        VideoCropPanel currentController = this.controller;
        // a controller that is already showing is not replaced
        if (currentController == null || !currentController.visible) {
            this.controller = videoCropPanel;
            if (videoCropPanel != null && !videoCropPanel.visible) {
                // The overlay lookup and onShow run once per panel; later installs only show again
                // what was found the first time.
                if (!videoCropPanel.initialized) {
                    View extraView;
                    int stubId = videoCropPanel.getStubId();
                    int cropViewId = videoCropPanel.getCropViewId();
                    View overlayContainer = videoCropPanel.getOverlayContainer();
                    ViewStub viewStub = (ViewStub) overlayContainer.findViewById(stubId);
                    // The listener is attached before inflate so the CropPanelInflateListener is
                    // told about this inflation. An inflated ViewStub replaces itself in the tree,
                    // so on a later lookup it is gone and the view with the crop view id is used
                    // instead.
                    if (viewStub != null) {
                        viewStub.setOnInflateListener(new CropPanelInflateListener(videoCropPanel));
                    }
                    if (viewStub != null) {
                        extraView = ((ViewStub) overlayContainer.findViewById(stubId)).inflate();
                    } else {
                        extraView = overlayContainer.findViewById(cropViewId);
                    }
                    videoCropPanel.extraView = extraView;
                    videoCropPanel.onShow();
                    videoCropPanel.initialized = true;
                }
                FragmentVideoEditBinding fragmentVideoEditBinding = videoCropPanel.binding;
                fragmentVideoEditBinding.framePreviewSeekBar.setVisibility(View.GONE);
                fragmentVideoEditBinding.footBinding.getRoot().setVisibility(View.GONE);
                fragmentVideoEditBinding.adBannerView.setVisibility(View.GONE);
                videoCropPanel.getOverlayContainer().setVisibility(View.VISIBLE);
                View view = videoCropPanel.extraView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                fragmentVideoEditBinding.ivBack.setVisibility(View.GONE);
                VideoHeardBinding header = fragmentVideoEditBinding.headerBinding;
                View backButton = header.ivBack;
                TextView titleText = header.tvTitle;
                View confirmButton = header.ivSubmit;
                View cancelButton = header.ivCancel;
                backButton.setVisibility(View.GONE);
                header.tvExport.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(new ControllerClickListener(videoCropPanel, (byte) 0));
                confirmButton.setOnClickListener(new ControllerClickListener(videoCropPanel, (byte) 1));
                int titleResId = videoCropPanel.getTitleResId();
                // A zero resource id means the panel has no title, so the title text keeps
                // whatever it showed before.
                if (titleResId != 0) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(titleResId);
                }
                fragmentVideoEditBinding.ivPreview.setOnClickListener(new ControllerClickListener(videoCropPanel, (byte) 2));
                // chain the renderer's previous listener behind this controller
                videoCropPanel.nextHandler = videoCropPanel.getPlayerController().dataSource().listener;
                videoCropPanel.getPlayerController().dataSource().listener = videoCropPanel;
                // While this flag is set, later setController calls leave this panel in place.
                videoCropPanel.visible = true;
                videoCropPanel.inflate();
            }
            // This also runs for a null panel, so clearing the controller clears the cover
            // listener too.
            this.coverView.setOnCoverListener(this.controller);
        }
    }
}
