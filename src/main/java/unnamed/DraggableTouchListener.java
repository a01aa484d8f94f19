package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags imageView with the finger and treats a press that stays within clickSlop as a click.
 */
public final class DraggableTouchListener implements View.OnTouchListener {
    public int clickSlop;
    public ImageView imageView;
    /**
     * Stays true while movement is within clickSlop. The first move beyond it clears the flag
     * until the next ACTION_DOWN, so the view keeps following even if the finger comes back.
     */
    public boolean dragging;
    public float downRawX, downRawY;  // 按下时手指的原始坐标
    public float offsetX, offsetY;  // 按下时手指与view左上角的偏移量

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 获取当前事件的原始坐标
        float rawX = event.getRawX();  // 当前手指的 X 坐标
        float rawY = event.getRawY();  // 当前手指的 Y 坐标

        // 根据不同的手势事件类型执行不同的操作
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  // 按下事件
                dragging = true;
                // 记录按下时的 X 坐标
                downRawX = rawX;
                // 记录按下时的 Y 坐标
                downRawY = rawY;
                // 计算按下时手指的 X 坐标与 View 的 X 坐标的偏移
                offsetX = imageView.getX() - event.getRawX();
                // 计算按下时手指的 Y 坐标与 View 的 Y 坐标的偏移
                offsetY = imageView.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:  // 移动事件
                // 移动距离仍在点击域值内时不拖动
                if (Math.abs(rawX - downRawX) < clickSlop && Math.abs(rawY - downRawY) < clickSlop && dragging) {
                    dragging = true;
                    break;
                }

                // From here on the view tracks the finger using the offsets captured on
                // ACTION_DOWN.
                dragging = false;

                // 拖动view到对应的位置上面去
                // 根据计算出的偏移量移动 View 的 X 坐标
                imageView.setX(event.getRawX() + offsetX);
                // 根据计算出的偏移量移动 View 的 Y 坐标
                imageView.setY(event.getRawY() + offsetY);
                break;

            case MotionEvent.ACTION_UP:  // 抬起事件
            // A click is performed on UP only while dragging is still true; CANCEL never clicks.
            case MotionEvent.ACTION_CANCEL:  // 取消事件
                // 判断手指抬起时 X 坐标是否满足判断点击事件的域值
                if (event.getAction() == MotionEvent.ACTION_UP && rawX - downRawX < clickSlop && dragging) {
                    // 如果满足点击事件的域值，则模拟点击事件
                    imageView.performClick();
                }
                break;

            // Returning false for other actions leaves them to other handlers.
            default:
                return false;
        }
        // 返回 true，表示事件已经被处理
        return true;
    }


}
