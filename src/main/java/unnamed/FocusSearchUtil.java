/*
 * Builds a toolbar from Compose composables driven directly through ComposerImpl, and runs a
 * one-dimensional focus search over a tree of r66 nodes, plus two small numeric helpers.
 * ToolbarRow nests a leading row with a back ClickableIcon inside an outer row, beside a weighted
 * trailing row holding StateIndicator, the gl3.f content, NextLabel and a save ClickableIcon. Each
 * child gets the slice of ToolbarRow's change bitmask that belongs to the callback it receives.
 * Every composable here follows one cycle: open a restart group, fold parameter changes into a
 * bitmask, run or skip the body, then register a restart lambda. The focus functions call each
 * other recursively and call the bk4 callback on a chosen node, and any true result returns at
 * once up the chain; dot and choleskySolve stand apart as array math.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class FocusSearchUtil {
    /**
     * Change bits use three bits per parameter slot starting at bit 1: modifier is slot 0, size
     * slot 1 (16/32), onBack slot 2 (128/256), selected slot 3 (1024/2048), enableDivider slot 4,
     * content slot 5, onAlbumClick slot 6 and onPhotoSaveClick slot 7. In each pair the larger
     * value marks the argument as changed since the last composition.
     */
    public static final void ToolbarRow(Modifier modifier, float size, Function0 onBack, boolean selected, boolean enableDivider,
                                        Function1 content, Function0 onAlbumClick, Function0 onPhotoSaveClick,
                                        Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so a null modifier
        // or a null callback fails here before any group is opened. This is why these calls must
        // stay ahead of startRestartGroup.
        modifier.getClass();
        onBack.getClass();
        content.getClass();
        onAlbumClick.getClass();
        onPhotoSaveClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1869298074);
        // Slots 0 and 4 (modifier and enableDivider) are not probed, so their bits come only from
        // the caller's changed value. Every other slot is ORed in without checking whether the
        // caller already supplied bits for it.
        int changed2 = changed
                | (composerImpl.changed(size) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(content) ? 131072 : 65536) | (composerImpl.changedInstance(onAlbumClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onPhotoSaveClick) ? 8388608 : 4194304);
        // Mask 0x490493 tests bit 0 and the low bit of slots 0, 1, 2, 3, 5, 6 and 7. The body is
        // skipped only when those bits equal 0x490492 (4785298), which means bit 0 is clear and
        // each tested slot carries only its low bit. Slot 4 is not in the mask, so enableDivider
        // never forces the body to run.
        if (composerImpl.shouldExecute((0x490493 & changed2) != 4785298, changed2 & 1)) {
            // Only the outer row wraps the caller's modifier, passing it through x9e.e with 44.0F.
            // The two inner rows start from Modifier.Companion instead.
            Modifier modifier2 = x9e.e(modifier, 44.0F);
            gh1 configSource = w47.l;
            vc0 arrangement = bd0.a;
            mdd measurePolicy = ldd.a(arrangement, configSource, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = u3l.f(composerImpl, modifier2);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            qd7 nodeFactory = cg8.l1;
            // On the first composition a new node is created with nodeFactory; on later passes the
            // existing node at this position is reused. Each of the three rows repeats this
            // choice.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Outer row node
            rx2 composeContentBlock = unl.i;
            // The outer row applies measure policy, composition-local map, key hash, dtl.h and
            // modifier in that order. The inner rows apply the same values in the same order, with
            // StringUtil.applyPair standing in for the key step.
            dtl.i(composerImpl, composeContentBlock, measurePolicy);
            rx2 composeContentBlock2 = unl.h;
            dtl.i(composerImpl, composeContentBlock2, currentCompositionLocalMap);
            Integer compositeKey = hashCode;
            rx2 composeContentBlock3 = unl.l;
            dtl.i(composerImpl, composeContentBlock3, compositeKey);
            dtl.h(composerImpl);
            rx2 composeContentBlock4 = unl.f;
            dtl.i(composerImpl, composeContentBlock4, modifier3);
            // Leading row with the back icon
            mdd measurePolicy2 = ldd.a(arrangement, w47.k, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier4 = u3l.f(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, composeContentBlock, measurePolicy2);
            dtl.i(composerImpl, composeContentBlock2, currentCompositionLocalMap2);
            StringUtil.applyPair(hashCode2, composerImpl, composeContentBlock3, composerImpl);
            dtl.i(composerImpl, composeContentBlock4, modifier4);
            // changed2 & 0x380 keeps slot 2 (onBack), which lines up with ClickableIcon's own slot
            // 2, its onClick. The change state of the back callback therefore passes through
            // without a second comparison.
            ClickableIcon(R.drawable.icon_black_back, changed2 & 0x380, composerImpl, onBack, null);
            // This closes the leading row, so the trailing row opened next becomes its sibling
            // inside the outer row rather than its child.
            composerImpl.endNode();
            float weight = 1.0F;
            // Because the weight is the constant 1.0, the positivity check always passes and the
            // Float.MAX_VALUE clamp on the next line never changes it.
            if (!(1.0F > 0.0)) {
                vl7.a("invalid weight; must be greater than zero");
            }
            yg8 weightModifier = new yg8(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Trailing weighted row with the actions
            mdd measurePolicy3 = ldd.a(bd0.b, configSource, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = u3l.f(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, composeContentBlock, measurePolicy3);
            dtl.i(composerImpl, composeContentBlock2, currentCompositionLocalMap3);
            StringUtil.applyPair(hashCode3, composerImpl, composeContentBlock3, composerImpl);
            dtl.i(composerImpl, composeContentBlock4, modifier5);
            // StateIndicator receives the inverse of selected.
            StateIndicator.b(f4l.l(modifierCompanion, 0.0F, 0.0F, size, 0.0F, 11), !selected, composerImpl, 0);
            // Shifting right by 6 moves selected's slot 3 (bits 10 to 12) down to bits 4 to 6, the
            // slot the 0x70 mask keeps for gl3.f. The content lambda is wrapped through g2g.p with
            // a fixed key, together with size and selected.
            gl3.f(selected, null, null, null, null, g2g.p(-1005229201, new ComparedIconContent(size, selected, content), composerImpl),
                    composerImpl, 0x180006 | changed2 >> 6 & 0x70, 30);
            // onAlbumClick sits in slot 6 (bits 19 to 21); shifting right by 12 lands it on bits 7
            // to 9, which is NextLabel's onClick slot.
            NextLabel(f4l.l(modifierCompanion, 0.0F, 0.0F, size, 0.0F, 11), onAlbumClick, composerImpl, changed2 >> 12 & 0x380);
            // onPhotoSaveClick sits in slot 7 (bits 22 to 24); shifting right by 15 lands it on
            // ClickableIcon's onClick slot (0x380).
            ClickableIcon(R.drawable.ic_photo_save, changed2 >> 15 & 0x380, composerImpl, onPhotoSaveClick, null);
            // The first endNode closes the trailing row and the second closes the outer row. These
            // must balance the three startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When the body is skipped, the composer jumps past this group and keeps the nodes it
            // emitted before.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing in this group can trigger recomposition, so no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original changed, not changed2, so a restart
            // re-enters ToolbarRow with the same arguments and recomputes the probes.
            endRestartGroup.updateScope(new hk(modifier, size, onBack, selected, enableDivider, content, onAlbumClick, onPhotoSaveClick, changed));
        }
    }

    /**
     * Draws the icon at iconRes with onClick attached. Its slots are: slot 0 forced static, slot 1
     * iconRes and slot 2 onClick.
     */
    public static final void ClickableIcon(int iconRes, int changed, Composer composer, Function0 onClick, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(150266084);
        // ORing in 6 marks slot 0 as static no matter what the caller passed.
        int changed2 = changed | 6;
        // Slots the caller already filled (nonzero bits under 0x30 or 0x180) are trusted as given.
        // Only empty slots are probed with changed or changedInstance.
        if ((changed & 0x30) == 0) {
            changed2 |= composerImpl.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        Modifier restartModifier;
        // Mask 0x93 covers bit 0 and the low bits of slots 0 to 2; 146 is that pattern without bit
        // 0. Since slot 0 is forced to 6, its low bit is always clear here, so this equality never
        // holds and the body runs on every call.
        if (composerImpl.shouldExecute((changed2 & 0x93) != 146, changed2 & 1)) {
            // Shifting right by 3 moves iconRes's slot 1 bits down to slot 0, the position the
            // painter call expects for its first argument.
            hgb painter = yrl.d(iconRes, composerImpl, changed2 >> 3 & 0xe);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The clickable chain starts from Modifier.Companion; the modifier parameter is not
            // read in this branch.
            Modifier clickableModifier = oad.l(modifierCompanion, false, null, null, null, onClick, 15);
            // After the body runs, the restart lambda receives Modifier.Companion. After a skip it
            // receives the modifier that was passed in.
            restartModifier = modifierCompanion;
            zbd shape = acd.a;
            // Both the clickable modifier and the fixed 5.0F and 20.0F values feed into the
            // image's modifier chain, so a tap anywhere on the icon calls onClick.
            lsi.c(painter, null, x9e.k(f4l.h(o3j.g(clickableModifier, 6.0F, 6.0F, ytk.b(251658240), xo2.e, shape, 64), 5.0F), 20.0F),
                    null, null, 0.0F, null, composerImpl, hgb.$stable | 0x30, 120);
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda is given the caller's changed value, not changed2, so the next run probes
            // again.
            endRestartGroup.updateScope(new jk(restartModifier, iconRes, onClick, changed, (byte) 0));
        }
    }

    /**
     * Shows the R.string.album_next text as a clickable label. Its slots are: 0 modifier, 1 the
     * string resource id, and 2 onClick.
     */
    public static final void NextLabel(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1783475050);
        int changed2;
        // As in ClickableIcon, only slots the caller left empty are compared.
        if ((changed & 6) == 0) {
            changed2 = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 compares the constant resource id, so after the first composition it reports
            // unchanged.
            changed2 |= composerImpl.changed(R.string.album_next) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // The body is skipped when bit 0 is clear and all three slots report unchanged, which is
        // bits 1, 4 and 7 set (146).
        if (composerImpl.shouldExecute((changed2 & 0x93) != 146, changed2 & 1)) {
            // The label text is loaded through the composer from the resource id on every
            // execution of the body.
            String label = pgl.d(composerImpl, R.string.album_next);
            long textColor = ytk.d(3423541034L);
            long fontSize = sml.i(16);
            b96 fontWeight = b96.e;
            // Unlike ClickableIcon, the clickable chain here is built on the caller's modifier, so
            // any size or padding the caller sets applies around the label.
            Modifier clickableModifier = oad.l(modifier, false, null, null, null, onClick, 15);
            zbd shape = acd.b(15.0F);
            // The numeric flags 1597824, 0 and 262056 are passed to wef.a exactly as they appear;
            // they go with the fixed argument list that follows.
            wef.a(label, f4l.j(x9e.s(x9e.e(o3j.g(clickableModifier, 6.0F, 6.0F, ytk.b(251658240), xo2.e, shape, 64), 30.0F), 3), 14.0F,
                    0.0F, 2), textColor, null, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns NextLabel with the same modifier, onClick and original
            // changed bits.
            endRestartGroup.updateScope(new ik(modifier, onClick, changed, (byte) 0));
        }
    }

    /**
     * Draws an icon whose pointer handling and second modifier depend on selected. Its slots are:
     * 0 modifier, 1 iconRes, 2 selected, 3 firstAction and 4 secondAction.
     */
    public static final void SelectableIcon(Modifier modifier, int iconRes, boolean selected, Function0 firstAction, Function0 secondAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1676870747);
        int changed2 = changed
                | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128)
                | (composerImpl.changedInstance(firstAction) ? 2048 : 1024) | (composerImpl.changedInstance(secondAction) ? 16384 : 8192);
        // Mask 0x2493 tests bit 0 and the low bit of slots 0 to 4; 9362 is that pattern with bit 0
        // clear, meaning every slot reports unchanged.
        if (composerImpl.shouldExecute((changed2 & 0x2493) != 9362, changed2 & 1)) {
            // Wrapping both actions in updated State objects lets the remembered handler read the
            // latest lambdas. Swapping an action therefore does not, by itself, rebuild the
            // handler.
            State firstState = SnapshotStateKt.rememberUpdatedState(firstAction, composerImpl, 0);
            State secondState = SnapshotStateKt.rememberUpdatedState(secondAction, composerImpl, 0);
            hgb painter = yrl.d(iconRes, composerImpl, changed2 >> 3 & 0xe);
            Boolean key = selected;
            int selectedBits = changed2 & 0x380;
            // The handler is rebuilt when selected is flagged changed (slot 2 equals 256) or when
            // either State instance differs. The bitwise OR evaluates all three checks, so the two
            // composer.changed calls always run.
            boolean changed3 = selectedBits == 256 | composerImpl.changed(firstState) | composerImpl.changed(secondState);
            Object rememberedValue = composerImpl.rememberedValue();
            zek empty = e03.a;
            // A rememberedValue equal to e03.a means nothing is stored yet, so on the first
            // composition an lk is always created and stored.
            if (changed3 || rememberedValue == empty) {
                rememberedValue = new lk(selected, firstState, secondState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered lk is used as the PointerInputEventHandler, with selected boxed as
            // the key passed to i4f.b.
            Modifier pointerModifier = i4f.b(modifier, key, (PointerInputEventHandler) rememberedValue);
            // This second remembered object depends only on selected, so it is rebuilt only when
            // selected is flagged changed.
            boolean changed4 = selectedBits == 256;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionDispatcher5((byte) 1, selected);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The ActionDispatcher5 built with the current selected value is applied as a
            // Function1 on top of the pointer modifier.
            Modifier semanticsModifier = r1k.e(pointerModifier, (Function1) rememberedValue2);
            zbd shape = acd.a;
            lsi.c(painter, null, x9e.k(f4l.h(o3j.g(semanticsModifier, 6.0F, 6.0F, ytk.b(251658240), xo2.e, shape, 64), 5.0F), 20.0F),
                    null, null, 0.0F, null, composerImpl, hgb.$stable | 0x30, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all five arguments and the original changed bits.
            endRestartGroup.updateScope(new mi(modifier, iconRes, selected, firstAction, secondAction, changed));
        }
    }

    /**
     * Returns true once iconButtonAction has accepted some node, searching from later to earlier
     * positions. Ordinals 0 and 2 search the children from the end. Ordinal 1 descends into the
     * focused child. Ordinal 3 searches the children first and then offers the node itself when
     * P0().a is set.
     */
    public static final boolean searchFocusBackward(r66 focusTargetNode, bk4 iconButtonAction) {
        int ordinal = focusTargetNode.U0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // An ordinal-1 node is expected to have a focused child; without one, oi1.s is
                // called with a message and the search returns false.
                r66 focusedChild = vv.r(focusTargetNode);
                if (focusedChild != null) {
                    int childOrdinal = focusedChild.U0().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // For a focused child that is itself ordinal 1, the search tries, in
                            // order: deeper inside the child, then the child's earlier siblings
                            // (direction 2), then the child itself if its P0().a is set. Each
                            // later step runs only when the earlier ones return false.
                            return searchFocusBackward(focusedChild, iconButtonAction)
                                    || searchFocusOwner(focusTargetNode, focusedChild, 2, iconButtonAction)
                                    || focusedChild.P0().a && (Boolean) iconButtonAction.invoke(focusedChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                fz.p();
                                return false;
                            }
                            oi1.s("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // Focused children with ordinal 0 or 2 are not entered. The search moves
                    // straight to their earlier siblings and the surrounding layout.
                    return searchFocusOwner(focusTargetNode, focusedChild, 2, iconButtonAction);
                }
                oi1.s("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    fz.p();
                    return false;
                }
                // Children are tried before the node itself, so moving backward reaches the
                // deepest last descendant before its parent.
                return searchChildrenBackward(focusTargetNode, iconButtonAction)
                        || (focusTargetNode.P0().a ? ((Boolean) iconButtonAction.invoke(focusTargetNode)).booleanValue() : false);
            }
        }
        // Ordinals 0 and 2 skip offering the node itself and only search its children.
        return searchChildrenBackward(focusTargetNode, iconButtonAction);
    }

    /**
     * The forward mirror of searchFocusBackward. It follows the focused child's chain down and
     * then moves to later siblings (direction 1), and it offers a node before its children.
     */
    public static final boolean searchFocusForward(r66 focusTargetNode, bk4 iconButtonAction) {
        int ordinal = focusTargetNode.U0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                r66 focusedChild = vv.r(focusTargetNode);
                if (focusedChild != null) {
                    // Unlike the backward search, the focused child itself is never offered on the
                    // way back up; only later siblings and the surrounding layout are searched.
                    return searchFocusForward(focusedChild, iconButtonAction)
                            || searchFocusOwner(focusTargetNode, focusedChild, 1, iconButtonAction);
                }
                oi1.s("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // When P0().a is set on an ordinal-3 node, the callback's answer is returned
                    // as is, and the children are searched only when the flag is clear.
                    if (focusTargetNode.P0().a) {
                        return (Boolean) iconButtonAction.invoke(focusTargetNode);
                    }
                    return searchChildrenForward(focusTargetNode, iconButtonAction);
                }
                fz.p();
                return false;
            }
        }
        return searchChildrenForward(focusTargetNode, iconButtonAction);
    }

    /**
     * Tries the siblings of focusTargetNode2 inside focusTargetNode first. If none accepts, it
     * hands the search to x5i.g together with the node currently reported by the focus owner.
     */
    public static final boolean searchFocusOwner(r66 focusTargetNode, r66 focusTargetNode2, int direction, bk4 iconButtonAction) {
        if (searchActiveParent(focusTargetNode, focusTargetNode2, direction, iconButtonAction)) {
            return true;
        }
        // Fall back to searching beyond the bounds of the current layout
        r66 activeNode = ((t56) ((gv) hel.j(focusTargetNode)).getFocusOwner()).g();
        Boolean result = (Boolean) x5i.g(focusTargetNode, direction,
                new g0b(activeNode, focusTargetNode, focusTargetNode2, direction, iconButtonAction));
        // A null result from x5i.g is treated as false, so this method never returns null.
        if (result != null) {
            return result;
        }
        return false;
    }

    // Collects the focusable children, sorts them and searches them from the last one.
    public static final boolean searchChildrenBackward(r66 focusTargetNode, bk4 iconButtonAction) {
        // The array starts with 16 slots and grows to max(needed, double) when full; for example
        // the 17th target grows it to 32. Growth copies only the first length entries.
        Object[] children = new r66[16];
        // xl7.c is called when the node is not attached, but the walk still proceeds afterwards.
        if (!focusTargetNode.getNode().isAttached()) {
            xl7.c("visitChildren called on an unattached node");
        }
        // Traversal uses an explicit f7a of ow9 nodes rather than recursion. It is seeded with the
        // node's child, or with hel.a applied to the node itself when that child is null.
        f7a branches = new f7a(0, new ow9[16]);
        ow9 child = focusTargetNode.getNode().getChild$ui();
        if (child == null) {
            hel.a(branches, focusTargetNode.getNode());
        } else {
            branches.b(child);
        }
        int count = 0;
        while (true) {
            int branchCount = branches.c;
            // The walk ends once branches.c reads 0; each pass takes the entry at index c - 1.
            if (branchCount == 0) {
                break;
            }
            branchCount--;
            ow9 node = (ow9) branches.l(branchCount);
            // A node whose aggregate child kind set lacks bit 0x400 is not scanned along its own
            // chain; instead it is passed to hel.a with the branches.
            if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
                hel.a(branches, node);
                continue;
            }
            // Only the first node in a chain that carries bit 0x400 is processed, after which the
            // break leaves the chain. Nodes lower in the same chain are not collected from this
            // branch.
            for (; node != null; node = node.getChild$ui()) {
                if ((node.getKindSet$ui() & 0x400) != 0) {
                    f7a delegates = null;
                    while (node != null) {
                        if (node instanceof r66) {
                            r66 target = (r66) node;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof b14) {
                            ow9 delegate = ((b14) node).b;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new f7a(0, new ow9[16]);
                                        }
                                        if (node != null) {
                                            delegates.b(node);
                                            node = null;
                                        }
                                        delegates.b(delegate);
                                    }
                                }
                            }
                            // With exactly one match the loop continues on the delegate without
                            // consulting hel.e. Zero or several matches fall through to
                            // hel.e(delegates).
                            if (matches == 1) {
                                continue;
                            }
                        }
                        node = hel.e(delegates);
                    }
                    break;
                }
            }
        }
        // Only the filled prefix [0, count) is sorted, with comparator qe3.c, so the unused tail
        // slots never reach the comparator.
        Arrays.sort(children, 0, count, qe3.c);
        // Since count never exceeds the array length, index is always below it. With no targets,
        // index is -1 and nothing is searched.
        int index = count - 1;
        if (index < children.length) {
            for (; index >= 0; index--) {
                r66 candidate = (r66) children[index];
                // Candidates that fail vv.t are skipped. The first candidate, from the end, whose
                // own backward search succeeds ends the method with true.
                if (vv.t(candidate) && searchFocusBackward(candidate, iconButtonAction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Collects the focusable children, sorts them and searches them from the first one.
    public static final boolean searchChildrenForward(r66 focusTargetNode, bk4 iconButtonAction) {
        // Collects targets exactly as searchChildrenBackward does; only the order in which they
        // are visited afterwards differs.
        Object[] children = new r66[16];
        if (!focusTargetNode.getNode().isAttached()) {
            xl7.c("visitChildren called on an unattached node");
        }
        f7a branches = new f7a(0, new ow9[16]);
        ow9 child = focusTargetNode.getNode().getChild$ui();
        if (child == null) {
            hel.a(branches, focusTargetNode.getNode());
        } else {
            branches.b(child);
        }
        int count = 0;
        while (true) {
            int branchCount = branches.c;
            if (branchCount == 0) {
                break;
            }
            branchCount--;
            ow9 node = (ow9) branches.l(branchCount);
            if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
                hel.a(branches, node);
                continue;
            }
            for (; node != null; node = node.getChild$ui()) {
                if ((node.getKindSet$ui() & 0x400) != 0) {
                    f7a delegates = null;
                    while (node != null) {
                        if (node instanceof r66) {
                            r66 target = (r66) node;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof b14) {
                            ow9 delegate = ((b14) node).b;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new f7a(0, new ow9[16]);
                                        }
                                        if (node != null) {
                                            delegates.b(node);
                                            node = null;
                                        }
                                        delegates.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        node = hel.e(delegates);
                    }
                    break;
                }
            }
        }
        // Sorting the same way in both directions makes forward and backward visit the same
        // sequence, read from opposite ends.
        Arrays.sort(children, 0, count, qe3.c);
        // Candidates are tried from index 0 upward, and each one that passes vv.t is searched
        // forward before the next is tried.
        for (int index = 0; index < count; index++) {
            r66 candidate = (r66) children[index];
            if (vv.t(candidate) && searchFocusForward(candidate, iconButtonAction)) {
                return true;
            }
        }
        return false;
    }

    // Searches the siblings after (direction 1) or before (direction 2) the focused child.
    public static final boolean searchActiveParent(r66 focusTargetNode, r66 focusTargetNode2, int direction, bk4 iconButtonAction) {
        // Only an ActiveParent may be searched this way; any other state calls oi1.s and returns
        // false without collecting children.
        if (focusTargetNode.U0() == m66.ActiveParent) {
            Object[] children = new r66[16];
            if (!focusTargetNode.getNode().isAttached()) {
                xl7.c("visitChildren called on an unattached node");
            }
            f7a branches = new f7a(0, new ow9[16]);
            ow9 child = focusTargetNode.getNode().getChild$ui();
            if (child == null) {
                hel.a(branches, focusTargetNode.getNode());
            } else {
                branches.b(child);
            }
            int count = 0;
            ow9 foundAncestor;
            while (true) {
                int branchCount = branches.c;
                // foundAncestor is cleared on every pass, so it stays null unless the ancestor
                // walk below sets it.
                foundAncestor = null;
                if (branchCount == 0) {
                    break;
                }
                branchCount--;
                ow9 node = (ow9) branches.l(branchCount);
                if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
                    hel.a(branches, node);
                    continue;
                }
                for (; node != null; node = node.getChild$ui()) {
                    if ((node.getKindSet$ui() & 0x400) != 0) {
                        f7a delegates = null;
                        while (node != null) {
                            if (node instanceof r66) {
                                r66 target = (r66) node;
                                int newCount = count + 1;
                                if (children.length < newCount) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = target;
                                count = newCount;
                            } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof b14) {
                                ow9 delegate = ((b14) node).b;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        if (++matches == 1) {
                                            node = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new f7a(0, new ow9[16]);
                                            }
                                            if (node != null) {
                                                delegates.b(node);
                                                node = null;
                                            }
                                            delegates.b(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            node = hel.e(delegates);
                        }
                        break;
                    }
                }
            }
            // The sorted order decides which siblings count as before or after focusTargetNode2.
            Arrays.sort(children, 0, count, qe3.c);
            // Only directions 1 (forward) and 2 (backward) are accepted; any other value calls
            // oi1.s and returns false.
            if (direction != 1) {
                if (direction != 2) {
                    oi1.s("This function should only be used for 1-D focus search");
                    return false;
                }
                // The loop runs from the range's upper bound down to its lower bound.
                // passedFocused is tested before it is set, so the focused child itself is never
                // searched. For example, with sorted [A, B, C] and B focused, C is skipped, B sets
                // the flag, and only A is searched backward.
                aq7 range = o4i.p(0, count);
                int first = range.a;
                int last = range.b;
                if (first <= last) {
                    int passedFocused = 0;
                    while (true) {
                        if (passedFocused != 0) {
                            r66 candidate = (r66) children[last];
                            if (vv.t(candidate) && searchFocusBackward(candidate, iconButtonAction)) {
                                return true;
                            }
                        }
                        // dt7.e compares each entry against the focused child; once it matches,
                        // every entry visited after it becomes eligible.
                        if (dt7.e(children[last], focusTargetNode2)) {
                            passedFocused = 1;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                // Mirror of the backward loop. With [A, B, C] and B focused, A is passed over, B
                // sets the flag, and C is searched forward.
                aq7 range = o4i.p(0, count);
                int first = range.a;
                int last = range.b;
                if (first <= last) {
                    int passedFocused = 0;
                    while (true) {
                        if (passedFocused != 0) {
                            r66 candidate = (r66) children[first];
                            if (vv.t(candidate) && searchFocusForward(candidate, iconButtonAction)) {
                                return true;
                            }
                        }
                        if (dt7.e(children[first], focusTargetNode2)) {
                            passedFocused = 1;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // Reached only when no sibling accepted. For direction 2 with P0().a set,
            // focusTargetNode itself is offered, but only if an r66 exists among its ancestors;
            // direction 1 returns false here.
            if (direction != 1 && focusTargetNode.P0().a) {
                if (!focusTargetNode.getNode().isAttached()) {
                    xl7.c("visitAncestors called on an unattached node");
                }
                // Look for a focus target among the ancestors
                ow9 parent = focusTargetNode.getNode().getParent$ui();
                // The ancestor walk moves up one layout node at a time. It starts from the parent
                // of focusTargetNode's own node and then continues from each higher layout node's
                // chain.
                cg8 layoutNode = hel.i(focusTargetNode);
                ancestors: while (layoutNode != null) {
                    // The node chain of a layout node is scanned only when the aggregate child
                    // kind set read through N.g has bit 0x400.
                    if ((((ow9) layoutNode.N.g).getAggregateChildKindSet$ui() & 0x400) != 0) {
                        for (; parent != null; parent = parent.getParent$ui()) {
                            if ((parent.getKindSet$ui() & 0x400) != 0) {
                                ow9 node = parent;
                                f7a delegates = null;
                                while (node != null) {
                                    if (node instanceof r66) {
                                        // The first r66 met on the way up ends the whole walk
                                        // through the labelled break.
                                        foundAncestor = node;
                                        break ancestors;
                                    }
                                    if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof b14) {
                                        ow9 delegate = ((b14) node).b;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                                            if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = new f7a(0, new ow9[16]);
                                                    }
                                                    if (node != null) {
                                                        delegates.b(node);
                                                        node = null;
                                                    }
                                                    delegates.b(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    node = hel.e(delegates);
                                }
                            }
                        }
                    }
                    // When u() yields null, or a layout node has no chain, parent becomes null and
                    // the loop ends on its next test.
                    layoutNode = layoutNode.u();
                    if (layoutNode != null) {
                        j00 chain = layoutNode.N;
                        if (chain != null) {
                            parent = (b7f) chain.f;
                            continue;
                        }
                    }
                    parent = null;
                }
                // No r66 ancestor means the search stops here with false, and the callback is not
                // called.
                if (foundAncestor == null) {
                    return false;
                }
                // The callback is invoked with focusTargetNode, not with the ancestor that was
                // found; the ancestor only serves as the condition.
                return (Boolean) iconButtonAction.invoke(focusTargetNode);
            }
            return false;
        }
        // Reached when focusTargetNode is not an ActiveParent.
        oi1.s("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Sums first[i] * second[i] over every index of first; for example [1, 2, 3] and [4, 5, 6]
     * give 4 + 10 + 18 = 32. second must be at least as long as first, or the array access throws.
     */
    public static final double dot(double[] first, double[] second) {
        // The index range runs from 0 through first.length - 1 in steps of 1.
        Iterator iterator = new dq7(0, first.length - 1, 1).iterator();
        double sum = 0.0;
        while (((bq7) iterator).c) {
            int index = ((up7) iterator).nextInt();
            sum += first[index] * second[index];
        }
        return sum;
    }

    // Forward substitution with the lower triangular factor, then back substitution with its transpose.
    public static final double[] choleskySolve(int size, double[] values, double[][] lower) {
        // The work happens on a copy, so the values array passed in is left unchanged. Only the
        // first size entries are solved, and entries beyond size are returned as copied.
        double[] result = Arrays.copyOf(values, values.length);
        // Forward pass: solves L·y = values with y[row] = (values[row] - Σ lower[row][col]·y[col])
        // / lower[row][row]. Each row uses only results already computed in earlier rows, which is
        // why the rows must go in ascending order.
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < row; col++) {
                result[row] = result[row] - (lower[row][col] * result[col]);
            }
            // A zero diagonal entry gives Infinity or NaN through double division; no exception is
            // thrown.
            result[row] = result[row] / lower[row][row];
        }
        // Backward pass: solves Lᵀ·x = y, starting from the last row. It reads lower[col][row],
        // the transpose, so only the lower triangle of lower is ever accessed.
        for (int row = size - 1; -1 < row; row--) {
            for (int col = row + 1; col < size; col++) {
                // Example: lower = [[2, 0], [1, 3]] and values = [4, 11]. The forward pass gives y
                // = [2, 3]. The backward pass gives x1 = 3 / 3 = 1 and x0 = (2 - 1·1) / 2 = 0.5,
                // which satisfies [[4, 2], [2, 10]]·x = [4, 11].
                result[row] = result[row] - (lower[col][row] * result[col]);
            }
            result[row] = result[row] / lower[row][row];
        }
        // The result solves (L·Lᵀ)·x = values when lower is the Cholesky factor of a symmetric
        // positive-definite matrix.
        return result;
    }
}
