/*
 * Routes a slider's drag start, progress and end to one of three settings chosen by type: hardness
 * for 0, size for 1, and brush level for any other value. Each value goes to the StrokeMaskView,
 * to a tint holder on TabRowState and to the selected FunctionPanelItem; for size it goes to every
 * item when the menu is enabled. Hardness shows a touch point between start and end, size sets dot
 * mode from a user move until end, and brush level is committed at end.
 */
package unnamed;

import java.util.List;

public final class HardnessSliderListener implements ScrollStateListener {
    /**
     * 0 selects hardness, 1 selects size, and any other value falls to the default branches, which
     * drive brush level.
     */
    public final byte type;
    public final StrokeMaskView view;
    public final TabRowState controller;

    private final void onDragStart(DualDrawableSlider slider) {
    }

    private final void onDragEnd(DualDrawableSlider slider) {
    }

    /**
     * Always builds a hardness listener; the three-argument constructor makes the size and brush
     * variants.
     */
    public HardnessSliderListener(TabRowState menu, StrokeMaskView view) {
        
        {
            this.type = (byte) 0;
        }
        
        this.controller = menu;
        this.view = view;
    }

    @Override
    public final void onPageStart(DualDrawableSlider drawableSlider) {
        // Only the hardness variant reacts to drag start, and only when the view is a
        // SmoothFunction.
        switch (this.type) {
            case 0:
                StrokeMaskView strokeMaskView = this.view;
                if (strokeMaskView instanceof SmoothFunction) {
                    SmoothFunction hardnessDrawable = (SmoothFunction) strokeMaskView;
                    hardnessDrawable.showTouchPoint = true;
                    hardnessDrawable.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override 
    public final void onPageProgress(DualDrawableSlider drawableSlider, float f, boolean fromUser) {
        byte type = this.type;
        StrokeMaskView strokeMaskView = this.view;
        TabRowState menu = this.controller;
        switch (type) {
            case 0:
                // Menu and item are updated only for user drags, but the drawable below gets every
                // value, so programmatic moves still repaint it.
                if (fromUser) {
                    menu.tertiaryTint.setFloatValue(f);
                    FunctionPanelItem sliderEntry = menu.findSelectedItem();
                    if (sliderEntry != null) {
                        sliderEntry.hardness = f;
                    }
                }
                if (strokeMaskView instanceof SmoothFunction) {
                    SmoothFunction hardnessDrawable = (SmoothFunction) strokeMaskView;
                    hardnessDrawable.strength = f;
                    hardnessDrawable.defaultStrength = f;
                    hardnessDrawable.updatePaint();
                    hardnessDrawable.invalidate();
                    return;
                }
                return;
            case 1:
                // Programmatic progress leaves size, dot mode and widths untouched.
                if (!fromUser) {
                    return;
                }
                strokeMaskView.dotMode = true;
                strokeMaskView.sizeState.setValue(f);
                strokeMaskView.sizeHolder.setFloatValue(f);
                StrokeWidths strokeWidth = strokeMaskView.strokeWidths;
                // With erasing allowed one width covers all three levels; otherwise only
                // sizeLevel's width changes, so sizeLevel 1 with f 12 sets medium to 12, and a
                // level outside 0 to 2 changes none.
                if (strokeMaskView.isEraseAllowed()) {
                    strokeWidth.small = f;
                    strokeWidth.medium = f;
                    strokeWidth.large = f;
                } else {
                    int levelIndex = strokeMaskView.sizeLevel;
                    if (levelIndex != 0) {
                        if (levelIndex != 1) {
                            if (levelIndex == 2) {
                                strokeWidth.large = f;
                            }
                        } else {
                            strokeWidth.medium = f;
                        }
                    } else {
                        strokeWidth.small = f;
                    }
                }
                menu.secondaryTint.setFloatValue(f);
                strokeMaskView.invalidate();
                // An enabled menu applies the size to every item; otherwise only the selected
                // item, if any, gets it.
                if (menu.enabled) {
                    List<FunctionPanelItem> tabs = menu.getItems();
                    int count = tabs.size();
                    for (int i = 0; i < count; ++i) {
                        tabs.get(i).size = f;
                    }
                } else {
                    FunctionPanelItem sliderEntry2 = menu.findSelectedItem();
                    if (sliderEntry2 != null) {
                        sliderEntry2.size = f;
                    }
                }
                return;
            default:
                if (!fromUser) {
                    return;
                }
                // Only the field is written here; setBrushSize runs once on drag end.
                strokeMaskView.brushSize = f;
                menu.primaryTint.setFloatValue(f);
                FunctionPanelItem sliderEntry3 = menu.findSelectedItem();
                if (sliderEntry3 != null) {
                    sliderEntry3.level = f;
                    return;
                }
        }
    }

    @Override
    public final void onPageEnd(DualDrawableSlider drawableSlider) {
        StrokeMaskView strokeMaskView = this.view;
        switch (this.type) {
            case 0:
                LogUtils.error("onStopTrackingTouch", "hardness slider stop tracking");
                if (strokeMaskView instanceof SmoothFunction) {
                    SmoothFunction hardnessDrawable = (SmoothFunction) strokeMaskView;
                    hardnessDrawable.showTouchPoint = false;
                    hardnessDrawable.invalidate();
                    return;
                }
                return;
            case 1:
                // Clears the dot mode set by user size progress.
                strokeMaskView.dotMode = false;
                strokeMaskView.invalidate();
                return;
            default:
                strokeMaskView.setBrushSize(strokeMaskView.brushSize);
                return;
        }
    }

    /**
     * b becomes type, so 1 gives size and values other than 0 or 1 give brush level.
     */
    public HardnessSliderListener(StrokeMaskView strokeMaskView, TabRowState menu, byte b) {
        this.type = b;
        this.view = strokeMaskView;
        this.controller = menu;
    }
}
