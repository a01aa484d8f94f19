/*
 * Wraps another PlayerController2 and forwards almost every call to it. There are three
 * exceptions. getSlotProvider and getRenderer both return the config holder, and getTrack returns
 * a CameraAdapter built around the delegate's track. Listeners, observers, state, mute, looping,
 * idle/ready/buffering checks and release all go straight to the delegate. The wrapper keeps no
 * state besides its three final fields.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingCamera implements PlayerController2 {
    /**
     * Built once in the constructor; getTrack returns this adapter and never asks the delegate for
     * its track again.
     */
    public final CameraAdapter adapter;
    public final PlayerController2 delegate;
    public final CameraConfigHolder config;

    public DelegatingCamera(PlayerController2 playerController2, CameraConfigHolder cameraConfigHolder) {
        this.delegate = playerController2;
        this.config = cameraConfigHolder;
        CameraCoreConfig cameraCoreConfig = cameraConfigHolder.coreConfig;
        TrackInfo track = playerController2.getTrack();
        // This changes the holder's shared core config on every construction, before the adapter
        // is built.
        cameraCoreConfig.enableSessionProcessor();
        this.adapter = new CameraAdapter(track);
    }

    @Override // unnamed.PlayerController2
    public final SlotProvider2 getSlotProvider() {
        // The same holder object serves as both SlotProvider2 here and ProfileSource in
        // getRenderer.
        return this.config;
    }

    @Override // unnamed.PlayerController2
    public final TaskSource getPlayer() {
        return this.delegate.getPlayer();
    }

    @Override // unnamed.PlayerController2
    public final void addListener(PlayerListener playerListener) {
        this.delegate.addListener(playerListener);
    }

    @Override // unnamed.PlayerController2
    public final TrackInfo getTrack() {
        // Callers get the wrapping adapter, not the delegate's TrackInfo.
        return this.adapter;
    }

    @Override // unnamed.PlayerController2
    public final CameraCoreConfig getDefaultState() {
        return this.delegate.getDefaultState();
    }

    @Override // unnamed.PlayerController2
    public final void setState(CameraCoreConfig cameraCoreConfig) {
        this.delegate.setState(cameraCoreConfig);
    }

    @Override // unnamed.PlayerController2
    public final void setMuted(boolean muted) {
        this.delegate.setMuted(muted);
    }

    @Override // unnamed.PlayerController2
    public final ProfileSource getRenderer() {
        return this.config;
    }

    @Override // unnamed.PlayerController2
    public final boolean isIdle() {
        return this.delegate.isIdle();
    }

    @Override // unnamed.PlayerController2
    public final void removeListener(PlayerListener playerListener) {
        this.delegate.removeListener(playerListener);
    }

    @Override // unnamed.PlayerController2
    public final void addObserver(PlayerListener playerListener) {
        this.delegate.addObserver(playerListener);
    }

    @Override // unnamed.PlayerController2
    public final boolean isBuffering() {
        return this.delegate.isBuffering();
    }

    @Override // unnamed.PlayerController2
    public final void addListeners(ArrayList arrayList) {
        this.delegate.addListeners(arrayList);
    }

    @Override // unnamed.PlayerController2
    public final void removeListeners(ArrayList arrayList) {
        this.delegate.removeListeners(arrayList);
    }

    @Override // unnamed.PlayerController2
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override // unnamed.PlayerController2
    public final void setLooping(boolean looping) {
        this.delegate.setLooping(looping);
    }

    @Override // unnamed.PlayerController2
    public final void removeObserver(PlayerListener playerListener) {
        this.delegate.removeObserver(playerListener);
    }

    @Override // unnamed.PlayerController2
    public final ListenableTask release() {
        // Release is left to the delegate; the wrapper adds no cleanup of its own, including for
        // the adapter.
        return this.delegate.release();
    }
}
