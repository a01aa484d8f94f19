package unnamed;

import com.zalnero.removal.R;

// Three-argument composable lambda; kind selects which UI content is emitted.
public final class UiLambdaDispatcher implements ComposableLambda3 {
    public final byte kind;

    /**
     * kind values 0 to 28 have their own branches. Any other value takes the default branch, which
     * only casts its arguments.
     */
    public UiLambdaDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        // Shared locals: four is the bit value written in case 15. nodeFactory reaches impl.k only
        // in cases 19 and 21, and only when impl.S holds.
        int four = 4;
        SharedConfig nodeFactory = cg8.l1;
        // Base for the size and padding chains in cases 8, 12, 19, 21 and 28. Each chain starts
        // fresh from it, not from another case's result.
        ModifierCompanion modifier = ModifierCompanion.EMPTY;
        boolean trueFlag = true;
        boolean falseFlag = false;
        s6g unit = s6g.a;
        switch (kind) {
            case 0:
                ContentHolder holder = (ContentHolder) o;
                f03 composer = (f03) o1;
                int changedBits = (Integer) o2;
                // getClass() rejects a null holder with NullPointerException. The holder is not
                // used anywhere else in this branch.
                holder.getClass();
                // Mask 0x11 keeps bits 0 and 4, and only the value 16 turns this off. For example,
                // 16 or 18 give false, while 0, 1 or 17 give true. These text cases never probe
                // their argument, so bits 1 and 2 are not filled in first.
                boolean needsCompose = (changedBits & 0x11) != 16 ? true : falseFlag;
                int dirty = changedBits & 1;
                al6 impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.unlock_go_now), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                } else {
                    // The skip path calls impl.U() in every case except 3 and the default, which
                    // never consult the composer.
                    impl.U();
                }
                break;
            case 1:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.fm_got_it), null, 0L, null, ColorAlpha.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 2:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.fm_backend_download), null, 0L, null, ColorAlpha.packInt(15), null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 261102);
                } else {
                    impl.U();
                }
                break;
            case 3:
                // only casts its arguments; nothing is emitted
                ProtoMarker marker = (ProtoMarker) o;
                composer = (f03) o1;
                ((Integer) o2).getClass();
                break;
            case 4:
                ItemsHolder2 itemsHolder = (ItemsHolder2) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                itemsHolder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                // Case 4 emits nothing. Only impl.U() runs, and only when impl.R returns false.
                if (!impl.R(dirty, needsCompose)) {
                    impl.U();
                }
                break;
            case 5:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.search_view_all), null, 0L, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 6:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    // Cases 6, 22 and 24 make this exact call, as do 7, 23 and 25, and also 16 and
                    // 17. Editing one copy leaves the others as they are.
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                } else {
                    impl.U();
                }
                break;
            case 7:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_confirm), null, ColorPalette.PRIMARY, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                } else {
                    impl.U();
                }
                break;
            case 8:
                bfe sliderState = (bfe) o;
                f03 composer2 = (f03) o1;
                int changedBits2 = (Integer) o2;
                sliderState.getClass();
                // Bits 1 and 2 both clear means no change information came with sliderState. The
                // probe then depends on bit 3: when clear, impl2.f(sliderState) decides; when set,
                // impl2.h(sliderState) does. The result fills bits 1 and 2 with 4 or 2.
                if ((changedBits2 & 6) == 0) {
                    changedBits2 |= ((changedBits2 & 8) == 0 ? ((al6) composer2).f(sliderState) : ((al6) composer2).h(sliderState)) ? 4 : 2;
                }
                boolean needsCompose2 = (changedBits2 & 0x13) != 18;
                int dirty2 = changedBits2 & 1;
                al6 impl2 = (al6) composer2;
                if (impl2.R(dirty2, needsCompose2)) {
                    // fillWidth is applied first and width(4.0F) second, so both end up in the
                    // chain in that order.
                    Modifier2 modifier2 = SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), 4.0F);
                    // True when bits 1 to 3 equal exactly 4, or when bit 3 is set and
                    // impl2.h(sliderState) returns true. For example, 4 gives true and 2 gives
                    // false, neither calling h, while 10 leaves the answer to h.
                    boolean needsNewHandler = (changedBits2 & 0xe) != 4 && ((changedBits2 & 8) == 0 || !impl2.h(sliderState)) ? false : trueFlag;
                    Object handler = impl2.M();
                    // The handler stays the earlier stored object unless needsNewHandler holds or
                    // impl2.M() returns the EMPTY marker. A new sliderState reaches it only
                    // through those two paths.
                    if (needsNewHandler || handler == ComposeEmptyKeys.EMPTY) {
                        handler = new SliderHandler(sliderState, (byte) 0);
                        impl2.k0(handler);
                    }
                    ComposeHelpers2.drawPanel(modifier2, (mf6) handler, impl2, 6);
                } else {
                    impl2.U();
                }
                break;
            case 9:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    String text = StringResources.getString2(impl, R.string.album_permission_request);
                    long titleSize = ColorAlpha.packInt(20);
                    b96 family = b96.g;
                    long shadowSize = ColorAlpha.packInt(12);
                    long shadowOffset = ColorAlpha.packInt(20);
                    long shadowAlpha = ColorAlpha.packDouble(0.25);
                    // ShadowStyle receives packInt(12), packInt(20) and packDouble(0.25) in that
                    // order. titleSize, also packInt(20), is a separate value passed as the fifth
                    // text argument.
                    TextComposable.text(text, null, 0L, new ShadowStyle(shadowSize, shadowOffset, shadowAlpha), titleSize, family, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597440, 0, 262054);
                } else {
                    impl.U();
                }
                break;
            case 10:
                DataSource4 source = (DataSource4) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                source.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.ai_core_report), PaddingModifiers.padding(ModifierCompanion.EMPTY, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 262140);
                } else {
                    impl.U();
                }
                break;
            case 11:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.fm_download_now), null, 0L, null, ColorAlpha.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 12:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    // The painter comes from the ic_retain_close mipmap. "Close" is a fixed
                    // literal, not a string resource, so it is not localized with the others.
                    IconImage.drawTaggedBox(IconResources.painterResource(R.mipmap.ic_retain_close, impl, 0), "Close", SizeModifiers.size(modifier, 24.0F), null, null, 0.0F, null, impl, hgb.$stable | 0x1b0, 120);
                } else {
                    impl.U();
                }
                break;
            case 13:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, 0L, null, ColorAlpha.packInt(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 14:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_ie_ai_retry), null, 0L, null, ColorAlpha.packInt(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 15:
                xf6 content = (xf6) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                // Here impl.h(content) is the probe, so a value of 0 becomes 2 or 4 before the
                // mask test below.
                if ((changedBits & 6) == 0) {
                    changedBits |= !((al6) composer).h(content) ? 2 : four;
                }
                // Same 0x13 test as in case 8: only the pattern 18 skips the content call.
                boolean needsCompose3 = (changedBits & 0x13) == 18 ? false : trueFlag;
                int dirty3 = changedBits & 1;
                al6 impl3 = (al6) composer;
                if (impl3.R(dirty3, needsCompose3)) {
                    // Only bits 1 to 3 of the changed bits are forwarded. For example, 0x17 passes
                    // 6.
                    content.invoke(impl3, changedBits & 0xe);
                } else {
                    impl3.U();
                }
                break;
            case 16:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                } else {
                    impl.U();
                }
                break;
            case 17:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                } else {
                    impl.U();
                }
                break;
            case 18:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, 0L, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 19:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    mdd measurePolicy = ColumnComposables.columnPolicy(new SpacedAlignedArrangement(4.0F, true, new Errors((byte) 12)), AlignmentCompanion.itemAlignment, impl, 54);
                    // Long.hashCode folds the two 32-bit halves with XOR. For example, T =
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(impl.T);
                    mob localMap = impl.l();
                    Modifier2 modifier2 = DragGestures.withRememberedModifier(impl, modifier);
                    // The getClass() result is discarded; the call only throws if setter is null.
                    CompositionLocals.setter.getClass();
                    impl.e0();
                    // create the layout node when inserting, otherwise reuse the existing one
                    if (impl.S) {
                        impl.k(nodeFactory);
                    } else {
                        impl.n0();
                    }
                    // The four setters and commitUpdate run after the node branch and before the
                    // children. The children come before impl.q(true), which closes this node, so
                    // no step can be moved past it.
                    ComposeSetter.set(impl, ColumnLayoutKeys.measurePolicyKey, measurePolicy);
                    ComposeSetter.set(impl, ColumnLayoutKeys.densityKey, localMap);
                    Integer integer = keyHash;
                    ComposeSetter.set(impl, ColumnLayoutKeys.versionKey, integer);
                    ComposeSetter.commitUpdate(impl);
                    ComposeSetter.set(impl, ColumnLayoutKeys.modifierKey, modifier2);
                    // The icon size is built from the plain modifier. modifier2, which carries the
                    // remembered wrapper, goes only to the column node.
                    Modifier2 padded = SizeModifiers.size(modifier, 20.0F);
                    ComposeViewUtils.drawLabeledContent(R.drawable.icon_main_search, null, padded, null, null, 0.0F, null, impl, 432, 0, 2040);
                    TextComposable.text(StringResources.getString2(impl, R.string.label_search), null, 0L, null, ColorAlpha.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                    impl.q(true);
                } else {
                    impl.U();
                }
                break;
            case 20:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.sticker_search_retry), null, 0L, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262126);
                } else {
                    impl.U();
                }
                break;
            case 21:
                BoxHolder boxHolder = (BoxHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                boxHolder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    // Same node sequence as case 19, but with a box policy and a width-filling
                    // modifier. The only child is EmptyHints.EmptyHint.
                    Modifier2 fillModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    PlacementPolicy policy = BoxFactory.boxPolicy(AlignmentCompanion.contentAlignment, false);
                    int keyHash = Long.hashCode(impl.T);
                    mob localMap = impl.l();
                    Modifier2 pointerModifier = DragGestures.withRememberedModifier(impl, fillModifier);
                    CompositionLocals.setter.getClass();
                    impl.e0();
                    if (impl.S) {
                        impl.k(nodeFactory);
                    } else {
                        impl.n0();
                    }
                    ComposeSetter.set(impl, ColumnLayoutKeys.measurePolicyKey, policy);
                    ComposeSetter.set(impl, ColumnLayoutKeys.densityKey, localMap);
                    Integer integer = keyHash;
                    ComposeSetter.set(impl, ColumnLayoutKeys.versionKey, integer);
                    ComposeSetter.commitUpdate(impl);
                    ComposeSetter.set(impl, ColumnLayoutKeys.modifierKey, pointerModifier);
                    EmptyHints.EmptyHint(null, impl, 0, 1);
                    impl.q(true);
                } else {
                    impl.U();
                }
                break;
            case 22:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                } else {
                    impl.U();
                }
                break;
            case 23:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_confirm), null, ColorPalette.PRIMARY, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                } else {
                    impl.U();
                }
                break;
            case 24:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_cancel), null, ColorUtils2.fromLong(2567903018L), null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                } else {
                    impl.U();
                }
                break;
            case 25:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.dialog_confirm), null, ColorPalette.PRIMARY, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                } else {
                    impl.U();
                }
                break;
            case 26:
                SearchColors colors = (SearchColors) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                colors.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    // colors is only null-checked. The box colour is a fixed value and does not
                    // come from the argument.
                    SurfaceUtils.drawColoredBox(null, 0.0F, ColorUtils2.argbColor(436207616), impl, 384, 3);
                } else {
                    impl.U();
                }
                break;
            case 27:
                holder = (ContentHolder) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                holder.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    TextComposable.text(StringResources.getString2(impl, R.string.save_sub_description_short), null, 0L, null, ColorAlpha.packInt(12), b96.e, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597440, 0, 262062);
                } else {
                    impl.U();
                }
                break;
            case 28:
                source = (DataSource4) o;
                composer = (f03) o1;
                changedBits = (Integer) o2;
                source.getClass();
                needsCompose = (changedBits & 0x11) != 16;
                dirty = changedBits & 1;
                impl = (al6) composer;
                if (impl.R(dirty, needsCompose)) {
                    // source is only null-checked. The placeholder always gets full height and a
                    // fixed width of 18.0F, in that modifier order.
                    TextEditComposables.Placeholder(impl, BackgroundModifier2.background(SizeModifiers.width(SizeModifiers.fillHeight(modifier, 1.0F), 18.0F), ColorUtils2.argbColor(437196586), ColorPair.DEFAULT));
                } else {
                    impl.U();
                }
                break;
            default:
                // only casts its arguments; nothing is emitted
                ReceiverScope receiver = (ReceiverScope) o;
                composer = (f03) o1;
                ((Integer) o2).getClass();
                break;
        }
        return unit;
    }
}
