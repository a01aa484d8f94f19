/*
 * Applies a named color lookup table, held as a GPU texture that belongs to one GL context and one
 * thread. setEffect resolves a name through source, decodes its PNG bytes, and swaps the texture
 * while holding the ResourceLock; the name origin drops the table and marks the filter as
 * identity. checkThread runs before each change and verifies that texture is set and that the
 * current EGL context and thread match contextId and threadId. release frees the pool on that
 * thread and resets every field to the values the constructor sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.lut.LutResourceException;

import java.util.Arrays;

public final class LutFilter {
    public final LutAssetLoader source;
    public int lutSize;
    public int[] lutData;
    public TexturePool texture;
    public ResourceLock glState;
    public Texture2 lutHandle;
    public byte[] lastData;
    public long contextId;
    public long threadId;
    public float intensity;
    public boolean identity;
    public String effectName;
    public final float[] scratch;

    public LutFilter(LutAssetLoader switchFunction4) {
        this.source = switchFunction4;
        this.lutData = new int[0];
        this.effectName = "origin";
        this.identity = true;
        this.intensity = 1.0f;
        this.scratch = new float[1];
    }

    public final void checkThread() {
        if (this.texture != null) {
            // Both the EGL context handle and the thread id must match the values recorded for
            // texture.
            if (this.contextId != GlTextureUtils.getEglContextHandle() || this.threadId != GlTextureUtils.getThreadId()) {
                LogUtils.error("Use the owning GL context and thread");
            }
        } else {
            LogUtils.error("Initialize first");
        }
    }

    public final void release() {
        TexturePool texturePool = this.texture;
        if (texturePool == null) {
            return;
        }
        long l = GlTextureUtils.getThreadId();
        long l2 = this.threadId;
        // A call from any other thread is only logged and frees nothing.
        if (l == l2) {
            this.checkThread();
            ResourceLock resourceLock = this.glState;
            if (resourceLock == null) {
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            }
            resourceLock.acquire();
            try {
                // The lock is released in finally, so a failing releaseAll does not leave it held;
                // the fields are reset only after releaseAll returns.
                texturePool.releaseAll(false);
            }
            finally {
                resourceLock.release();
            }
            this.lutSize = 0;
            this.lutData = new int[0];
            this.texture = null;
            this.lutHandle = null;
            this.lastData = null;
            this.contextId = 0L;
            this.threadId = 0L;
            this.intensity = 1.0f;
            this.identity = true;
            this.effectName = "origin";
            return;
        }
        LogUtils.error("Release on the owning thread");
    }

    public final void setEffect(String string) {
        string.getClass();
        this.checkThread();
        // A name outside STICKER_NAMES gets a warning and leaves the current effect unchanged.
        if (!StickerIds.STICKER_NAMES.contains(string)) {
            LogUtils.warn("Unknown LUT effect: ".concat(string));
            return;
        }
        if (string.equals("origin")) {
            ResourceLock resourceLock = this.glState;
            if (resourceLock == null) {
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            }
            resourceLock.acquire();
            try {
                // Returns the current table texture to its pool; a handle that exists without a
                // pool throws IllegalStateException.
                Texture2 texture2 = this.lutHandle;
                if (texture2 != null) {
                    TexturePool texturePool = this.texture;
                    if (texturePool != null) {
                        texturePool.releaseTexture(texture2);
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                }
            }
            finally {
                resourceLock.release();
            }
            this.lutHandle = null;
            this.lastData = null;
            this.identity = true;
            this.effectName = string;
            return;
        }
        // With the same name and a live texture, nothing is reloaded; only identity is cleared.
        if (Intrinsics.areEqual(this.effectName, string) && this.lutHandle != null) {
            this.identity = false;
            return;
        }
        LutData lutData = (LutData)this.source.invoke(string);
        byte[] signature = lutData.signature;
        this.checkThread();
        byte[] previousData = this.lastData;
        // Matching signature bytes mean the loaded texture already holds this table, so decoding
        // and upload are skipped.
        if (previousData != null && Arrays.equals(previousData, signature)) {
            this.identity = false;
            this.effectName = null;
        } else {
            byte[] decoded;
            // A LutResourceException passes through unchanged; any other decode failure is
            // rethrown as a LutResourceException carrying the cause's message.
            try {
                decoded = LutPngReader.decodePng(lutData.encoded);
            }
            catch (LutResourceException lutResourceException) {
                throw lutResourceException;
            }
            catch (Exception exception) {
                String message = "PNG decode failed: " + exception.getMessage();
                throw new LutResourceException(message);
            }
            TexturePool texturePool = this.texture;
            if (texturePool == null) {
                LogUtils.error("Required value was null.");
                return;
            }
            ResourceLock resourceLock = this.glState;
            if (resourceLock == null) {
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            }
            resourceLock.acquire();
            try {
                // The new texture is created before the old one is released, so a failed creation
                // leaves the previous table in place.
                Texture2 texture2 = texturePool.createTexture(85, 68, decoded);
                Texture2 previousHandle = this.lutHandle;
                if (previousHandle != null) {
                    texturePool.releaseTexture(previousHandle);
                }
                this.lutHandle = texture2;
                // Stores a copy of the signature, so later changes to the loader's array cannot
                // affect the next comparison.
                this.lastData = Arrays.copyOf(signature, signature.length);
                this.identity = false;
                this.effectName = null;
            }
            finally {
                resourceLock.release();
            }
        }
        this.effectName = string;
    }

    public final void setIntensity(float f) {
        this.checkThread();
        boolean bl = false;
        // NaN and both infinities land here, because their absolute value is not at most
        // Float.MAX_VALUE.
        if (!(Math.abs(f) <= Float.MAX_VALUE)) {
            bl = true;
        }
        // Example: 0.3 is stored, while 1.5 and NaN are logged and the old intensity stays.
        if (!bl && 0.0f <= f && f <= 1.0f) {
            this.intensity = f;
        } else {
            LogUtils.info("Intensity must be finite and in [0,1]");
        }
    }
}
