package unnamed;

import com.zalnero.removal.R;

import java.util.WeakHashMap;

/**
 * kind selects one of six bodies; values other than 0 through 4 run the default body.
 */
public final class SwitchedComposeLambda implements ComposableLambda3 {
    public final byte kind;
    public final if6 action;

    public SwitchedComposeLambda(if6 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w5a createDefault;
        byte i = this.kind;
        EmptyMarker composeEmptyKeys = ComposeEmptyKeys.EMPTY;
        if6 function0 = this.action;
        s6g unit = s6g.a;
        switch (i) {
            case 0:
                Modifier2 modifier2 = (Modifier2) obj;
                f03 composer = (f03) obj2;
                ((Integer) obj3).intValue();
                al6 composerImpl = (al6) composer;
                composerImpl.a0(-756081143);
                Provider4 provider4 = (Provider4) composerImpl.j(ModifierChain.defaultInstance);
                // With provider4 present, null goes to applyInteraction. Otherwise the remembered
                // value is reused, unless it is the empty marker, in which case
                // MathUtils.createDefault builds one. Each path makes one a0 call before the two
                // q(false) calls.
                if (provider4 != null) {
                    composerImpl.a0(-1604682242);
                    createDefault = null;
                } else {
                    composerImpl.a0(-1604549624);
                    Object rememberedValue = composerImpl.M();
                    createDefault = (w5a) (rememberedValue == composeEmptyKeys ? MathUtils.createDefault(composerImpl) : rememberedValue);
                }
                composerImpl.q(false);
                Modifier2 applyInteraction = PurchaseComponentsKt.applyInteraction(ModifierCompanion.EMPTY, createDefault, provider4, true, null, function0);
                composerImpl.q(false);
                return applyInteraction;
            case 1:
                Modifier2 modifier22 = (Modifier2) obj;
                f03 composer2 = (f03) obj2;
                ((Integer) obj3).intValue();
                modifier22.getClass();
                al6 composerImpl2 = (al6) composer2;
                composerImpl2.a0(199153354);
                composerImpl2.a0(1627808942);
                WeakHashMap weakHashMap = c1h.w;
                boolean booleanValue = ((Boolean) ComposeUtils7.rememberViewInsets(composerImpl2).content.state.getValue()).booleanValue();
                composerImpl2.q(false);
                // The dispatcher is rebuilt and stored only when g reports a change for the
                // negated flag, or when the slot is empty. It captures !booleanValue, the same
                // value passed to applySemanticsModifier.
                boolean changed = composerImpl2.g(!booleanValue);
                Object rememberedValue2 = composerImpl2.M();
                if (changed || rememberedValue2 == composeEmptyKeys) {
                    rememberedValue2 = new ActionDispatcher5((byte) 9, !booleanValue);
                    composerImpl2.k0(rememberedValue2);
                }
                Modifier2 applySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(NavUtils.chainStageThree(modifier22, (mf6) rememberedValue2), !booleanValue, null, null, null, function0, 14);
                composerImpl2.q(false);
                return applySemanticsModifier;
            case 2:
                DataSource4 dataSource4 = (DataSource4) obj;
                f03 composer3 = (f03) obj2;
                int intValue = (Integer) obj3;
                dataSource4.getClass();
                // Tests bits 0 and 4. Flags 16 gives 0, while 0, 1 and 17 give 1.
                int i3 = (intValue & 17) != 16 ? 1 : 0;
                int i4 = intValue & 1;
                al6 composerImpl3 = (al6) composer3;
                if (composerImpl3.R(i4, i3 != 0)) {
                    ThemeFlowHolder createClearIcon = UiHelpers.createClearIcon();
                    Modifier2 k = SizeModifiers.k(ModifierCompanion.EMPTY, 40.0f);
                    // The handler wrapping function0 is rebuilt only when f reports a change or
                    // the slot holds the empty marker.
                    boolean changed2 = composerImpl3.f(function0);
                    Object rememberedValue3 = composerImpl3.M();
                    if (changed2 || rememberedValue3 == composeEmptyKeys) {
                        rememberedValue3 = new ActionDispatcher(function0, (byte) 6);
                        composerImpl3.k0(rememberedValue3);
                    }
                    ShapeRenderer.image(createClearIcon, "search", PaddingModifiers.h(SizeModifiers.k(BackgroundModifier2.background(SizeModifiers.t(PurchaseComponentsKt.applySemanticsModifier(k, false, null, null, null, (if6) rememberedValue3, 15), null, 3), ColorUtils2.argb(4292401368L), DpValue.a), 18.0f), 4.0f), ColorUtils2.argb(4285823105L), composerImpl3, 3120, 0);
                } else {
                    composerImpl3.U();
                }
                return unit;
            case 3:
                bl9 measureScope = (bl9) obj;
                vk9 constraints = (vk9) obj2;
                z63 constraints2 = (z63) obj3;
                // An unspecified (NaN) dimension gives width 0. Any other value goes through m0
                // and is then clamped against constraints2.a.
                float floatValue = ((DimensionValue) function0.invoke()).value;
                long j = constraints2.a;
                int clampedWidth = ConstraintsFactory.clampedWidth(DimensionValue.isUnspecified(floatValue, Float.NaN) ? 0 : measureScope.m0(floatValue), j);
                lub constrain = constraints.L(z63.b(0, 0, clampedWidth, 0, 11, constraints2.a));
                return measureScope.c0(constrain.a, constrain.b, vw4.a, new FallbackLayout(constrain, (byte) 26));
            case 4:
                String str = (String) obj;
                f03 composer4 = (f03) obj2;
                int intValue2 = (Integer) obj3;
                str.getClass();
                // Same bit test as kind 2: bit 4 set with bit 0 clear skips drawing, and only U
                // runs.
                boolean z = (intValue2 & 17) != 16;
                int i5 = intValue2 & 1;
                al6 composerImpl4 = (al6) composer4;
                if (composerImpl4.R(i5, z)) {
                    hgb painterResource = IconResources.painterResource(R.mipmap.fm_icon_question_mark, composerImpl4, 0);
                    Modifier2 k2 = SizeModifiers.k(PaddingModifiers.l(ModifierCompanion.EMPTY, 4.0f, 0.0f, 0.0f, 0.0f, 14), 32.0f);
                    Modifier2 applyInteractionDefaults = PurchaseComponentsKt.applyInteractionDefaults(28, function0, k2, null, null, null, false);
                    ShapeRenderer.imagePainter(painterResource, null, applyInteractionDefaults, 0L, composerImpl4, hgb.$stable | 48, 8);
                } else {
                    composerImpl4.U();
                }
                return unit;
            default:
                Modifier2 modifier24 = (Modifier2) obj;
                f03 composer5 = (f03) obj2;
                ((Integer) obj3).intValue();
                modifier24.getClass();
                al6 composerImpl5 = (al6) composer5;
                composerImpl5.a0(-36678445);
                // The holder and its ActionFactory are created once, when the slot holds the empty
                // marker, and are never keyed on function0. function0 itself is passed fresh on
                // every call.
                Object rememberedValue4 = composerImpl5.M();
                if (rememberedValue4 == composeEmptyKeys) {
                    rememberedValue4 = new AnimatedFloatHolder();
                    composerImpl5.k0(rememberedValue4);
                }
                AnimatedFloatHolder animatedFloatHolder = (AnimatedFloatHolder) rememberedValue4;
                animatedFloatHolder.composeContent(composerImpl5, 6);
                Modifier2 applyInteractionDefaults2 = PurchaseComponentsKt.applyInteractionDefaults(28, function0, modifier24, animatedFloatHolder.registry, null, null, false);
                Object rememberedValue5 = composerImpl5.M();
                if (rememberedValue5 == composeEmptyKeys) {
                    rememberedValue5 = new ActionFactory(animatedFloatHolder, (byte) 5);
                    composerImpl5.k0(rememberedValue5);
                }
                Modifier2 result = BundleReflectKt.f(applyInteractionDefaults2, (mf6) rememberedValue5);
                composerImpl5.q(false);
                return result;
        }
    }
}
