/*
 * Dispatches each invoke call to one of four unrelated jobs according to kind, casting the three
 * arguments and payload to the types that branch expects, so a payload or argument of the wrong
 * type fails with ClassCastException. The bubble branch reads sizes and alignment from a
 * BubbleState, writes the arrow bounds back to state.transitionState and the arrow offset to
 * state.offsetState, and builds the final outline in the path it was given. The three composable
 * branches read remembered values in a fixed order and create them only when the slot is empty or
 * a key changed. Each of them also ends every group or node it starts before returning.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalnero.removal.R;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * One Function3 whose behaviour is chosen by kind: 0 draws a bubble with an arrow into a path, 1
 * returns a shaking modifier, 2 draws centred text, and every other value draws an icon with a
 * number under it.
 */
public final class OverlayContentLambda2 implements Function3 {
    /**
     * Used as a multiplier for arrow size and the corner radius cap in branch 0, passed to the
     * shake layer block in branch 1, and used as the second padding value in branch 2. In the
     * default branch it is the number shown, truncated to int.
     */
    public final float scale;
    /**
     * Branch-specific input: a BubbleState for kind 0, an Orientation2 for 1, a String for 2 and
     * an InteractionSource otherwise. invoke casts it without checking.
     */
    public final Object payload;
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final byte kind;
    /**
     * Text-only constructor: it always produces kind 2, with str as the text and f as the padding
     * value.
     */
    public OverlayContentLambda2(float f, String str) {
        this.kind = 2;
        this.scale = f;
        this.payload = str;
    }
    /**
     * General constructor; the caller must pair the byte with a payload of the type that branch
     * casts to.
     */
    public OverlayContentLambda2(Object payload, float f, byte b) {
        this.kind = b;
        this.payload = payload;
        this.scale = f;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared locals: the bare modifier that new modifier chains start from, the slot-table
        // empty sentinel used by the remember checks, and Unit, which every branch except 1
        // returns.
        Modifier emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.payload;
        float f = this.scale;
        switch (this.kind) {
            case 0: {
                // The arguments here are the path to fill, the bubble's total size packed as two
                // floats, and the layout direction. The direction is only null-checked and never
                // used below.
                BubbleState state = (BubbleState) obj4;
                AndroidPath androidPath = (AndroidPath) obj;
                PackedSize size = (PackedSize) obj2;
                LayoutDirection direction = (LayoutDirection) obj3;
                // Calling getClass forces a NullPointerException for a null path or direction
                // before any drawing starts.
                androidPath.getClass();
                direction.getClass();
                boolean isLeftAligned = state.isLeftAligned();
                BubbleAlignment alignment = state.alignment;
                // z selects the branch where the arrow's base is vertical (left aligned, or one of
                // the three Right alignments). Otherwise the arrow is built with a horizontal base
                // from alignment ordinals 7 to 12.
                boolean z = isLeftAligned || alignment == BubbleAlignment.RightTop || alignment == BubbleAlignment.RightBottom || alignment == BubbleAlignment.RightCenter;
                float f2 = state.arrowHeight;
                ArrowShape arrowShape = state.arrowShape;
                BubbleAlignment arrowAlignment = state.alignment;
                // The size packs the width in the high 32 bits and the height in the low 32 bits,
                // each as raw float bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (size.packedValue >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (size.packedValue & 4294967295L));
                // Arrow width and height are scaled by scale and capped at the bubble's width and
                // height. For example, arrowWidth 10 with scale 3 gives 30, which is cut to 24 on
                // a 24-wide bubble. The uncapped f3 and f5 are kept for the body inset below.
                float f3 = state.arrowWidth * f;
                float f4 = f3 > intBitsToFloat ? intBitsToFloat : f3;
                float f5 = f * f2;
                float f6 = f5 > intBitsToFloat2 ? intBitsToFloat2 : f5;
                // The arrow's bounding box is stored in state.transitionState here, and the corner
                // clamping further down reads it back from there.
                BodyBounds computeSnapRect = ViewUtils.computeSnapRect(state, f4, f6, f, intBitsToFloat, intBitsToFloat2);
                state.transitionState = computeSnapRect;
                float f7 = computeSnapRect.left;
                float f8 = computeSnapRect.right;
                float f9 = computeSnapRect.top;
                float f10 = computeSnapRect.bottom;
                // The offset is derived from the same arrow box and published through offsetState,
                // so readers of that state get the position that matches this outline.
                long offset = BubbleGeometry.arrowOffset(arrowAlignment, arrowShape, f7, f9, f8, f10, f4, f6);
                state.offsetState.setValue(new OffsetValue(offset));
                // Arrow triangle for the current alignment and shape
                AndroidPath arrowPath = PathFactory.create();
                // In this branch the triangle's base lies on a vertical edge of the arrow box:
                // ordinals 1 to 3 put the base on the right edge f8 and the tip on the left edge
                // f7, and ordinals 4 to 6 do the reverse. Shape 0 puts the tip on a box corner,
                // shape 1 puts it at the bottom minus half the arrow height, and shape 2 adds no
                // lines. Any other shape ordinal throws NoWhenBranchMatchedException.
                if (z) {
                    int ordinal = arrowAlignment.ordinal();
                    // Ordinals 1 and 2 draw the same triangle with its tip at the top corner (f7,
                    // f9), starting from different ends of the base; ordinal 3 moves the tip to
                    // (f7, f10).
                    if (ordinal == 1) {
                        arrowPath.moveTo(f8, f9);
                        int ordinal2 = arrowShape.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo(f7, (f10 - (f6 / 2.0f)));
                                arrowPath.lineTo(f8, f10);
                            }
                        } else {
                            arrowPath.lineTo(f7, f9);
                            arrowPath.lineTo(f8, f10);
                        }
                    } else if (ordinal == 2) {
                        arrowPath.moveTo(f8, f10);
                        int ordinal3 = arrowShape.ordinal();
                        if (ordinal3 != 0) {
                            if (ordinal3 != 1) {
                                if (ordinal3 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo(f7, (f10 - (f6 / 2.0f)));
                                arrowPath.lineTo(f8, f9);
                            }
                        } else {
                            arrowPath.lineTo(f7, f9);
                            arrowPath.lineTo(f8, f9);
                        }
                    } else if (ordinal == 3) {
                        arrowPath.moveTo(f8, f10);
                        int ordinal4 = arrowShape.ordinal();
                        if (ordinal4 != 0) {
                            if (ordinal4 != 1) {
                                if (ordinal4 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo(f7, (f10 - (f6 / 2.0f)));
                                arrowPath.lineTo(f8, f9);
                            }
                        } else {
                            arrowPath.lineTo(f7, f10);
                            arrowPath.lineTo(f8, f9);
                        }
                    } else if (ordinal == 4) {
                        arrowPath.moveTo(f7, f9);
                        int ordinal5 = arrowShape.ordinal();
                        if (ordinal5 != 0) {
                            if (ordinal5 != 1) {
                                if (ordinal5 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo(f8, (f10 - (f6 / 2.0f)));
                                arrowPath.lineTo(f7, f10);
                            }
                        } else {
                            arrowPath.lineTo(f8, f9);
                            arrowPath.lineTo(f7, f10);
                        }
                    } else if (ordinal != 5) {
                        if (ordinal == 6) {
                            arrowPath.moveTo(f7, f9);
                            int ordinal7 = arrowShape.ordinal();
                            if (ordinal7 != 0) {
                                if (ordinal7 != 1) {
                                    if (ordinal7 != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    arrowPath.lineTo(f8, (f10 - (f6 / 2.0f)));
                                    arrowPath.lineTo(f7, f10);
                                }
                            } else {
                                arrowPath.lineTo(f8, f10);
                                arrowPath.lineTo(f7, f10);
                            }
                        }
                    } else {
                        arrowPath.moveTo(f7, f9);
                        int ordinal6 = arrowShape.ordinal();
                        if (ordinal6 != 0) {
                            if (ordinal6 != 1) {
                                if (ordinal6 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo(f8, (f10 - (f6 / 2.0f)));
                                arrowPath.lineTo(f7, f10);
                            }
                        } else {
                            arrowPath.lineTo(f8, f9);
                            arrowPath.lineTo(f7, f10);
                        }
                    }
                    // Closing joins the last point back to the start and completes the triangle.
                    arrowPath.close();
                } else {
                    // Here the base lies on a horizontal edge: ordinals 7 to 9 put it on the top
                    // edge f9 with the tip on the bottom edge f10, and ordinals 10 to 12 do the
                    // reverse. Shape 1 places the tip half the arrow width in from the right edge
                    // (7 to 9) or from the left edge (10 to 12). Alignment ordinals outside 7 to
                    // 12 leave the path empty.
                    int ordinal8 = arrowAlignment.ordinal();
                    // Ordinals 7 and 8 put the tip at (f7, f10), and ordinal 9 puts it at (f8,
                    // f10).
                    if (ordinal8 == 7) {
                        arrowPath.moveTo(f8, f9);
                        int ordinal9 = arrowShape.ordinal();
                        if (ordinal9 != 0) {
                            if (ordinal9 != 1) {
                                if (ordinal9 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo((f8 - (f4 / 2.0f)), f10);
                                arrowPath.lineTo(f7, f9);
                            }
                        } else {
                            arrowPath.lineTo(f7, f10);
                            arrowPath.lineTo(f7, f9);
                        }
                    } else if (ordinal8 == 8) {
                        arrowPath.moveTo(f8, f9);
                        int ordinal10 = arrowShape.ordinal();
                        if (ordinal10 != 0) {
                            if (ordinal10 != 1) {
                                if (ordinal10 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo((f8 - (f4 / 2.0f)), f10);
                                arrowPath.lineTo(f7, f9);
                            }
                        } else {
                            arrowPath.lineTo(f7, f10);
                            arrowPath.lineTo(f7, f9);
                        }
                    } else if (ordinal8 == 9) {
                        arrowPath.moveTo(f8, f9);
                        int ordinal11 = arrowShape.ordinal();
                        if (ordinal11 != 0) {
                            if (ordinal11 != 1) {
                                if (ordinal11 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo((f8 - (f4 / 2.0f)), f10);
                                arrowPath.lineTo(f7, f9);
                            }
                        } else {
                            arrowPath.lineTo(f8, f10);
                            arrowPath.lineTo(f7, f9);
                        }
                    } else if (ordinal8 == 10) {
                        arrowPath.moveTo(f7, f10);
                        int ordinal12 = arrowShape.ordinal();
                        if (ordinal12 != 0) {
                            if (ordinal12 != 1) {
                                if (ordinal12 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo((f7 + (f4 / 2.0f)), f9);
                                arrowPath.lineTo(f8, f10);
                            }
                        } else {
                            arrowPath.lineTo(f7, f9);
                            arrowPath.lineTo(f8, f10);
                        }
                    } else if (ordinal8 == 11) {
                        arrowPath.moveTo(f7, f10);
                        int ordinal13 = arrowShape.ordinal();
                        if (ordinal13 != 0) {
                            if (ordinal13 != 1) {
                                if (ordinal13 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo((f7 + (f4 / 2.0f)), f9);
                                arrowPath.lineTo(f8, f10);
                            }
                        } else {
                            arrowPath.lineTo(f7, f9);
                            arrowPath.lineTo(f8, f10);
                        }
                    } else if (ordinal8 == 12) {
                        arrowPath.moveTo(f8, f10);
                        int ordinal14 = arrowShape.ordinal();
                        if (ordinal14 != 0) {
                            if (ordinal14 != 1) {
                                if (ordinal14 != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                arrowPath.lineTo((f7 + (f4 / 2.0f)), f9);
                                arrowPath.lineTo(f7, f10);
                            }
                        } else {
                            arrowPath.lineTo(f8, f9);
                            arrowPath.lineTo(f7, f10);
                        }
                    }
                    arrowPath.close();
                }
                // The size is read again and truncated to whole pixels for the body rectangle, so
                // a width of 120.7 gives a body 120 wide.
                int width = (int) Float.intBitsToFloat((int) (size.packedValue >> 32));
                int height = (int) Float.intBitsToFloat((int) (size.packedValue & 4294967295L));
                // z2 is true only for the three Right alignments; unlike z, it ignores
                // isLeftAligned.
                boolean z2 = alignment == BubbleAlignment.RightTop || alignment == BubbleAlignment.RightBottom || alignment == BubbleAlignment.RightCenter;
                boolean isLeftAligned2 = state.isLeftAligned();
                boolean isBottomAligned = state.isBottomAligned();
                boolean isTopAligned = state.isTopAligned();
                // The body is the full size minus the uncapped arrow length on the arrow's side,
                // with the sides checked in the order left, right, bottom, top. For example, width
                // 200 with f3 = 16 and left alignment gives left 16 and right 200. When none of
                // these applies, the body fills the whole size.
                BodyBounds rect = isLeftAligned2 ? new BodyBounds(f3, 0.0f, width, height) : z2 ? new BodyBounds(0.0f, 0.0f, width - f3, height) : isBottomAligned ? new BodyBounds(0.0f, 0.0f, width, height - f5) : isTopAligned ? new BodyBounds(0.0f, f5, width, height) : new BodyBounds(0.0f, 0.0f, width, height);
                CornerRadii cornerRadius = state.cornerRadius;
                float rectWidth = rect.right - rect.left;
                float rectHeight = rect.bottom - rect.top;
                // Each corner radius is its cornerRadius factor times the smaller of scale and
                // half the body's shorter side. For example, a 100 by 40 body with scale 3 and
                // factor 4 gives 4 × min(3, 20) = 12.
                float min = Math.min(rectWidth, rectHeight) / 2.0f;
                float min2 = cornerRadius.topLeft * Math.min(f, min);
                float min3 = cornerRadius.topRight * Math.min(f, min);
                float min4 = cornerRadius.bottomLeft * Math.min(f, min);
                float min5 = cornerRadius.bottomRight * Math.min(f, min);
                BodyBounds arrowRect = state.transitionState;
                // Corners next to the arrow must not reach past it
                switch (alignment.ordinal()) {
                    // Ordinals 1 to 3 limit the two left corners, 4 to 6 the right ones, 7 to 9
                    // the bottom ones and 10 to 12 the top ones; other ordinals keep the radii
                    // unchanged.
                    case 1:
                    case 2:
                    case 3:
                        // A top corner is capped by the arrow box's top, and a bottom corner by
                        // the body height minus the box's bottom. For example, with arrowRect.top
                        // at 6, a computed top-left radius of 12 becomes 6.
                        min2 = Math.min(arrowRect.top, min2);
                        min4 = Math.min(min4, rectHeight - arrowRect.bottom);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        min3 = Math.min(arrowRect.top, min3);
                        min5 = Math.min(min5, rectHeight - arrowRect.bottom);
                        break;
                    case 7:
                    case 8:
                    case 9:
                        min4 = Math.min(arrowRect.left, min4);
                        min5 = Math.min(min5, rectWidth - arrowRect.right);
                        break;
                    case 10:
                    case 11:
                    case 12:
                        min2 = Math.min(arrowRect.left, min2);
                        min3 = Math.min(min3, rectWidth - arrowRect.right);
                        break;
                    default:
                        break;
                }
                // Each radius is packed as the same float in both halves, which gives circular
                // corners with equal x and y radii.
                long topLeftRadius = (Float.floatToRawIntBits(min2) & 4294967295L) | ((long) Float.floatToRawIntBits(min2) << 32);
                long topRightRadius = (Float.floatToRawIntBits(min3) & 4294967295L) | ((long) Float.floatToRawIntBits(min3) << 32);
                long bottomRightRadius = (Float.floatToRawIntBits(min5) & 4294967295L) | ((long) Float.floatToRawIntBits(min5) << 32);
                long bottomLeftRadius = ((long) Float.floatToRawIntBits(min4) << 32) | (Float.floatToRawIntBits(min4) & 4294967295L);
                // The rounded body is added to the caller's path first; arrowPath is then applied
                // to it with path operation 2, and the result replaces androidPath.
                AndroidPath.addRoundRect(androidPath, new RoundedRect(rect.left, rect.top, rect.right, rect.bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                androidPath.op(androidPath, arrowPath, 2);
                return unit;
            }
            case 1: {
                // The arguments here are the modifier to extend, the composer, and an integer that
                // is only null-checked. This branch returns a new modifier instead of Unit.
                Orientation2 orientation2 = (Orientation2) obj4;
                Modifier modifier2 = (Modifier) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                ((Integer) obj3).getClass();
                modifier2.getClass();
                // This replace group must stay balanced with endReplaceGroup below. The remembered
                // slots inside it must be read in the same order on every composition, because the
                // slot table matches them by position.
                composerImpl.startReplaceGroup(-203271442);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    // A remembered float state that starts at 0; the animation below targets its
                    // negated value, so at 0 the shake has no amplitude.
                    remembered = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableFloatHolder mutableFloatHolder = (MutableFloatHolder) remembered;
                InfiniteTransitionState currentState = InfiniteAnimations.rememberTransition(null, composerImpl, 1);
                // The keys are constants, so after the first composition the timing is only
                // rebuilt if its slot is empty.
                boolean changed = composerImpl.changed(1500) | composerImpl.changed(true);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed || remembered2 == empty) {
                    TweenTiming tweenTiming = new TweenTiming(375, 1125, new EasingLambda((byte) 17));
                    composerImpl.updateRememberedValue(tweenTiming);
                    remembered2 = tweenTiming;
                }
                TweenTiming tweenTiming2 = (TweenTiming) remembered2;
                // Reading getFloatValue during composition subscribes this group to the state, so
                // a new value recomposes it and gives the animation a new target.
                AnimatedFloat shakeOffset = InfiniteAnimations.animateFloat(currentState, 0.0f, -(mutableFloatHolder.getFloatValue()), new RepeatedAnimation(tweenTiming2), "shake", composerImpl, 28728, 0);
                // The layer block is recreated when the orientation or scale changes, and it
                // receives the same float holder that the animation reads.
                boolean changed2 = composerImpl.changed(orientation2.ordinal()) | composerImpl.changed(f);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed2 || remembered3 == empty) {
                    remembered3 = new ShakeModifierLambda(orientation2, f, mutableFloatHolder, (byte) 3);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Modifier layerModifier = LayerModifiers.layer(modifier2, (Function1) remembered3);
                // The second block depends on the animated value. It is rebuilt when the
                // orientation or the shakeOffset object compares changed, and it is chained after
                // the layer modifier.
                boolean changed3 = composerImpl.changed(orientation2.ordinal()) | composerImpl.changed(shakeOffset);
                Object remembered4 = composerImpl.rememberedValue();
                if (changed3 || remembered4 == empty) {
                    remembered4 = new DispatchLambda6(orientation2, shakeOffset, (byte) 21);
                    composerImpl.updateRememberedValue(remembered4);
                }
                Modifier resultModifier = ModifierCallbacks.withBlock(layerModifier, (Function1) remembered4);
                composerImpl.endReplaceGroup();
                return resultModifier;
            }
            case 2: {
                String str = (String) obj4;
                // The arguments here are an alignment scope, the composer, and the changed-flags
                // integer.
                AlignScope emojiLibraryButton = (AlignScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                emojiLibraryButton.getClass();
                // If the caller left the scope's change bits unset, they are filled in by
                // comparing the scope: 4 when it changed, 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(emojiLibraryButton) ? 4 : 2;
                }
                // Only the masked pattern 18, which includes the unchanged code 2 from above,
                // clears z3 so that shouldExecute may skip the text; any other pattern draws it.
                int i3 = intValue & 19;
                boolean z3 = true;
                if (i3 == 18) {
                    z3 = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                int i4 = intValue & 1;
                if (composerImpl2.shouldExecute(z3, i4)) {
                    long color = ColorValues.fromArgb(3423541034L);
                    long fontSize = TextUnitKt.getSp(12);
                    // Draws the payload in 12 sp at the centre of the scope, with scale as the
                    // second padding value and a fixed ARGB colour.
                    TextComponent.text(str, emojiLibraryButton.align(SizingModifiers.symmetricPadding(emptyModifier, 0.0f, f, 1), Alignment.Companion.getCenter()), color, null, fontSize, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 24960, 0, 261096);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                InteractionSource mutableInteractionSource = (InteractionSource) obj4;
                // The arguments here are an item scope, the composer, and the changed-flags
                // integer; the body runs unless the flags masked with 17 equal 16.
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                itemScope.getClass();
                boolean z4 = (intValue2 & 17) != 16;
                int i6 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute(z4, i6)) {
                    // The remembered list survives recompositions and is shared by the effect and
                    // by the icon's block below, so both see the same instance.
                    Object remembered5 = composerImpl3.rememberedValue();
                    if (remembered5 == empty) {
                        remembered5 = new SnapshotStateList();
                        composerImpl3.updateRememberedValue(remembered5);
                    }
                    SnapshotStateList snapshotStateList = (SnapshotStateList) remembered5;
                    // The effect lambda is recreated when the interaction source changes. Because
                    // the source is also the effect's key, the running effect is then restarted
                    // with the new source.
                    boolean changed4 = composerImpl3.changed(mutableInteractionSource);
                    Object remembered6 = composerImpl3.rememberedValue();
                    if (changed4 || remembered6 == empty) {
                        remembered6 = new CollectEffectLambda(mutableInteractionSource, snapshotStateList, null, (byte) 1);
                        composerImpl3.updateRememberedValue(remembered6);
                    }
                    ComposeRuntimeHelper.launchedEffect(composerImpl3, (Function2) remembered6, mutableInteractionSource);
                    // Emits a Box layout node by hand: the node is created on first insertion and
                    // reused afterwards, and its measure policy, composition locals, key hash and
                    // modifier are set. The icon and text emitted before endNode become its
                    // children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl3.getCompoundKeyHash());
                    CompositionLocalMap l = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl3, emptyModifier);
                    UiNodeFactory.COMPANION.getClass();
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSlot.set(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
                    ComposeSlot.set(composerImpl3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeSlot.reconcile(composerImpl3);
                    ComposeSlot.set(composerImpl3, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Painter d2 = IconResources.painterResource(R.mipmap.save_progress_locate, composerImpl3, 0);
                    // The icon is sized 22 and offset by (0, -18), and the remembered block built
                    // once from the shared list is chained onto it.
                    Modifier n = LayoutUtils.offset(SizingModifiers.size(emptyModifier, 22.0f), 0.0f, -18.0f, 1);
                    Object remembered7 = composerImpl3.rememberedValue();
                    if (remembered7 == empty) {
                        remembered7 = new ActionDispatcher4(snapshotStateList, (byte) 19);
                        composerImpl3.updateRememberedValue(remembered7);
                    }
                    Modifier iconModifier = ModifierCallbacks.withBlock(n, (Function1) remembered7);
                    CacheStateIcons.image(d2, null, iconModifier, null, null, 0.0f, null, composerImpl3, Painter.$stable | 432, 120);
                    // The number is scale cast to int, which drops the fraction toward zero: 3.9
                    // shows as 3 and -2.5 as -2.
                    String valueOf = String.valueOf((int) f);
                    long color2 = ColorValues.fromArgb(4292993505L);
                    long fontSize2 = TextUnitKt.getSp(11);
                    Alignment biasAlignment = Alignment.Companion.getCenter();
                    // The text is centred in the box and then offset by (0, 12).
                    Modifier n2 = LayoutUtils.offset(AlignScopeImpl.INSTANCE.align(emptyModifier, biasAlignment), 0.0f, 12.0f, 1);
                    TextComponent.text(valueOf, n2, color2, null, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 24960, 0, 262120);
                    // This must pair with startReusableNode above so that the node tree stays
                    // balanced.
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
