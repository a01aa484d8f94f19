/*
 * Horizontal picker that draws a row of text entries from a text-array attribute, with one
 * selected entry centred above an indicator bar. The constructor measures each entry's bounds once
 * for both the selected and unselected text styles. onSizeChanged centres the selected entry and
 * stores that centre in lastCenterX/lastCenterY, and layoutEntries then chains every other entry
 * to the left and right of it with entrySpacing between them. A tap, or setSelectPosition, sets a
 * pending entry, and the animator slides the selected entry's drawRect horizontally while
 * updateIndicatorPosition relays out its neighbours on each frame. Only the selected entry and its
 * two immediate neighbours are drawn.
 */
package com.ralbenex.beautycamera.widget;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.DrawTextStyle;
import com.ralbenex.commont.utils.FunctionLock;
import kotlin.reflect.KMutableProperty1;
import unnamed.IndicatorChangeListener;
import unnamed.IndicatorAnimatorFactory;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.PropertyDelegate;
import unnamed.SelectableTextDrawer;
import unnamed.SharedConfig;
import unnamed.ThemeAttrIds;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.math.MathKt;

public final class IndicatorTextView extends View {

    /**
     * Holds the property reference for selectedDrawText. It is passed to
     * selectedDrawTextDelegate.setValue together with this view and the new value.
     */
    public static final KMutableProperty1[] delegateProperties;
    public IndicatorChangeListener indicatorChangeListener;
    /**
     * These four holders are read only through the typed getters below, which cast getValue() to a
     * text style, DrawRectF or TextPaint.
     */
    public final LazyValue unselectTextStyleHolder = new LazyValue(new SharedConfig((byte) 10), null);
    public final LazyValue selectTextStyleHolder = new LazyValue(new SharedConfig((byte) 11), null);
    public final LazyValue indicatorHolder = new LazyValue(new SharedConfig((byte) 12), null);
    public final LazyValue textPaintHolder = new LazyValue(new SharedConfig((byte) 13), null);
    /**
     * Entries are hit-tested against their drawRect scaled 1.8 times about its centre. For
     * example, a 40×20 entry accepts touches within 36 px of its centre horizontally and 18 px
     * vertically.
     */
    public final float hitScale = 1.8f;
    /**
     * Built only in the attribute branch of the constructor. While it is null, findEntryAt,
     * onDraw, onMeasure, setSelectPosition and setSelectDrawText throw an uninitialized-property
     * exception.
     */
    public SelectableTextDrawer[] entries;
    /**
     * Position of the selected entry in entries. layoutEntries and onDraw use it as the anchor
     * from which neighbours are placed and picked.
     */
    public int selectIndex;
    /**
     * Entry pressed on ACTION_DOWN or requested by setSelectPosition, which animateToPendingEntry
     * slides towards. It is null after a press that ends away from it.
     */
    public SelectableTextDrawer pendingDrawText;
    /**
     * Assigned at the end of the constructor from IndicatorAnimatorFactory bound to this view, so
     * getAnimator cannot be used before that.
     */
    public final LazyValue animatorHolder;
    /**
     * Resting centre of the selected entry, set in onSizeChanged. setSelectDrawText recentres a
     * newly chosen entry here, and onTouchEvent compares against it to spot a displaced selection.
     */
    public float lastCenterX;
    public float lastCenterY;
    /**
     * Vertical space between the text and the indicator (indicatorGap) and horizontal space
     * between adjacent entries (entrySpacing). Both are 10 px unless attributes override them.
     */
    public float indicatorGap = 10.0f;
    public float entrySpacing = 10.0f;
    public final PropertyDelegate selectedDrawTextDelegate;

    static {
        final KMutableProperty1[] mutablePropertyReferenceArr = new KMutableProperty1[1];
        mutablePropertyReferenceArr[0] = new MutablePropertyReference1Impl(IndicatorTextView.class, "selectedDrawText", "getSelectedDrawText()Lcom/ralbenex/beautycamera/widget/IndicatorTextView$DrawText;", 0);
        delegateProperties = mutablePropertyReferenceArr;
    }

    private final ValueAnimator getAnimator() {
        return (ValueAnimator) this.animatorHolder.getValue();
    }

