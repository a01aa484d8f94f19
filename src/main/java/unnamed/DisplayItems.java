package unnamed;

import androidx.collection.IntFloatMap;
import androidx.collection.MutableIntFloatMap;
import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The facial-remodeling levels per face (its callers: the view
 * model's remodelEngine, BodyBeautifyFragment6's unlock check and DispatchFunction3 26).
 * stateHolder.content maps a face index to its levels (effect type -> level); face -1 holds the
 * levels set while no face is picked, which every face without its own level follows. A type with
 * no level stands at its default, SingleParameterFilterData's. A change is handed on as touch
 * points, one packed (face, type) key each, which the proxy queues for its render.
 */
public final class DisplayItems {

    /** The view model's level table (its hasPendingChanges walks content). */
    public static final class LevelStore {
        public final MutableIntObjectMap<MutableIntFloatMap> content = new MutableIntObjectMap<>();
    }

    /** The number of faces found (ListStateSupplier kind 0). */
    public final Function0 faceCount;
    public final LevelStore stateHolder = new LevelStore();
    /** The face the panel edits; -1: none picked. */
    public int selectedFaceIndex = -1;
    /** One type's levels per face before a change (captureBaseline), for its undo step. */
    public IntFloatMap baseline;
    private final MutableIntObjectMap<Function2> listeners = new MutableIntObjectMap<>();

    public DisplayItems(Function0 faceCount) {
        this.faceCount = faceCount;
    }

    /** The render key of a whole face, as the view model and the editor request a face's render. */
    public static long forIndex(int position) {
        return IntPair3.pack(position, Integer.MAX_VALUE);
    }

    public static float defaultLevel(int type) {
        return new SingleParameterFilterData(type, null).defaultLevel;
    }

    /** The level of (face, type): the face's own, else the one set for every face, else the default. */
    public float levelOf(int face, int type) {
        MutableIntFloatMap levels = stateHolder.content.get(face);
        if (levels != null && levels.containsKey(type)) {
            return levels.get(type);
        }
        MutableIntFloatMap common = stateHolder.content.get(-1);
        if (common != null && common.containsKey(type)) {
            return common.get(type);
        }
        return defaultLevel(type);
    }

    /** The level of type for the selected face. */
    public float getLevel(int type) {
        return levelOf(selectedFaceIndex, type);
    }

    public float valueAt(long key) {
        return levelOf((int) (key >> 32), (int) key);
    }

    public boolean isDefaultValue(float value, int type) {
        return value == defaultLevel(type);
    }

    /** A type the face parameters have (BeautyParams.setIntensityByType takes no other). */
    public boolean isSupported(int key) {
        return BeautyParams.BINDINGS_BY_TYPE.get(key) != null;
    }

    public int count() {
        return ((Number) faceCount.invoke()).intValue();
    }

    /** Ready to render once faces were found. */
    public boolean isActive() {
        return count() > 0;
    }

    public void register(int key, Function2 listener) {
        listeners.set(key, listener);
    }

    /**
     * Sets the type's level for the selected face, or for every face when none is picked, and
     * returns the changed key as a touch point (none when the level was already so). Each
     * registered listener is told the type and its new level.
     */
    public List<TouchPoint> applyLevel(int type, float value, boolean noFace) {
        int face = noFace ? -1 : selectedFaceIndex;
        List<TouchPoint> points = new ArrayList<>();
        MutableIntFloatMap levels = stateHolder.content.get(face);
        if (levels != null && levels.containsKey(type) && levels.get(type) == value) {
            return points;
        }
        if (levels == null) {
            levels = new MutableIntFloatMap();
            stateHolder.content.set(face, levels);
        }
        levels.set(type, value);
        points.add(new TouchPoint(IntPair3.pack(face, type)));
        listeners.forEachValue(listener -> {
            listener.invoke(type, value);
            return kotlin.Unit.INSTANCE;
        });
        return points;
    }

    /** Each face's own level of the type, as it stands. */
    public IntFloatMap captureBaseline(int type) {
        MutableIntFloatMap levels = new MutableIntFloatMap();
        stateHolder.content.forEach((face, faceLevels) -> {
            if (faceLevels.containsKey(type)) {
                levels.set(face, faceLevels.get(type));
            }
            return kotlin.Unit.INSTANCE;
        });
        return levels;
    }

    /**
     * The undo step of a change to the type since the baseline: its value is the type and the
     * levels to restore. None when nothing changed.
     */
    public ImageUndoAction createUndoAction(int type) {
        IntFloatMap before = baseline;
        baseline = null;
        if (before == null || before.equals(captureBaseline(type))) {
            return null;
        }
        ImageUndoAction action = new ImageUndoAction((byte) 2);
        action.value = new kotlin.Pair<>(type, before);
        return action;
    }

    /**
     * Puts back one type's levels per face (an undo step's): every face's level of the type is
     * dropped, the given ones set; each face so changed is a touch point.
     */
    public List<TouchPoint> restoreLevels(int type, IntFloatMap levels) {
        List<TouchPoint> points = new ArrayList<>();
        stateHolder.content.forEach((face, faceLevels) -> {
            if (faceLevels.containsKey(type)) {
                faceLevels.remove(type);
                points.add(new TouchPoint(IntPair3.pack(face, type)));
            }
            return kotlin.Unit.INSTANCE;
        });
        levels.forEach((face, level) -> {
            MutableIntFloatMap faceLevels = stateHolder.content.get(face);
            if (faceLevels == null) {
                faceLevels = new MutableIntFloatMap();
                stateHolder.content.set(face, faceLevels);
            }
            faceLevels.set(type, level);
            points.add(new TouchPoint(IntPair3.pack(face, type)));
            return kotlin.Unit.INSTANCE;
        });
        return points;
    }

    public boolean hasItems() {
        return count() > 0;
    }

    public int getCount() {
        return count();
    }

    /** Face i has a level off its default: a change the unlock records a purchase source for. */
    public boolean requiresPurchase(int index) {
        MutableIntFloatMap levels = stateHolder.content.get(index);
        if (levels == null) {
            return false;
        }
        boolean[] changed = {false};
        levels.forEach((type, level) -> {
            if (!isDefaultValue(level, type)) {
                changed[0] = true;
            }
            return kotlin.Unit.INSTANCE;
        });
        return changed[0];
    }
}
