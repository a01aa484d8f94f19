/*
 * Holds a camera id, an extension value and its CameraExtensionCharacteristics, and hands the
 * characteristics back through getCharacteristicsFor when asked for that exact class reference.
 * The constructor builds four lazy values in PUBLICATION mode and keeps only the third in
 * cachedValue.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;

public final class CameraExtensionInfo implements CharacteristicsProvider {
    public final String name;
    public final int data;
    public final CameraExtensionCharacteristics characteristics;
    public final LazyValue cachedValue;

    public CameraExtensionInfo(String cameraId, int extension, CameraExtensionCharacteristics characteristics) {
        this.name = cameraId;
        this.data = extension;
        this.characteristics = characteristics;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        CameraExtensionLazy first = new CameraExtensionLazy(this, (byte) 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        LazyKt.lazy(mode, first);
        LazyKt.lazy(mode, new CameraExtensionLazy(this, (byte) 1));
        // PUBLICATION mode lets several threads run the initializer at once, but every caller sees
        // the first value that was published.
        this.cachedValue = LazyKt.lazy(mode, new CameraExtensionLazy(this, (byte) 2));
        LazyKt.lazy(mode, new CameraExtensionLazy(this, (byte) 3));
    }

    @Override
    public final Object getCharacteristicsFor(KClassRef type) {
        // Any other requested type, including other characteristics classes, gets null.
        if (type.equals(ClassRefs.factory.classRef(CameraExtensionCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }
}
