package unnamed;

/**
 * Told of an angle slider's drag (given nowhere; SwipeGestureHandler implements it and the
 * sliders' state keeps one as its animationJob): the slider's offset while it moves, and its start
 * and end.
 */
public interface DragListener {
    void onDrag(float offset);

    void onDragEnd();

    void onDragStart();
}
