/*
 * Groups Compose helpers with unrelated utilities. The composable functions follow one
 * restart-group pattern: they build dirty bits from the caller's flags and changed checks, then
 * either run the body or call skipToGroupEnd, and finally register a lambda with the same
 * arguments so the scope can recompose itself. Remembered values are rebuilt only when their key
 * reports a change or the slot holds the empty marker e03.a. The long helpers treat a value as a
 * unit type in bits 32..39 plus raw float bits in the low 32 bits. describeJsonToken maps token
 * codes to text for messages.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils8 {
    // 显示内容面板
    public static final void showContentPanel(Modifier modifier, dx2 content, dx2 title, dx2 subTitle, dx2 transformText,
            dx2 preview, dx2 emptyImage, dx2 emptyTitle, xc0 flingBehaviorFactory, ad0 itemArrangement,
            Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1279714862);
        // Bit value 4 marks modifier as changed and 2 as unchanged; either is ORed over the
        // caller's flags n.
        int dirty = n | (composerImpl.changed(modifier) ? 4 : 2);
        // Runs the body unless the masked dirty bits equal 306783378; when they do, skipToGroupEnd
        // keeps the previous output.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            boolean unitChanged = composerImpl.changed(Unit.INSTANCE);
            Object holder = composerImpl.rememberedValue();
            zek empty = e03.a;
            // The same visibleState goes into both RememberHolder and pa1, so both read and write
            // one state object that survives later recompositions.
            if (unitChanged || holder == empty) {
                MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                holder = new RememberHolder(visibleState, new pa1(content, title, subTitle, visibleState,
                        transformText, preview, emptyImage, emptyTitle, (byte) 2));
                composerImpl.updateRememberedValue(holder);
            }
            RememberHolder rememberHolder = (RememberHolder) holder;
            boolean holderChanged = composerImpl.changedInstance(rememberHolder);
            Object panelContent = composerImpl.rememberedValue();
            // ke is rebuilt whenever a different RememberHolder instance appears, which keeps it
            // in step with the holder above.
            if (holderChanged || panelContent == empty) {
                panelContent = new ke(flingBehaviorFactory, rememberHolder, itemArrangement, (byte) 19);
                composerImpl.updateRememberedValue(panelContent);
            }
            // dirty & 0xe forwards only the modifier's change bits to wye.a.
            wye.a(dirty & 0xe, 0, composerImpl, (Function2) panelContent, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda with the original arguments and n, so that recomposition
            // calls this function again.
            scope.updateScope(new j85(modifier, content, title, subTitle, transformText, preview, emptyImage, emptyTitle,
                    flingBehaviorFactory, itemArrangement, n));
        }
    }

    public static final void showProviders(p9a itemPair, lgd slotRenderer, dx2 content, Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(233973821);
        // itemPair uses bits 4 and 2, and slotRenderer bits 32 and 16, to mark each as changed or
        // unchanged.
        int dirty = (composerImpl.changedInstance(itemPair) ? 4 : 2) | n | (composerImpl.changedInstance(slotRenderer) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Passes three vcc values, each built from itemPair through qz8.a, fz8.a and mz8.a,
            // together with the content lambda from g2g.p, to a4l.b.
            a4l.b(new vcc[]{qz8.a.a(itemPair), fz8.a.a(itemPair), mz8.a.a(itemPair)},
                    g2g.p(1808964477, new r9a(slotRenderer, itemPair, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r9a(itemPair, slotRenderer, content, n));
        }
    }

    public static final void provideViewModelContent(lgd slotRenderer, dx2 content, Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(832919318);
        int dirty = (composerImpl.changedInstance(slotRenderer) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Remembered with no key, so the same jm9 initializer is reused for the life of this
            // slot.
            Object initializer = composerImpl.rememberedValue();
            if (initializer == e03.a) {
                initializer = new jm9((byte) 12);
                composerImpl.updateRememberedValue(initializer);
            }
            Function1 viewModelInitializer = (Function1) initializer;
            hog viewModelStoreOwner = qz8.a(composerImpl);
            // Without an owner, the error goes to oi1.s and the function returns before any view
            // model is built.
            if (viewModelStoreOwner == null) {
                oi1.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            etc reflection = dtc.a;
            f58 viewModelClass = reflection.b(nx0.class);
            // Gives zjh.f a factory entry for nx0 that uses the remembered initializer.
            wh1 initializers = new wh1((byte) 1);
            initializers.a(reflection.b(nx0.class), viewModelInitializer);
            nx0 viewModel = (nx0) zjh.f(viewModelClass, viewModelStoreOwner, initializers.b(),
                    iuh.b(viewModelStoreOwner), composerImpl);
            // Set on every composition that runs the body, replacing any earlier n4c.
            viewModel.c = new n4c(slotRenderer);
            // Shifts slotRenderer's change bits into the third slot. For example, dirty bit 4
            // becomes 4<<6 = 0x100, which the mask 0x380 keeps; ORed with 0x30 this gives 0x130.
            slotRenderer.b(viewModel.b, content, composerImpl, dirty << 6 & 0x380 | 0x30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new uk8(slotRenderer, content, n, (byte) 11));
        }
    }

    /**
     * Wraps content in a k85 and then in a dx2 with a fixed key and true as its third argument.
     */
    public static final dx2 createContentHolder(Function2 content) {
        k85 lambda = new k85(content, (byte) 0);
        return new dx2(1965904100, lambda, true);
    }

    public static final byte lookupCharFlags(char c) {
        // Only chars below '~' index ye2.b; '~' itself and anything above it return 0 without a
        // lookup.
        if (c < '~') {
            return ye2.b[c];
        }
        return 0;
    }

    // The unit type lives in bits 32..39; zero there means the value is unspecified.
    public static final void checkSpecified(long value) {
        fhf[] types = ehf.b;
        if ((value & 0xff00000000L) == 0L) {
            zl7.a("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void checkSameUnitType(long first, long second) {
        fhf[] types = ehf.b;
        // Both values must carry a nonzero unit type before their types are compared.
        if ((first & 0xff00000000L) == 0L || (0xff00000000L & second) == 0L) {
            zl7.a("Cannot perform operation for Unspecified type.");
        }
        // A type mismatch is reported with both type names from fhf.b.
        if (!fhf.a(ehf.b(first), ehf.b(second))) {
            zl7.a("Cannot perform operation for " + fhf.b(ehf.b(first)) + " and " + fhf.b(ehf.b(second)));
        }
    }

    public static final long packDouble(double d) {
        // Narrows to float first, so the double loses precision. The high word 4294967296L is 1L
        // << 32, which sets the low bit of the type field.
        return packUnitValue(4294967296L, (float) d);
    }

    public static final long packInt(int n) {
        // An int above 2^24 in magnitude becomes the nearest float.
        return packUnitValue(4294967296L, n);
    }

    public static final long packUnitValue(long l, float f) {
        // l must keep its low 32 bits zero, because they are ORed with the float bits. Example
        // packInt(12): 12.0f has raw bits 0x41400000, giving 0x1_41400000.
        long packed = l | Float.floatToRawIntBits(f) & 0xffffffffL;
        fhf[] types = ehf.b;
        return packed;
    }

    public static final String describeJsonToken(byte jsonToken) {
        // Codes not listed, such as 0 or 3, fall through to "valid token".
        if (jsonToken == 1) {
            return "quotation mark '\"'";
        }
        if (jsonToken == 2) {
            return "string escape sequence '\\'";
        }
        if (jsonToken == 4) {
            return "comma ','";
        }
        if (jsonToken == 5) {
            return "colon ':'";
        }
        if (jsonToken == 6) {
            return "start of the object '{'";
        }
        if (jsonToken == 7) {
            return "end of the object '}'";
        }
        if (jsonToken == 8) {
            return "start of the array '['";
        }
        if (jsonToken == 9) {
            return "end of the array ']'";
        }
        if (jsonToken == 10) {
            return "end of the input";
        }
        if (jsonToken == 127) {
            return "invalid token";
        }
        return "valid token";
    }
}
