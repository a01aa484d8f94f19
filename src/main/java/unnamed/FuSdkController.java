/*
 * Drives the faceunity native renderer for camera frames and keeps its input settings in step with
 * the app. updateInputs compares each incoming rotation mode and matrix with the copy cached in
 * this object, and calls the native SDK only on a change; it also pushes rotation and flip
 * parameters to loaded props. renderTexture reads those cached matrices to size its output, so
 * updateInputs should run first for a frame. renderTexture also drains the tasks that
 * runOnGlThread queued from other threads before it renders. computeDisplayRotation turns the
 * rotation fields into a quarter-turn index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import com.faceunity.wrapper.faceunity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FuSdkController {
    public static volatile FuSdkController instance;

    public final Object lock = new Object();

    /**
     * Rotation fields start at -1, so the first updateInputs always sees a change and its computed
     * rotation (0 to 3 once the fields are reset) always differs from lastDeviceRotation, which
     * triggers fuOnCameraChange.
     */
    public FuSdkController() {
        ColorLambda0 cameraConfigFactory = ColorLambda0.CAMERA_CONFIG_FACTORY;
        cameraConfig = new LazyValue(cameraConfigFactory, null);
        lastDeviceRotation = -1;
        deviceRotation = -1;
        cameraFacingOffset = -1;
        ColorLambda0 beautyPropsFactory = ColorLambda0.BEAUTY_PROPS_FACTORY;
        beautyProps = new LazyValue(beautyPropsFactory, null);
        new LazyValue(ColorLambda0.MAKEUP_FACTORY, null);
        new LazyValue(ColorLambda0.STICKER_FACTORY, null);
        new LazyValue(ColorLambda0.ANIMOJI_FACTORY, null);
        new LazyValue(ColorLambda0.BODY_BEAUTY_FACTORY, null);
        new LazyValue(ColorLambda0.BG_SEGMENTATION_FACTORY, null);
        new LazyValue(ColorLambda0.HAIR_BEAUTY_FACTORY, null);
        new LazyValue(ColorLambda0.ACTION_RECOGNITION_FACTORY, null);
        new LazyValue(ColorLambda0.MUSIC_FILTER_FACTORY, null);
        new LazyValue(ColorLambda0.LIGHT_MAKEUP_FACTORY, null);
        ColorLambda0 rotationPropsFactory = ColorLambda0.ROTATION_PROPS_FACTORY;
        rotationProps = new LazyValue(rotationPropsFactory, null);
        new LazyValue(ColorLambda0.AVATAR_FACTORY, null);
        ColorLambda0 flipPropsFactory = ColorLambda0.FLIP_PROPS_FACTORY;
        flipProps = new LazyValue(flipPropsFactory, null);
        // Tasks can be added from any thread and are drained by renderTexture, so the list is
        // synchronized.
        List synchronizedList = Collections.synchronizedList(new ArrayList<>(16));
        pendingTasks = synchronizedList;
        // No Java thread has id -1, so until glThreadId is assigned every runOnGlThread call
        // queues its task.
        glThreadId = -1L;
    }

    public final TypedHolder renderTexture(InputFrame input) {
        BitmapScaler instance = ControllerHandle.holder;
        List tasks = this.pendingTasks;
        // Queued tasks run first, oldest first, and each is removed before it is invoked; the loop
        // checks for emptiness on every pass, so tasks added during draining also run now.
        while (!((Collection) tasks).isEmpty()) {
            ((Function0) tasks.remove(0)).invoke();
        }
        FrameMeta meta = input.meta;
        // Without frame metadata the texture is 0 and the type is null, which leads to the empty
        // result below.
        int store = meta != null ? meta.texture : 0;
        TextureType type = meta != null ? TextureType.FU_ADM_FLAG_COMMON_TEXTURE : null;
        // A width or height that is not positive skips rendering and is logged as an error further
        // down.
        if (input.width > 0) {
            if (input.height > 0) {
                // A cached matrix of 0 is treated as 1.
                int i1 = this.inputBufferMatrix;
                if (i1 == 0) {
                    i1 = 1;
                }
                isFlipRotation(i1);
                int i2 = this.inputTextureMatrix;
                if (i2 == 0) {
                    i2 = 1;
                }
                boolean flipIn = isFlipRotation(i2);
                int i3 = this.outputMatrix;
                if (i3 == 0) {
                    i3 = 1;
                }
                boolean flipOut = isFlipRotation(i3);
                // swapped is the XOR of the input-texture and output flip tests. Example: input
                // texture matrix 2 with output 1 reports a 1280x720 frame as 720x1280, while 2
                // with 4 cancel out and keep 1280x720.
                boolean swapped = flipIn && !flipOut || !flipIn && flipOut;

                if (store > 0) {
                    if (type != null) {
                        // The native resource cache is cleared once per controller, on the first
                        // frame that reaches rendering.
                        if (!cacheCleared) {
                            cacheCleared = true;
                            BeautyConfigMap table = FaceunityUtils.ERROR_MESSAGES;
                            KitLog.logDebug("KIT_SDKController", "fuClearCacheResource ");
                            faceunity.fuClearCacheResource();
                        }
                        int width = input.width;
                        int height = input.height;
                        int flag = type.getType();

                        int finalWidth;
                        int finalHeight;
                        if (!swapped) {
                            finalWidth = width;
                            finalHeight = height;
                        } else {
                            finalWidth = height;
                            finalHeight = width;
                        }
                        int modules;
                        if (store > 0) {
                            modules = flag;
                        } else {
                            modules = 0;
                        }
                        BeautyConfigMap table2 = FaceunityUtils.ERROR_MESSAGES;
                        // frameId is post-incremented, so the first frame sent is 0.
                        int currentFrame = frameId++;
                        ControllerHandle dispatcher = instance.current();
                        int[] items;
                        // When the dispatcher's kind flag is set, the item array is rebuilt from
                        // its source under its lock and the flag is cleared; otherwise the array
                        // built last time is reused.
                        if (!dispatcher.kind) {
                            items = dispatcher.mode;
                        } else {
                            synchronized (dispatcher.lock) {
                                dispatcher.kind = false;
                                items = dispatcher.mode = CollectionsKt.toIntArray(dispatcher.source);
                            }
                        }
                        StringBuilder sb = StringBuilders.start(store, "fuRenderTexture   tex_in:", width, "  w:", "  h:");
                        StringAppenders.appendPair(height, modules, "  flags:", "  items:", sb);
                        KitLog.logVerbose("KIT_SDKController",
                                sb.append(Arrays.toString(items)).append("frame_id:").append(currentFrame).toString());
                        // The native call gets the original width and height; the swapped sizes
                        // only describe the returned texture.
                        int outputTexture = faceunity.fuRenderTexture(width, height, currentFrame, items, store, modules);
                        KitLog.logVerbose("KIT_SDKController", "fuRenderTexture  res:" + outputTexture);
                        // A result that is not positive triggers an error check, but it is still
                        // returned with tag 2.
                        if (outputTexture <= 0) {
                            FaceunityUtils.checkError();
                        }
                        return new TypedHolder(new FuTextureInfo(outputTexture, finalWidth, finalHeight), 2);
                    }
                }
                // A positive size with no input texture yields an empty result with tag 3 and no
                // log.
                return new TypedHolder(null, 3);
            }
        }

        StringBuilder sb = new StringBuilder("renderInput data is illegal   width:");
        sb.append(input.width);
        sb.append("  height:");
        sb.append(input.height);
        sb.append("  ");
        KitLog.logError("KIT_FURenderBridge", sb.toString());
        return new TypedHolder(null, 3);
    }

    public final void updateInputs(InputFrame input) {
        Integer rotationPropType = 5;
        ImageLoaderConfig config = input.config;
        boolean changed = false;
        // A change of input rotation mode, or a device rotation or facing offset that is not
        // already 0, resets both to 0 and sets changed for the rotation recompute below.
        if (inputRotationMode != config.inputRotationMode || deviceRotation != 0 || cameraFacingOffset != 0) {
            changed = true;
            inputRotationMode = config.inputRotationMode;
            deviceRotation = 0;
            cameraFacingOffset = 0;
        }

        // A camera rotation mode change clears the native cache, resends the rotation only if the
        // computed index moved, and then refreshes every loaded prop even when the index stayed
        // the same.
        if (cameraRotationMode != config.cameraRotationMode) {
            BeautyConfigMap table = FaceunityUtils.ERROR_MESSAGES;
            KitLog.logDebug("KIT_SDKController", "fuClearCacheResource ");
            faceunity.fuClearCacheResource();
            cameraRotationMode = config.cameraRotationMode;
            int storedRotation = computeDisplayRotation();
            if (lastDeviceRotation != storedRotation) {
                lastDeviceRotation = storedRotation;
                KitLog.logDebug("KIT_SDKController", "fuOnCameraChange");
                faceunity.fuOnCameraChange();
                KitLog.logDebug("KIT_SDKController", "fuHumanProcessorReset");
                faceunity.fuHumanProcessorReset();
                FaceunityUtils.setDefaultRotationMode(lastDeviceRotation);
            }

            ((BeautyPropsState) cameraConfig.getValue()).getClass();
            ((BeautyPropsState) cameraConfig.getValue()).getClass();
            PropertyStore propertyStore = (PropertyStore) rotationProps.getValue();
            // Props of type 5 get rotation_mode set to their store's controller rotation index.
            // Props of type 10 that declare is_flip_points get 1.0 when the input rotation mode is
            // 2 or 3 or the camera rotation mode is 2, and 0.0 otherwise.
            for (Map.Entry entry : (Set<Map.Entry>) propertyStore.props.entrySet()) {
                long propId = ((Number) entry.getKey()).longValue();
                int itemId = ((Number) entry.getValue()).intValue();
                LinkedHashMap propertyEntry = (LinkedHashMap) propertyStore.propsByKey.get(propId);
                if (propertyEntry != null) {
                    Object propertyType = propertyEntry.get("propType");
                    if (Intrinsics.areEqual(propertyType, rotationPropType)) {
                        double rotationMode = propertyStore.getController().lastDeviceRotation;
                        propertyStore.setItemParam(itemId, rotationMode, "rotation_mode");
                    } else if (Intrinsics.areEqual(propertyType, 10)) {
                        if (propertyEntry.containsKey("is_flip_points")) {
                            double flipValue;
                            if (propertyStore.getController().inputRotationMode == 2) {
                                flipValue = 1.0;
                            } else if (propertyStore.getController().inputRotationMode == 3) {
                                flipValue = 1.0;
                            } else if (propertyStore.getController().cameraRotationMode == 2) {
                                flipValue = 1.0;
                            } else {
                                flipValue = 0.0;
                            }
                            propertyStore.setItemParam(itemId, flipValue, "is_flip_points");
                        }
                    }
                }
            }
        } else if (changed) {
            int storedRotation = computeDisplayRotation();
            if (lastDeviceRotation != storedRotation) {
                lastDeviceRotation = storedRotation;
                BeautyConfigMap table = FaceunityUtils.ERROR_MESSAGES;
                KitLog.logDebug("KIT_SDKController", "fuOnCameraChange");
                faceunity.fuOnCameraChange();
                KitLog.logDebug("KIT_SDKController", "fuHumanProcessorReset");
                faceunity.fuHumanProcessorReset();
                FaceunityUtils.setDefaultRotationMode(lastDeviceRotation);

                ((BeautyPropsState) cameraConfig.getValue()).getClass();
                PropertyStore propertyStore = (PropertyStore) rotationProps.getValue();
                for (Map.Entry entry : (Set<Map.Entry>) propertyStore.props.entrySet()) {
                    long propId = ((Number) entry.getKey()).longValue();
                    int itemId = ((Number) entry.getValue()).intValue();
                    LinkedHashMap propertyEntry = (LinkedHashMap) propertyStore.propsByKey.get(propId);
                    if (propertyEntry != null) {
                        Object propertyType = propertyEntry.get("propType");
                        if (Intrinsics.areEqual(propertyType, rotationPropType)) {
                            double rotationMode = propertyStore.getController().lastDeviceRotation;
                            propertyStore.setItemParam(itemId, rotationMode, "rotation_mode");
                        }
                    }
                }
            }
        }

        // Each matrix is cached before it is converted with MiscUtils3.bitIndex and sent, so an
        // unchanged value is never sent again.
        int texture = config.inputTextureMatrix;
        if (texture != inputTextureMatrix) {
            inputTextureMatrix = texture;
            BeautyConfigMap table = FaceunityUtils.ERROR_MESSAGES;
            byte matrixIdx = MiscUtils3.bitIndex(texture);
            KitLog.logDebug("KIT_SDKController", "setInputCameraTextureMatrix    matrix:" + matrixIdx);
            faceunity.fuSetInputTextureMatrix(matrixIdx);
        }

        int buffer = config.inputBufferMatrix;
        if (buffer != inputBufferMatrix) {
            inputBufferMatrix = buffer;
            BeautyConfigMap table = FaceunityUtils.ERROR_MESSAGES;
            byte matrixIdx = MiscUtils3.bitIndex(buffer);
            KitLog.logDebug("KIT_SDKController", "setInputCameraBufferMatrix    matrix:" + matrixIdx);
            faceunity.fuSetInputBufferMatrix(matrixIdx);
        }

        int output = config.outputMatrix;
        if (output != outputMatrix) {
            // Stored only when sent, so enabling output later with the same value still sends it.
            if (config.outputMatrixEnabled) {
                outputMatrix = output;
                BeautyConfigMap table = FaceunityUtils.ERROR_MESSAGES;
                byte matrixIdx = MiscUtils3.bitIndex(output);
                KitLog.logDebug("KIT_SDKController", "fuSetOutputMatrix    matrix:" + matrixIdx);
                faceunity.fuSetOutputMatrix(matrixIdx);
            }
        }
    }

    /**
     * Returns true for matrix values 2, 4, 7 and 8, the values renderTexture treats as swapping
     * width and height.
     */
    public static boolean isFlipRotation(int i) {
        return i == 2 || i == 4 || i == 7 || i == 8;
    }

    public final int computeDisplayRotation() {
        int pipelineRotation = this.inputRotationMode;
        // A non-zero input rotation mode is first mapped with ProtoMethods.ordinalOf. Ordinal 1
        // always gives 0, and ordinal 2 maps device rotation 90 to 3, 180 to 2, 270 to 1 and
        // anything else to 0. Other ordinals fall through to the camera formula.
        if (pipelineRotation != 0) {
            pipelineRotation = ProtoMethods.ordinalOf(pipelineRotation);
            if (pipelineRotation == 1) {
                return 0;
            }
            if (pipelineRotation == 2) {
                int deviceStatus = this.deviceRotation;
                if (deviceStatus != 90) {
                    if (deviceStatus != 180) {
                        return deviceStatus != 270 ? 0 : 1;
                    }
                    return 2;
                }
                return 3;
            }
        }
        int storedRotation = this.cameraRotationMode;
        int deviceStatus = this.deviceRotation;
        int facingOffset = this.cameraFacingOffset;

        // Mode 1 adds the facing offset and a quarter turn; any other mode subtracts the offset
        // and adds three quarters. Example: device 90 and offset 0 give (90+0+90)%360/90 = 2 for
        // mode 1, and (90-0+270)%360/90 = 0 otherwise. Java's % keeps the sign, so the result
        // stays in 0 to 3 only while the sum is not negative.
        if (storedRotation == 1) {
            return (deviceStatus + facingOffset + 90) % 360 / 90;
        }
        return (deviceStatus - facingOffset + 270) % 360 / 90;
    }

    /**
     * Runs the task at once on the thread whose id matches glThreadId; on any other thread the
     * task is queued for the next renderTexture.
     */
    public final void runOnGlThread(Function0 task) {
        Thread currentThread = Thread.currentThread();
        if (currentThread.getId() == glThreadId) {
            task.invoke();
        } else {
            pendingTasks.add(task);
        }
    }

    /**
     * Set on the first rendered frame and never cleared in this class.
     */
    public boolean cacheCleared;
    public final LazyValue cameraConfig;
    /**
     * Last rotation index sent with fuOnCameraChange; -1 until the first update.
     */
    public int lastDeviceRotation;
    public int deviceRotation;
    public int cameraFacingOffset;
    public int frameId;
    public final LazyValue rotationProps;
    public final LazyValue beautyProps;
    /**
     * Matrices last sent to the SDK; they are 0 until set, and renderTexture reads 0 as 1.
     */
    public int inputTextureMatrix;
    public int inputBufferMatrix;
    public int outputMatrix;
    /**
     * Rotation modes cached from the last updateInputs and compared with each new config to detect
     * changes.
     */
    public int inputRotationMode;
    public int cameraRotationMode;
    public final List pendingTasks;
    public final LazyValue flipProps;
    public long glThreadId;

    public static final BitmapScaler sentinel = new BitmapScaler((byte) 25);
}
