/*
 * A deferred task whose kind byte selects one of four jobs: building a blur or core shader key and
 * passing it to the owner function, uploading pixel data with glTexImage2D, or resetting a pushed
 * stream with a cancel code. The constructors fix which owner and data types each kind expects,
 * and invoke casts them back, so a mismatch throws ClassCastException. The shader kinds return the
 * owner's result; the upload and reset kinds return Unit when they complete.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.opengl.GLES20;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class GlTask implements Function0 {
    public final byte kind;
    public final Object owner;
    public final int first;
    public final int second;
    public final Object data;
    
    /**
     * Only this constructor lets the caller choose the kind; the other two fix it at 2 and 3.
     */
    public GlTask(SwitchFunction3 switchFunction3, Object obj, int i, int i2, byte b) {
        this.kind = b;
        this.owner = switchFunction3;
        this.data = obj;
        this.first = i;
        this.second = i2;
    }
    
    public GlTask(TexturePool glTexturePool, int i, int i2, byte[] bArr) {
        this.kind = 2;
        this.owner = glTexturePool;
        this.first = i;
        this.second = i2;
        this.data = bArr;
    }
    
    public GlTask(Http2Session session, int i, DataBuffer buf, int i2, boolean z) {
        this.kind = 3;
        this.owner = session;
        this.first = i;
        this.data = buf;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (kind) {
            case 0: {
                SwitchFunction3 lrcRenderController = (SwitchFunction3)owner;
                // Example: name "h" at index first, with second 8, gives the key "blur/h/8".
                String format = "blur/" + ((String[])((AdCoordinator)data).secondary)[first] + "/" + second;
                result = (ShaderProgram)lrcRenderController.invoke(format);
                break;
            }
            case 1: {
                SwitchFunction3 lrcRenderController2 = (SwitchFunction3)owner;
                String name = ((String[])((CoreShaderCatalog)data).names)[first];
                // The low four bits of the second value are feature flags of the shader key.
                String format2 = "core/" + name + ":" + ((second & 1) != 0) + ":" + ((second & 2) != 0) + ":" + ((second & 4) != 0)
                        + ((second & 8) != 0 ? "/multi" : "");
                // Example: second 5 sets bits 0 and 2, giving "core/name:true:false:true" with no
                // "/multi" suffix.
                result = (ShaderProgram)lrcRenderController2.invoke(format2);
                break;
            }
            case 2: {
                TexturePool glTexturePool = (TexturePool)owner;
                int i = first, j = second;
                byte[] bArr = (byte[])data;
                StateTracker tracker = glTexturePool.stateTracker;
                // Without a state tracker the upload is delegated to GlTextureUtils and no staging
                // buffer is kept.
                if (tracker != null) {
                    if (bArr == null) {
                        Context2 pool = GlTextureUtils.INT_BUFFER_POOL;
                        // Null data defines the texture size without supplying pixel contents.
                        GLES20.glTexImage2D(3553, 0, 6408, i, j, 0, 6408, 5121, null);
                    } else {
                        // The data must hold exactly four bytes per pixel. The product is taken in
                        // long so large sizes cannot overflow int. On a mismatch, if LogUtils.fail
                        // returns, nothing is uploaded and the result is null.
                        if ((long)i * (long)j * 4L != bArr.length) {
                            LogUtils.fail("Failed requirement.");
                            break;
                        }
                        ByteBuffer byteBuffer = tracker.stagingBuffer;
                        // The direct staging buffer is reused across uploads and replaced only
                        // when missing or smaller than this upload; a 2x3 image, for example,
                        // needs 24 bytes.
                        if (byteBuffer == null || byteBuffer.capacity() < bArr.length) {
                            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(bArr.length);
                            tracker.stagingBuffer = allocateDirect;
                        }
                        ByteBuffer buf = tracker.stagingBuffer;
                        // clear, put and flip leave position 0 and the limit at the data length,
                        // so GL reads exactly this image even from a larger buffer.
                        buf.clear();
                        buf.put(bArr);
                        buf.flip();
                        try {
                            GLES20.glTexImage2D(3553, 0, 6408, i, j, 0, 6408, 5121, buf);
                        } finally {
                            // Clearing in finally resets the shared buffer even when the upload
                            // throws.
                            buf.clear();
                        }
                    }
                } else {
                    GlTextureUtils.uploadRgbaTexture2D(i, j, bArr);
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Http2Session session = (Http2Session)owner;
                int i2 = first;
                DataBuffer bufferedSource = (DataBuffer)data;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    session.pushObserver.getClass();
                    // The pushed payload of second bytes is discarded from the source before the
                    // stream with id first is reset with CANCEL.
                    bufferedSource.skip(second);
                    session.writer.rstStream(i2, ErrorCode.CANCEL);
                    // The removal happens only after the reset was written; an IOException from
                    // skip or from the reset bypasses it.
                    synchronized (session) {
                        session.currentPushRequests.remove(i2);
                    }
                } catch (IOException ignored) {

                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
