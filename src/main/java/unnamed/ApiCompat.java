/*
 * Static adapters over newer Android platform APIs. Two methods turn a Topics API response into a
 * TopicsResponse holding plain entries and, optionally, encrypted ones. The torch helpers read
 * camera characteristics through a CameraCharacteristicsCache and fall back to 1 when a value is
 * absent. The rest forward one setting to a layout builder, capture-request map, scroll view or
 * EditorInfo, or build a picture-in-picture state from platform getters chosen by API level. The
 * methods share no state and need no call order.
 */
package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.app.PictureInPictureUiState;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ApiCompat {
    /**
     * Copies each plain Topic, in the response's order, into a TopicEntry of its id, taxonomy
     * version and model version. The encrypted side is always the shared empty list. The getClass
     * call throws NullPointerException on a null response before anything is read.
     */
    public static TopicsResponse toTopicsData(GetTopicsResponse getTopicsResponse) {
        getTopicsResponse.getClass();
        List topicList = getTopicsResponse.getTopics();
        ArrayList topics = new ArrayList();
        Iterator it = topicList.iterator();
        while (it.hasNext()) {
            Topic topic = (Topic) it.next();
            topics.add(new TopicEntry(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new TopicsResponse(topics, EmptyList2.INSTANCE);
    }

    /**
     * Builds the plain list as toTopicsData does, then turns each EncryptedTopic into an
     * EncryptedTopicEntry. A null response, or a null ciphertext, key identifier or encapsulated
     * key on any entry, throws NullPointerException at its getClass check, so null is never stored
     * in an entry.
     */
    public static TopicsResponse toEncryptedTopicsData(GetTopicsResponse getTopicsResponse) {
        GetTopicsResponse getTopicsResponse2 = getTopicsResponse;
        getTopicsResponse2.getClass();
        ArrayList topics = new ArrayList();
        Iterator it = getTopicsResponse2.getTopics().iterator();
        while (it.hasNext()) {
            Topic topic = (Topic) it.next();
            topics.add(new TopicEntry(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        ArrayList encryptedTopics = new ArrayList();
        Iterator it2 = getTopicsResponse2.getEncryptedTopics().iterator();
        while (it2.hasNext()) {
            EncryptedTopic topic = (EncryptedTopic) it2.next();
            byte[] encryptedTopic = topic.getEncryptedTopic();
            encryptedTopic.getClass();
            String keyIdentifier = topic.getKeyIdentifier();
            keyIdentifier.getClass();
            byte[] encapsulatedKey = topic.getEncapsulatedKey();
            encapsulatedKey.getClass();
            encryptedTopics.add(new EncryptedTopicEntry(encryptedTopic, keyIdentifier, encapsulatedKey));
        }
        return new TopicsResponse(topics, encryptedTopics);
    }

    /**
     * Only switches bounds-based width measurement off on the builder; the layout is not built
     * here.
     */
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    /**
     * Every branch returns a manager built from byte 4. The branches differ only in which state
     * getters they call, by API level: 35 and up calls isStashed and isTransitioningToPip, 31 to
     * 34 calls only isStashed, and below 31 calls neither.
     */
    public static TrialExpiresNoticeManager createPipState(PictureInPictureUiState pictureInPictureUiState) {
        if (Build.VERSION.SDK_INT >= 35) {
            Object trialExpiresNoticeManager = TrialExpiresNoticeManager.Companion;
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new TrialExpiresNoticeManager((byte) 4);
        } else if (Build.VERSION.SDK_INT < 31) {
            return new TrialExpiresNoticeManager((byte) 4);
        } else {
            Object trialExpiresNoticeManager2 = TrialExpiresNoticeManager.Companion;
            pictureInPictureUiState.isStashed();
            return new TrialExpiresNoticeManager((byte) 4);
        }
    }

    /**
     * Hands back the platform's list of session characteristic keys as returned.
     */
    public static final List getAvailableSessionKeys(CameraCharacteristics cameraCharacteristics) {
        return cameraCharacteristics.getAvailableSessionCharacteristicsKeys();
    }

    /**
     * Reads the default torch level through the cache. A missing characteristic yields 1, and a
     * source that is not a CameraCharacteristicsCache throws ClassCastException at the cast.
     */
    public static final int getTorchStrengthDefaultLevel(CameraCharacteristicsSource source) {
        source.getClass();
        Integer num = (Integer) ((CameraCharacteristicsCache) source).getCharacteristic(CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL);
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    /**
     * Same lookup as the default level, but for the maximum level under the key from
     * WindowCallbacks; a missing value also maps to 1.
     */
    public static final int getTorchStrengthMaxLevel(CameraCharacteristicsSource source) {
        source.getClass();
        Integer num = (Integer) ((CameraCharacteristicsCache) source).getCharacteristic(WindowCallbacks.getFlashTorchStrengthMaxLevelKey());
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    /**
     * True only when a maximum level is reported and exceeds 1. For example, a max of 5 gives
     * true, while a max of 1 or a missing value gives false.
     */
    public static final boolean hasTorchStrengthAdjust(CameraCharacteristicsSource source) {
        source.getClass();
        Integer num = (Integer) ((CameraCharacteristicsCache) source).getCharacteristic(WindowCallbacks.getFlashTorchStrengthMaxLevelKey());
        if (num != null) {
            return num.intValue() > 1;
        }
        return false;
    }

    /**
     * Boxes the level under FLASH_STRENGTH_LEVEL, replacing any earlier value for that key in the
     * map.
     */
    public static final void putFlashStrengthLevel(LinkedHashMap<CaptureRequest.Key<?>, Object> linkedHashMap, int i) {
        linkedHashMap.put(CaptureRequest.FLASH_STRENGTH_LEVEL, Integer.valueOf(i));
    }

    /**
     * A LinkageError, such as NoSuchMethodError when the linked scroll view lacks this method, is
     * swallowed. The velocity is then dropped and the caller carries on.
     */
    public static void setFrameContentVelocitySafe(NestedScrollView nestedScrollView, float velocity) {
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError le) {
            // Method not available on this platform version
        }
    }

    public static void applyStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