    private final DrawRectF getIndicator() {
        return (DrawRectF) this.indicatorHolder.getValue();
    }

    private final DrawTextStyle getSelectTextStyle() {
        return (DrawTextStyle) this.selectTextStyleHolder.getValue();
    }

    private final SelectableTextDrawer getSelectedDrawText() {
        return (SelectableTextDrawer) this.selectedDrawTextDelegate.value;
    }

    private final TextPaint getTextPaint() {
        return (TextPaint) this.textPaintHolder.getValue();
    }

    private final DrawTextStyle getUnselectTextStyle() {
        return (DrawTextStyle) this.unselectTextStyleHolder.getValue();
    }

    /**
     * Makes the given entry the selection. The selected flag moves from the old entry to the new
     * one, the new entry's drawRect is reset to its selected bounds and centred on the resting
     * centre, and its neighbours are laid out again around it.
     */
    private final void setSelectDrawText(SelectableTextDrawer selectableTextDrawer) {
        SelectableTextDrawer[] entries = this.entries;
        if (entries != null) {
            int index = ArraysKt.indexOf(entries, selectableTextDrawer);
            // An entry that is not in this array is ignored and changes nothing.
            if (index < 0) {
                return;
            }
            float centerX = this.lastCenterX;
            float centerY = this.lastCenterY;
            SelectableTextDrawer selectedDrawText = getSelectedDrawText();
            if (selectedDrawText != null) {
                selectedDrawText.isSelected = false;
            }
            this.selectIndex = index;
            setSelectedDrawText(selectableTextDrawer);
            selectableTextDrawer.isSelected = true;
            RectF rectF = selectableTextDrawer.drawRect;
            rectF.set(selectableTextDrawer.selectBounds);
            // Centres the rect on the resting centre. For example, a 50×20 rect with a centre of
            // (200, 80) gets left 175 and top 70.
            rectF.offsetTo(centerX - (rectF.width() / 2.0f), centerY - (rectF.height() / 2.0f));
            layoutEntries();
            invalidate();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entries");
        throw null;
    }

    private final void setSelectedDrawText(SelectableTextDrawer selectableTextDrawer) {
        this.selectedDrawTextDelegate.setValue(delegateProperties[0], this, selectableTextDrawer);
    }

    /**
     * Static access to the private selection setter for callers outside this class.
     */
    public static final void selectDrawText(IndicatorTextView indicatorTextView, SelectableTextDrawer selectableTextDrawer) {
        indicatorTextView.setSelectDrawText(selectableTextDrawer);
    }

    /**
     * Animator update step: moves the selected entry's rect so its centre x equals the animated
     * value, keeps its top, then chains the neighbours to its new position.
     */
    public static final void updateIndicatorPosition(IndicatorTextView indicatorTextView, ValueAnimator valueAnimator) {
        Float f;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A non-Float animated value leaves everything unchanged and triggers no redraw.
        if (animatedValue instanceof Float) {
            f = (Float) animatedValue;
        } else {
            f = null;
        }
        if (f != null) {
            float floatValue = f.floatValue();
            SelectableTextDrawer selectedDrawText = indicatorTextView.getSelectedDrawText();
            if (selectedDrawText != null) {
                RectF rectF = selectedDrawText.drawRect;
                rectF.offsetTo(floatValue - (rectF.width() / 2.0f), rectF.top);
            }
            indicatorTextView.layoutEntries();
            indicatorTextView.invalidate();
        }
    }

    /**
     * Returns the first entry, in array order, whose enlarged hit box contains the point, or null.
     * Where enlarged boxes overlap, the lower index wins.
     */
    public final SelectableTextDrawer findEntryAt(float x, float y) {
        SelectableTextDrawer[] entries = this.entries;
        if (entries != null) {
            for (SelectableTextDrawer selectableTextDrawer : entries) {
                RectF rectF = selectableTextDrawer.drawRect;
                if (x >= rectF.centerX() - ((rectF.width() / 2.0f) * this.hitScale) && x <= rectF.centerX() + ((rectF.width() / 2.0f) * this.hitScale) && y >= rectF.centerY() - ((rectF.height() / 2.0f) * this.hitScale) && y <= rectF.centerY() + ((rectF.height() / 2.0f) * this.hitScale)) {
                    return selectableTextDrawer;
                }
            }
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entries");
        throw null;
    }

    public final void animateToPendingEntry() {
        SelectableTextDrawer selectedDrawText = getSelectedDrawText();
        if (selectedDrawText != null) {
            SelectableTextDrawer selectableTextDrawer = this.pendingDrawText;
            // With no selection, no pending entry, or a pending entry that is already selected,
            // there is nothing to animate.
            if (selectableTextDrawer == null || selectedDrawText == selectableTextDrawer) {
                return;
            }
            float centerX = selectedDrawText.drawRect.centerX();
            // The target mirrors the pending entry's centre through the current centre, so sliding
            // the selected rect by that distance brings the pending entry to where the selected
            // one was. For example, selected at 200 and pending at 260 animate the selected centre
            // from 200 to 140.
            float centerX2 = (2.0f * centerX) - selectableTextDrawer.drawRect.centerX();
            ValueAnimator animator = getAnimator();
            animator.setFloatValues(centerX, centerX2);
            animator.setDuration(200L);
            animator.start();
        }
    }

    /**
     * Positions every entry other than the selected one relative to the selected entry's current
     * drawRect, so it must run after that rect moves. Each rect is reset to the bounds that match
     * its selected flag and is vertically centred on the neighbour it is chained to.
     */
    public final void layoutEntries() {
        SelectableTextDrawer selectedDrawText = getSelectedDrawText();
        if (selectedDrawText != null) {
            int i = selectIndex;
            int leftIndex = i - 1;
            SelectableTextDrawer rightNeighbour = selectedDrawText;
            // Entries left of the selection are laid out right to left, each next to its right neighbour.
            while (true) {
                SelectableTextDrawer neighbour = rightNeighbour;
                if (-1 >= leftIndex) {
                    break;
                }
                RectF neighbourRect = neighbour.drawRect;
                float spacing = this.entrySpacing;
                SelectableTextDrawer[] entries = this.entries;
                if (entries != null) {
                    SelectableTextDrawer entry = entries[leftIndex];
                    RectF entryRect = entry.drawRect;
                    entryRect.set(entry.isSelected ? entry.selectBounds : entry.unselectBounds);
                    // Puts the right edge entrySpacing left of the neighbour. For example,
                    // neighbour left 150, width 40 and spacing 10 give a left of 100.
                    entryRect.offsetTo((neighbourRect.left - entryRect.width()) - spacing, neighbourRect.centerY() - (entryRect.height() / 2.0f));
                    leftIndex--;
                    rightNeighbour = entry;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("entries");
                    throw null;
                }
            }
            int firstRightIndex = i + 1;
            SelectableTextDrawer[] entries2 = this.entries;
            if (entries2 != null) {
                int length = entries2.length;
                // Entries right of the selection are laid out left to right, each next to its left neighbour.
                for (int rightIndex = firstRightIndex; rightIndex < length; rightIndex++) {
                    SelectableTextDrawer[] entries3 = this.entries;
                    if (entries3 != null) {
                        SelectableTextDrawer entry = entries3[rightIndex];
                        RectF entryRect = entry.drawRect;
                        entryRect.set(entry.isSelected ? entry.selectBounds : entry.unselectBounds);
                        entryRect.offsetTo(selectedDrawText.drawRect.right + this.entrySpacing, selectedDrawText.drawRect.centerY() - (entryRect.height() / 2.0f));
                        // From here on selectedDrawText holds the running left neighbour, so after
                        // this loop it no longer refers to the selection.
                        selectedDrawText = entry;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("entries");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("entries");
            throw null;
        }
    }

    public final int getSelectIndex() {
        return this.selectIndex;
    }

    /**
     * Draws the selected entry in the selected style, then only the entries at selectIndex - 1 and
     * selectIndex + 1 in the unselected style, then the indicator. getOrNull skips a neighbour
     * that would fall past either end.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All entries share one paint, which is restyled before each group, so the order of the
        // applyTo and draw calls matters.
        getSelectTextStyle().applyTo(getTextPaint());
        SelectableTextDrawer selectedDrawText = getSelectedDrawText();
        if (selectedDrawText != null) {
            selectedDrawText.draw(canvas, getTextPaint());
        }
        getUnselectTextStyle().applyTo(getTextPaint());
        SelectableTextDrawer[] entries = this.entries;
        if (entries != null) {
            SelectableTextDrawer selectableTextDrawer = (SelectableTextDrawer) ArraysKt.getOrNull(entries, this.selectIndex - 1);
            if (selectableTextDrawer != null) {
                selectableTextDrawer.draw(canvas, getTextPaint());
            }
            SelectableTextDrawer selectableTextDrawer2 = (SelectableTextDrawer) ArraysKt.getOrNull(entries, this.selectIndex + 1);
            if (selectableTextDrawer2 != null) {
                selectableTextDrawer2.draw(canvas, getTextPaint());
            }
            getIndicator().draw(canvas);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entries");
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When both axes are EXACTLY, or entries is empty, the size from super.onMeasure stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SelectableTextDrawer[] entries = this.entries;
        if (entries != null) {
            if (entries.length != 0) {
                int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
                int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
                if (widthMode != View.MeasureSpec.EXACTLY || heightMode != View.MeasureSpec.EXACTLY) {
                    int width = View.MeasureSpec.getSize(widthMeasureSpec);
                    int height = View.MeasureSpec.getSize(heightMeasureSpec);
                    if (widthMode != View.MeasureSpec.EXACTLY) {
                        int widestWidths = 0;
                        ArrayList<Integer> arrayList;
                        // Measures with whichever style has the larger text size; when the sizes
                        // are equal, the unselected bounds are used.
                        if (getSelectTextStyle().textSize > getUnselectTextStyle().textSize) {
                            arrayList = new ArrayList<>(entries.length);
                            for (SelectableTextDrawer selectableTextDrawer : entries) {
                                arrayList.add(Integer.valueOf(selectableTextDrawer.selectBounds.width()));
                            }
                        } else {
                            arrayList = new ArrayList<>(entries.length);
                            for (SelectableTextDrawer selectableTextDrawer : entries) {
                                arrayList.add(Integer.valueOf(selectableTextDrawer.unselectBounds.width()));
                            }
                        }
                        CollectionsKt.sort(arrayList);
                        // Width of the three widest entries.
                        for (int size3 = arrayList.size() - 1; size3 >= 0 && size3 >= arrayList.size() - 3; size3--) {
                            widestWidths += arrayList.get(size3).intValue();
                        }
                        // Wanted width is the three widest entries, two spacings and the
                        // horizontal padding. For example, widths 60, 50, 40, spacing 10 and
                        // padding 8 + 8 give 60 + 50 + 40 + 20 + 16 = 186. Under AT_MOST it is
                        // used only if it fits the spec size.
                        int wantedWidth = MathKt.roundToInt(this.entrySpacing * 2.0f) + (getPaddingRight() + getPaddingLeft() + widestWidths);
                        if (widthMode == View.MeasureSpec.UNSPECIFIED || wantedWidth <= width) {
                            width = wantedWidth;
                        }
                    }
                    if (heightMode != View.MeasureSpec.EXACTLY) {
                        // Height is based only on the first entry, using the taller of its two
                        // bounds.
                        SelectableTextDrawer first = (SelectableTextDrawer) ArraysKt.first(entries);
                        int height5 = first.selectBounds.height();
                        int height6 = first.unselectBounds.height();
                        if (height5 >= height6) {
                            height6 = height5;
                        }
                        // For example, indicator 4, padding 6 + 6 and gap 10 give round(26) plus a
                        // text height of 30, which is 56. Under AT_MOST it is used only if it
                        // fits.
                        int wantedHeight = MathKt.roundToInt(getIndicator().height() + (getPaddingBottom() + getPaddingTop() + this.indicatorGap)) + height6;
                        if (heightMode == View.MeasureSpec.UNSPECIFIED || wantedHeight <= height) {
                            height = wantedHeight;
                        }
                    }
                    setMeasuredDimension(width, height);
                    return;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
            throw null;
        }
    }

    /**
     * Centres a block within the padded area, made of the taller text bound, the gap and the
     * indicator. The indicator sits at the bottom of the block and the selected text is centred in
     * the text row at the top.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        SelectableTextDrawer selectedDrawText = getSelectedDrawText();
        if (selectedDrawText == null) {
            return;
        }
        RectF rectF = selectedDrawText.drawRect;
        Rect rect = selectedDrawText.unselectBounds;
        Rect rect2 = selectedDrawText.selectBounds;
        float halfWidth = ((w - getPaddingLeft()) - getPaddingRight()) / 2.0f;
        float centerX = getPaddingStart() + halfWidth;
        float halfHeight = ((h - getPaddingTop()) - getPaddingBottom()) / 2.0f;
        float centerY = getPaddingTop() + halfHeight;
        float height = this.indicatorGap + (rect2.height() < rect.height() ? rect.height() : rect2.height());
        float f = 2;
        // Half the block height. For example, text 30, gap 10 and indicator 4 give (40 + 4) / 2 =
        // 22, so the indicator's bottom is at centreY + 22 and the text row starts at centreY -
        // 22.
        float height2 = (height + getIndicator().height()) / f;
        float f2 = centerY - height2;
        getIndicator().offsetTo(centerX - (getIndicator().width() / f), (centerY + height2) - getIndicator().height());
        rectF.set(selectedDrawText.isSelected ? rect2 : rect);
        rectF.offsetTo(centerX - (rectF.width() / f), f2 + ((rect2.height() < rect.height() ? rect.height() : rect2.height()) / f) + (-(rectF.height() / f)));
        // Records the resting centre that later selection changes recentre on, then chains the
        // other entries around it.
        this.lastCenterX = selectedDrawText.drawRect.centerX();
        this.lastCenterY = selectedDrawText.drawRect.centerY();
        layoutEntries();
    }

    /**
     * Always consumes the event. DOWN cancels a running slide and remembers the entry under the
     * finger. An UP over that same entry starts the slide; an UP anywhere else clears the pending
     * entry and snaps a displaced selection back to the resting centre.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            if (getAnimator().isRunning()) {
                getAnimator().cancel();
            }
            this.pendingDrawText = findEntryAt(motionEvent.getX(), motionEvent.getY());
        } else if (actionMasked == MotionEvent.ACTION_UP) {
            SelectableTextDrawer findEntryAt = findEntryAt(motionEvent.getX(), motionEvent.getY());
            SelectableTextDrawer selectableTextDrawer = this.pendingDrawText;
            if (selectableTextDrawer != findEntryAt) {
                this.pendingDrawText = null;
                SelectableTextDrawer selectedDrawText = getSelectedDrawText();
                if (selectedDrawText != null) {
                    RectF rectF = selectedDrawText.drawRect;
                    // An exactly matching centre means the selection has not moved, so no
                    // recentring is needed.
                    if (!(rectF.centerX() == this.lastCenterX && rectF.centerY() == this.lastCenterY)) {
                        setSelectDrawText(selectedDrawText);
                    }
                }
            } else {
                animateToPendingEntry();
            }
        }
        return true;
    }

    public final void setFunctionLock(FunctionLock functionLock) {
    }

    public final void setOnIndicatorChangeListener(IndicatorChangeListener listener) {
        this.indicatorChangeListener = listener;
    }

    /**
     * Requests an animated move to the entry at position, which must be a valid index into
     * entries. The request is ignored if it repeats the target of a running slide, or the current
     * selection while idle; otherwise any running slide is cancelled first.
     */
    public final void setSelectPosition(int position) {
        SelectableTextDrawer[] entries = this.entries;
        if (entries != null) {
            SelectableTextDrawer selectableTextDrawer2 = entries[position];
            if (getAnimator().isRunning()) {
                if (Intrinsics.areEqual(selectableTextDrawer2, this.pendingDrawText)) {
                    return;
                }
                getAnimator().cancel();
            } else if (Intrinsics.areEqual(selectableTextDrawer2, getSelectedDrawText())) {
                return;
            }
            this.pendingDrawText = selectableTextDrawer2;
            animateToPendingEntry();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entries");
        throw null;
    }

    public IndicatorTextView(Context context) {
        this(context, null, 6);
    }

    public IndicatorTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * A flag value of 6 gives 6 & 2 = 2, so the attribute set is dropped, entries stay null and
     * only the delegate and animator are created.
     */
    public IndicatorTextView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        Typeface selectTypeface;
        Typeface unselectTypeface;
        // Created before the attribute branch so the selected-entry getter and setter work
        // whichever branch runs.
        this.selectedDrawTextDelegate = new PropertyDelegate(this, (byte) 4);
        if (attributeSet != null) {
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.layoutAttributeIds, 0, 0);
            // Each attribute falls back to the value already in the style or indicator, so an
            // attribute that is absent keeps that default.
            getUnselectTextStyle().textColor = obtainStyledAttributes.getColor(8, getUnselectTextStyle().textColor);
            getUnselectTextStyle().textSize = obtainStyledAttributes.getDimension(10, getUnselectTextStyle().textSize);
            DrawTextStyle unselectTextStyle = getUnselectTextStyle();
            // A missing or negative style value leaves the typeface null instead of choosing a
            // default one.
            int unselectStyle = obtainStyledAttributes.getInt(9, -1);
            if (unselectStyle >= 0) {
                unselectTypeface = Typeface.defaultFromStyle(unselectStyle);
            } else {
                unselectTypeface = null;
            }
            unselectTextStyle.typeface = unselectTypeface;
            getSelectTextStyle().textColor = obtainStyledAttributes.getColor(4, getSelectTextStyle().textColor);
            getSelectTextStyle().textSize = obtainStyledAttributes.getDimension(6, getSelectTextStyle().textSize);
            DrawTextStyle selectTextStyle = getSelectTextStyle();
            int selectStyle = obtainStyledAttributes.getInt(5, -1);
            if (selectStyle >= 0) {
                selectTypeface = Typeface.defaultFromStyle(selectStyle);
            } else {
                selectTypeface = null;
            }
            selectTextStyle.typeface = selectTypeface;
            getIndicator().setColor(obtainStyledAttributes.getColor(0, getIndicator().getColor()));
            // Size is written as right and bottom, which equal the width and height while the
            // rect's left and top are 0.
            getIndicator().right = obtainStyledAttributes.getDimension(11, getIndicator().width());
            getIndicator().bottom = obtainStyledAttributes.getDimension(2, getIndicator().height());
            this.entrySpacing = obtainStyledAttributes.getDimension(7, 10.0f);
            this.indicatorGap = obtainStyledAttributes.getDimension(3, 10.0f);
            final CharSequence[] textArray = obtainStyledAttributes.getTextArray(1);
            // Without a text array the entries array is empty, so there is no selection and
            // onMeasure keeps the size from super.
            SelectableTextDrawer[] selectableTextDrawerArr = new SelectableTextDrawer[0];
            if (textArray != null) {
                selectableTextDrawerArr = new SelectableTextDrawer[textArray.length];
                int length = textArray.length;
                for (int i4 = 0; i4 < length; i4++) {
                    String text = textArray[i4].toString();
                    SelectableTextDrawer selectableTextDrawer = new SelectableTextDrawer(text);
                    TextPaint textPaint = getTextPaint();
                    DrawTextStyle unselectTextStyle2 = getUnselectTextStyle();
                    DrawTextStyle selectTextStyle2 = getSelectTextStyle();
                    unselectTextStyle2.applyTo(textPaint);
                    // Both bounds are measured once here with the shared paint; later changes to
                    // the styles do not update them.
                    textPaint.getTextBounds(text, 0, text.length(), selectableTextDrawer.unselectBounds);
                    selectTextStyle2.applyTo(textPaint);
                    textPaint.getTextBounds(text, 0, text.length(), selectableTextDrawer.selectBounds);
                    selectableTextDrawerArr[i4] = selectableTextDrawer;
                }
            }
            this.entries = selectableTextDrawerArr;
            // The first entry starts selected, at selectIndex 0; firstOrNull leaves the selection
            // null for an empty array.
            setSelectedDrawText((SelectableTextDrawer) ArraysKt.firstOrNull(this.entries));
            SelectableTextDrawer selectedDrawText = getSelectedDrawText();
            if (selectedDrawText != null) {
                selectedDrawText.isSelected = true;
            }
            obtainStyledAttributes.recycle();
        }
        this.animatorHolder = new LazyValue(new IndicatorAnimatorFactory(this), null);
    }
}
