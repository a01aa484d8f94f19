/*
 * Composites an image from two adjustment passes and a per-pixel blend. The primary group renders
 * the input into a pooled texture. The secondary group renders that result into a second pooled
 * texture. This filter's shader then mixes the two by a fraction taken from a mask texture or from
 * a circular or rotated rectangular gradient. Uniform values live in dirtyFlags, whose registered
 * setters are replayed for pending bits in runPendingOnDrawTasks, while mask uploads are queued in
 * pendingTasks and run at the start of onDraw. drawToBitmap aims the final output at a pooled
 * framebuffer and reads it back into a Bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLException
import android.util.Log

import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.util.LinkedList

import androidx.core.util.Pools
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenderTarget : GPUImageFilter(
    NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER
) {

    // 遮罩图
    var maskKey: String? = null
        private set
    /**
     * The bitmap is kept so onInitialized can upload it again after the GL program is rebuilt, and
     * maskKey is non-null only while a bitmap is set.
     */
    var maskBitmap: Bitmap? = null
        private set

    // 渲染目标
    private var resultTexture: GlTextureHandles? = null

    // 第二级输出纹理
    private var inputTexture2Id: Int = -1

    // 遮罩纹理
    private var maskTextureId: Int = -1

    /**
     * Locations are looked up in onInit and stay -1 until then; GL ignores uniform calls made with
     * location -1.
     */
    private var inputTexture2Location: Int = -1
    private var maskImageTextureLocation = -1

    /**
     * The shader treats 0 as texture mask, 1 as circle gradient and any other value as rectangle
     * gradient.
     */
    private var maskModeLocation: Int = -1
    // 以下为 dirty 字段的uniform位置
    private var imageSizeLocation: Int = -1
    private var shapePositionLocation: Int = -1
    private var gradientAlphaLocation: Int = -1

    private var shapeRotationLocation: Int = -1  // 形状旋转角度
    private var flipYLocation: Int = -1  // Y轴翻转标志

    // 脏标记和 Uniform 设置器，使用 Int 位标记脏值
    @JvmField
    val dirtyFlags = DirtyFlags()

    // 纹理 & FBO 对象池
    private val texturePool = Pools.SimplePool<GlTextureHandles>(4)

    // 背景色
    var clearColor = PackedColor.Unspecified

    // 第一级调色组
    val primaryPass = AdjustFilterGroup(texturePool, 2)
    // 第二级混合组
    val secondaryPass = AdjustFilterGroup(texturePool, 2)

    // 在下一次 onDraw 前执行的任务
    private val pendingTasks = LinkedList<Runnable>()

    /**
     * Uniform locations belong to the linked program, so they are fetched only after super.onInit
     * has built it, and the setters are registered at the same point.
     */
    override fun onInit() {
        super.onInit()
        inputTexture2Location = GLES20.glGetUniformLocation(program, "inputImageTexture2")

        maskImageTextureLocation = GLES20.glGetUniformLocation(
            program, "maskImageTexture"
        )
        maskModeLocation = GLES20.glGetUniformLocation(program, "maskMode")
        imageSizeLocation = GLES20.glGetUniformLocation(program, "imageSize")
        shapePositionLocation = GLES20.glGetUniformLocation(program, "shapePosition")
        gradientAlphaLocation = GLES20.glGetUniformLocation(program, "gradientAlpha")
        shapeRotationLocation = GLES20.glGetUniformLocation(program, "shapeRotation")
        flipYLocation = GLES20.glGetUniformLocation(program, "flipY")
        // Each bit maps to one setter: 1 maskMode, 2 imageSize, 4 shapePosition, 8 gradientAlpha,
        // 16 shapeRotation, 32 flipY. The six bits sum to 63, the value onInitialized marks as
        // pending.
        dirtyFlags.register(1, UniformSetter(this, 0))
        dirtyFlags.register(2, UniformSetter(this, 1))
        dirtyFlags.register(4, UniformSetter(this, 2))
        dirtyFlags.register(8, UniformSetter(this, 3))
        dirtyFlags.register(16, UniformSetter(this, 4))
        dirtyFlags.register(32, UniformSetter(this, 5))
    }

    override fun onInitialized() {
        super.onInitialized()
        // A freshly built program has no mask texture, so a bitmap that is still valid is queued
        // again through setMask with its current key.
        maskBitmap?.let {
            if (!it.isRecycled) {
                this.setMask(this.maskKey, it)
            }
        }
        // 标记所有 uniform 为脏，确保初始化后重新设置
        dirtyFlags.pending = 63
    }

    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        // Queued tasks run before the isInitialized check, so mask uploads and deletes still
        // happen on a frame that draws nothing. The lock matches the one setMask uses when adding
        // tasks.
        synchronized(pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.poll()?.run()
            }
        }
        if (!isInitialized) return

        // When drawToBitmap has set resultTexture, every path below draws into its framebuffer;
        // null means framebuffer 0.
        val bufferTextureId = resultTexture
        // 第二级没有改动，或没有可混合的遮罩时，只绘制第一级
        val noChanges =
            if (!secondaryPass.hasChanges()) {
                true
            } else if (dirtyFlags.maskMode == 0) {
                // 纹理模式下没有遮罩纹理
                maskTextureId == -1
            } else dirtyFlags.hasNoEffect()

        // In the fast path the primary pass draws straight into the target, skipping both
        // intermediate textures and the blend.
        if (noChanges) {
            updateFilterSize(primaryPass)
            primaryPass.targetFramebuffer = bufferTextureId
            primaryPass.onDraw(textureId, cubeBuffer, textureBuffer)
            return
        }

        // Each holds a pooled texture only while this draw owns it, so the catch block frees
        // exactly the textures not yet handed back to the pool.
        var acquiredPrimary: GlTextureHandles? = null
        var acquiredSecondary: GlTextureHandles? = null
        try {
            checkGlError()
            val primaryTexture = acquireTextureInfo()
            acquiredPrimary = primaryTexture
            updateFilterSize(primaryPass)
            this.primaryPass.targetFramebuffer = primaryTexture
            this.primaryPass.onDraw(textureId, cubeBuffer, textureBuffer)

            val secondaryTexture = acquireTextureInfo()
            acquiredSecondary = secondaryTexture
            updateFilterSize(secondaryPass)
            this.secondaryPass.targetFramebuffer = secondaryTexture
            // The secondary pass reads the primary output. The blend therefore mixes the primary
            // result, as the main input, with its further adjusted copy, which onDrawArraysPre
            // binds from inputTexture2Id.
            this.secondaryPass.onDraw(primaryTexture.textureId, cubeBuffer, textureBuffer)
            this.inputTexture2Id = secondaryTexture.textureId

            bufferTextureId?.let {
                FramebufferUtils.bindFramebuffer(it.framebufferId, outputWidth, outputHeight)
                FramebufferUtils.afterBind()
            } ?: FramebufferUtils.bindFramebuffer(0, outputWidth, outputHeight)
            // 叠加背景色
            if (clearColor != PackedColor.Unspecified) {
                // Clearing to the background color and enabling SRC_ALPHA / ONE_MINUS_SRC_ALPHA
                // blending composites the shader output over that color. With Unspecified, no
                // clear is done and blending stays as it was.
                GLES20.glClearColor(
                    PackedColor.getRed(clearColor),
                    PackedColor.getGreen(clearColor),
                    PackedColor.getBlue(clearColor),
                    PackedColor.getAlpha(clearColor)
                )
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            }
            // Runs this filter's blend shader with the primary texture as inputImageTexture into
            // whichever framebuffer was just bound.
            super.onDraw(primaryTexture.textureId, cubeBuffer, textureBuffer)
            // 关闭混合模式
            if (clearColor != PackedColor.Unspecified) {
                GLES20.glDisable(GLES20.GL_BLEND)
            }
            // Cleared before the textures go back to the pool, so a later exception cannot free
            // textures the pool now holds.
            acquiredPrimary = null
            acquiredSecondary = null
            // A pool that rejects the texture is full; the texture is then freed directly so its
            // GL objects are not leaked.
            if (!texturePool.release(secondaryTexture)) {
                Log.w(
                    TAG, "无法将GlTextureInfo释放到池中，池可能已满," +
                            "这不应该发生，请检查代码逻辑"
                )
                try {
                    secondaryTexture.release()
                } catch (_: Exception) {
                }
            }
            if (!texturePool.release(primaryTexture)) {
                Log.w(
                    TAG, "无法将GlTextureInfo释放到池中，池可能已满," +
                            "这不应该发生，请检查代码逻辑"
                )
                try {
                    primaryTexture.release()
                } catch (_: Exception) {
                }
            }
            checkGlError()
        } catch (e: Exception) {
            // On failure the target is rebound and any textures still held are destroyed rather
            // than pooled. The frame is then redrawn with the primary pass alone, so the output
            // still shows the first-stage result.
            bufferTextureId?.let {
                LogUtils.errorWithTag(
                    TAG, "Error during onDraw, using result texture: ${e.message}", e
                )
                FramebufferUtils.bindFramebuffer(it.framebufferId, outputWidth, outputHeight)
                FramebufferUtils.afterBind()
            } ?: run {
                LogUtils.errorWithTag(
                    TAG, "Error during onDraw, no result texture available: ${e.message}", e
                )
                FramebufferUtils.bindFramebuffer(0, outputWidth, outputHeight)
            }
            LogUtils.errorWithTag(TAG, "Error during onDraw: ${e.message}", e)
            acquiredSecondary?.let {
                try {
                    it.release()
                } catch (_: Exception) {
                }
            }
            acquiredPrimary?.let {
                try {
                    it.release()
                } catch (_: Exception) {
                }
            }
            updateFilterSize(primaryPass)
            primaryPass.targetFramebuffer = bufferTextureId
            primaryPass.onDraw(textureId, cubeBuffer, textureBuffer)
        } finally {
            // Clearing both targets keeps either group from later drawing into a pooled
            // framebuffer that may since have been reused or freed.
            this.primaryPass.targetFramebuffer = null
            this.secondaryPass.targetFramebuffer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 maskTextureId
        deleteMaskTexture()
        // 释放所有pool中的纹理资源
        var textureInfo: GlTextureHandles?
        while (texturePool.acquire().also { textureInfo = it } != null) {
            try {
                textureInfo!!.release()
            } catch (_: Exception) {
            }
        }
    }

    private fun deleteMaskTexture() {
        // -1 marks no mask texture, and resetting it keeps a second call from deleting an id that
        // GL may have reused.
        if (maskTextureId != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(maskTextureId), 0)
            maskTextureId = -1
        }
    }

    override fun onDrawArraysPre() {
        super.onDrawArraysPre()
        // Binds the second input to unit 5 and the mask to unit 6 and points the samplers at them.
        // This keeps them off the unit GPUImageFilter uses for the main input.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.inputTexture2Id)
        GLES20.glUniform1i(this.inputTexture2Location, 5)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE6)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureId)
        GLES20.glUniform1i(this.maskImageTextureLocation, 6)
    }

    /**
     * Uploads one uniform chosen by type 0 to 5. It reads the value from the owner's dirtyFlags at
     * run time, so only the latest value is sent however often it changed.
     */
    private class UniformSetter(val owner: RenderTarget, type: Byte) : Runnable {

        private val type: Int = type.toInt()
        override fun run() {
            val flags = owner.dirtyFlags
            when (type) {
                0 -> GLES20.glUniform1i(owner.maskModeLocation, flags.maskMode)
                1 -> GLES20.glUniform2fv(owner.imageSizeLocation, 1, flags.imageSize, 0)
                2 -> GLES20.glUniform4fv(owner.shapePositionLocation, 1, flags.shapePosition, 0)
                3 -> GLES20.glUniform2fv(owner.gradientAlphaLocation, 1, flags.gradientAlpha, 0)
                4 -> GLES20.glUniform1f(owner.shapeRotationLocation, flags.shapeRotation)
                5 -> GLES20.glUniform1i(owner.flipYLocation, flags.flipY)
            }
        }
    }

    /**
     * 运行所有待处理的OnDraw任务。
     * 此方法重写了父类方法，以确保在执行onDraw操作之前，有关脏标记的任务得到处理。
     */
    override fun runPendingOnDrawTasks() {
        super.runPendingOnDrawTasks()

        // Pending bits are snapshotted and zeroed under the dirtyFlags lock, then only the setters
        // whose bit is in the snapshot run. For example, pending 5 (bits 1 and 4) uploads maskMode
        // and shapePosition only.
        synchronized(dirtyFlags) {
            val currentPending = dirtyFlags.pending
            if (currentPending != 0) {
                dirtyFlags.pending = 0
                dirtyFlags.setters.forEach { flag, setter ->
                    if (flag and currentPending != 0) {
                        setter.run()
                    }
                }
            }
        }
    }

    /**
     * 设置遮罩图片
     *
     * @param bitmap
     */
    fun setMask(key: String?, bitmap: Bitmap?) {
        maskBitmap = bitmap
        // The key is dropped when the bitmap is null, so a key never outlives its image.
        maskKey = key?.takeIf { bitmap != null }
        LogUtils.debugWithTag(
            TAG, "setMask: bitmap=${bitmap?.width}x${bitmap?.height}, recycled=${bitmap?.isRecycled},key=$key"
        )
        // 在下一次绘制时上传遮罩纹理
        val task = Runnable {
            if (bitmap != null && !bitmap.isRecycled) {
                // A new texture is created for each upload so a mask of any size fits. The false
                // argument leaves the bitmap unrecycled so it can be uploaded again.
                deleteMaskTexture()
                maskTextureId = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, false)
            } else if (bitmap == null) {
                deleteMaskTexture()
            }
        }
        synchronized(pendingTasks) {
            pendingTasks.add(task)
        }
    }

    /**
     * Assigns a key lazily by storing the bitmap in the cache on the IO dispatcher. The key is
     * recorded only after put returns, and null is returned when no usable bitmap is held.
     */
    suspend infix fun ensureMaskKey(cache: DiskCache): String? {
        // Nothing is stored when a key already exists, and the put runs on the IO dispatcher
        // rather than the caller's.
        if (maskKey == null) {
            val bitmap = maskBitmap
            if (bitmap != null && !bitmap.isRecycled) {
                val key = KeyGenerator.newKey()
                withContext(Dispatchers.IO) {
                    cache.put(key, bitmap)
                }
                // If setMask replaced the bitmap during the put, the new key belongs to a stale
                // image and is not recorded. The return value is then whatever key the newer mask
                // carries.
                if (maskBitmap === bitmap) {
                    maskKey = key
                }
            }
        }
        return maskKey
    }

    fun drawToBitmap(textureId: Int, cubeBuffer: FloatBuffer, textBuffer: FloatBuffer):
            Bitmap {
        // Setting resultTexture sends onDraw's final output into this pooled framebuffer, which is
        // sized to outputWidth by outputHeight. It is cleared again in finally.
        val textureInfo = acquireTextureInfo()
        resultTexture = textureInfo
        var bitmap: Bitmap? = null
        try {
            onDraw(textureId, cubeBuffer, textBuffer)
            // Rebinding the result framebuffer makes glReadPixels read from it, whatever the
            // passes left bound.
            FramebufferUtils.bindFramebuffer(
                textureInfo.framebufferId, textureInfo.widthPx, textureInfo.heightPx
            )
            val w = outputWidth
            val h = outputHeight
            val surfaceData = IntArray(w * h)
            val renderData = IntArray(w * h)

            val intBuffer = IntBuffer.wrap(surfaceData)
            intBuffer.position(0)
            run {
                try {
                    GLES20.glReadPixels(
                        0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer
                    )

                    // 交换 R/B 通道并上下翻转
                    for (y in 0 until h) {
                        for (x in 0 until w) {
                            // Worked example: 0x11223344 keeps bytes 0x11 and 0x33 and swaps 0x22
                            // with 0x44, giving 0x11443322. Row y moves to row h-y-1, so with h=3
                            // row 0 becomes row 2, because GL rows start at the bottom.
                            val pixel = surfaceData[y * w + x]
                            renderData[(h - y - 1) * w + x] =
                                pixel and 0xff00ff.inv() or ((pixel shl 16) and 0x00ff0000) or
                                        ((pixel shr 16) and 0x000000FF)
                        }
                    }
                } catch (e: GLException) {
                    return@run
                }
                val src = Bitmap.createBitmap(renderData, w, h, Bitmap.Config.ARGB_8888)
                bitmap = src
                // 复制失败时返回原图
                val recycledMutableBitmap = try {
                    src.copy(Bitmap.Config.ARGB_8888, true)
                } catch (e: OutOfMemoryError) {
                    return@run
                }
                src.recycle()
                bitmap = recycledMutableBitmap
            }
            return bitmap!!
        } finally {
            try {
                // The texture is destroyed here rather than returned to the pool, and framebuffer
                // 0 is rebound for later draws.
                textureInfo.release()
            } catch (_: Exception) {
            }
            resultTexture = null
            FramebufferUtils.bindFramebuffer(0, outputWidth, outputHeight)
        }
    }

    private fun acquireTextureInfo(): GlTextureHandles {
        // A pooled handle is reused only at the current output size. A mismatched one is destroyed
        // and a new RGBA texture with its framebuffer is built, so each size change costs one
        // rebuild per pooled handle.
        var textureInfo = texturePool.acquire()
        if (textureInfo == null || textureInfo.widthPx != outputWidth || textureInfo.heightPx != outputHeight) {
            textureInfo?.let {
                try {
                    it.release()
                } catch (_: Exception) {
                }
            }
            val tex = FramebufferUtils.createTexture(
                outputWidth,
                outputHeight,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE
            )
            val fbo = FramebufferUtils.createFramebuffer(tex)
            textureInfo = GlTextureHandles(tex, fbo, outputWidth, outputHeight)
        }
        return textureInfo
    }

    private fun updateFilterSize(filter: AdjustFilterGroup) {
        // The group is initialized if needed, and it is resized only when its size differs, which
        // avoids calling onOutputSizeChanged on every frame.
        filter.ifNeedInit()
        if (filter.outputWidth == outputWidth && filter.outputHeight == outputHeight) {
            return
        }
        filter.onOutputSizeChanged(outputWidth, outputHeight)
    }

    companion object {
        private const val TAG = "AdjustFilterCompat"

        /**
         * The shader text holds a MIX_FUNCTION placeholder. In circle mode the fraction runs
         * linearly from gradientAlpha.x at the center to .y at the radius: radius 100, distance 50
         * and alpha (1, 0) give 0.5, and outside the circle it is 0. In rectangle mode the pixel
         * is rotated by -shapeRotation about the center and tested against the bounds: top 0,
         * bottom 200 and y 50 give 0.25 of the way from .x to .y. flipY flips only the first
         * input's lookup.
         */
        private const val FRAGMENT_TEMPLATE = """
    varying highp vec2 textureCoordinate;
    uniform sampler2D inputImageTexture;
    uniform sampler2D inputImageTexture2;
    uniform sampler2D maskImageTexture;
    
    // mask模式控制参数
    uniform int maskMode; // 0: 纹理模式, 1: 圆形渐变模式, 2: 矩形渐变模式
    
    // 图片尺寸
    uniform highp vec2 imageSize; // 图片实际宽高 (width, height)
    
    // 形状位置参数 (像素坐标)
    // 圆形模式: (centerX, centerY, radius, unused)
    // 矩形模式: (left, top, right, bottom)
    uniform highp vec4 shapePosition;
    uniform highp vec2 gradientAlpha; // x: 起始alpha值 (圆心/矩形顶部), y: 结束alpha值 (圆边缘/矩形底部)
    uniform highp float shapeRotation; // 形状旋转角度（弧度），仅对矩形有效
    uniform int flipY; // 是否翻转Y轴，0: 不翻转, 1: 翻转
    
    void main() {
        highp float coordY = flipY == 1 ? 1.0 - textureCoordinate.y : textureCoordinate.y;
        highp vec4 textureColor = texture2D(inputImageTexture, vec2(textureCoordinate.x, coordY));
        highp vec4 textureColor2 = texture2D(inputImageTexture2, textureCoordinate);
        
        highp float fraction;
        
        if (maskMode == 0) {
            // 纹理模式 - 使用maskImageTexture
            fraction = texture2D(maskImageTexture, textureCoordinate).a;
        } else if (maskMode == 1) {
            // 圆形渐变模式
            // 将纹理坐标转换为像素坐标
            highp vec2 pixelCoord = textureCoordinate * imageSize;
            
            // 从shapePosition获取圆心和半径
            highp vec2 circleCenter = shapePosition.xy;
            highp float circleRadius = shapePosition.z;
            
            // 计算像素距离
            highp float distance = length(pixelCoord - circleCenter);
            
            if (distance < circleRadius) {
                // 在圆内，计算渐变
                highp float normalizedDistance = distance / circleRadius;
                fraction = mix(gradientAlpha.x, gradientAlpha.y, normalizedDistance);
            } else {
                // 在圆外
                fraction = 0.0;
            }
        } else {
            // 矩形渐变模式 (maskMode == 2)
            // 将纹理坐标转换为像素坐标
            highp vec2 pixelCoord = textureCoordinate * imageSize;
            
            // 从shapePosition获取矩形边界 (left, top, right, bottom)
            highp float left = shapePosition.x;
            highp float top = shapePosition.y;
            highp float right = shapePosition.z;
            highp float bottom = shapePosition.w;
            
            // 计算矩形中心
            highp vec2 rectCenter = vec2((left + right) * 0.5, (top + bottom) * 0.5);
            
            // 将像素坐标转换到以矩形中心为原点的坐标系
            highp vec2 localCoord = pixelCoord - rectCenter;
            
            // 应用反向旋转（将坐标旋转回未旋转的矩形空间）
            highp float cosAngle = cos(-shapeRotation);
            highp float sinAngle = sin(-shapeRotation);
            highp vec2 rotatedCoord = vec2(
                localCoord.x * cosAngle - localCoord.y * sinAngle,
                localCoord.x * sinAngle + localCoord.y * cosAngle
            );
            
            // 转换回以矩形中心为原点的坐标
            highp vec2 unrotatedPixelCoord = rotatedCoord + rectCenter;
            
            // 检查是否在矩形内
            if (unrotatedPixelCoord.x >= left && unrotatedPixelCoord.x <= right && 
                unrotatedPixelCoord.y >= top && unrotatedPixelCoord.y <= bottom) {
                // 在矩形内，计算从top到bottom的线性渐变（使用旋转后的局部Y坐标）
                highp float height = bottom - top;
                highp float normalizedY = (unrotatedPixelCoord.y - top) / height;
                fraction = mix(gradientAlpha.x, gradientAlpha.y, normalizedY);
            } else {
                // 在矩形外
                fraction = 0.0;
            }
        }
  
        MIX_FUNCTION
    }
"""

        /**
         * This is a straight-alpha blend that lays the secondary over the primary, scaled by the
         * fraction. With both opaque and a fraction of 0.25, alpha is 1 and rgb is 0.25 secondary
         * plus 0.75 primary. A fraction of 0 leaves the primary unchanged.
         */
        val FRAGMENT_SHADER: String = FRAGMENT_TEMPLATE.replace(
            "MIX_FUNCTION",
            """
        // 根据 fraction 调整混合强度
        highp float adjustedAlpha = textureColor2.a * fraction;
        highp float alpha = adjustedAlpha + (1.0 - adjustedAlpha) * textureColor.a;
        highp vec3 rgb = textureColor2.rgb * fraction + (1.0 - adjustedAlpha) * textureColor.rgb;
        
        gl_FragColor = vec4(rgb, alpha);""",
            false
        )

        // 预乘 alpha 的混合版本
        private val FRAGMENT_SHADER_PREMULTIPLIED: String = FRAGMENT_TEMPLATE.replace(
            "MIX_FUNCTION",
            """
        // 反预乘：恢复原始颜色（避免除以0）
        highp vec3 rgb1 = textureColor.a > 0.001 ? textureColor.rgb / textureColor.a : vec3(0.0);
        highp vec3 rgb2 = textureColor2.a > 0.001 ? textureColor2.rgb / textureColor2.a : vec3(0.0);

        // 根据 fraction 调整混合强度
        highp float adjustedAlpha = textureColor2.a * fraction;
        
        // Porter-Duff SRC_OVER 混合
        highp float outAlpha = adjustedAlpha + (1.0 - adjustedAlpha) * textureColor.a;
        
        // 混合颜色（在非预乘空间进行）
        highp vec3 outRgb = outAlpha > 0.001 
            ? (rgb2 * fraction + rgb1 * (1.0 - adjustedAlpha))
            : vec3(0.0);

        // 预乘 alpha 输出
        gl_FragColor = vec4(outRgb * outAlpha, outAlpha);""",
            false
        )

        /**
         * Logs a Throwable to capture the caller's stack, and never throws, so drawing continues
         * past a GL error. Each call reads and clears one error flag.
         */
        private fun checkGlError() {
            val err = GLES20.glGetError()
            if (err != GLES20.GL_NO_ERROR) {
                Log.e("AdjustFilter", "GL error: $err", Throwable())
            }
        }
    }
}
