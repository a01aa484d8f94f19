/*
 * Wraps one of two composable calls behind the Composer-and-changed function shape, and kind
 * chooses the call: 0 runs FeatureList and any other value runs FeaturedSection. Both calls get
 * the same stored Modifier, controller and flag byte. The second argument to invoke is not read.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * DualModeLambda
 * 一个用于实现 lambda 功能的类组
 * <p>
 * 一个上下文中，存在具有相同参数类型、返回类型、具有相同实现结构， 但执行的内容有细小的不同 的 lambda。
 * 可以通过 kind 映射表的方式，将 kind 与 重载函数进行映射，再通过 kind 决定实际执行的方法
 */
public final class DualModeLambda2 implements Function2 {

    public final byte kind;
    public final Modifier modifier;
    public final FeatureListController featureList;
    public final byte intArg;

    public DualModeLambda2(
            Modifier modifier,
            FeatureListController featureList,
            int intArg,
            byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.featureList = featureList;
        // The cast keeps only the low 8 bits of the int, so an argument of 257 is stored as 1 and
        // any flag above bit 7 is lost.
        this.intArg = (byte) intArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        byte kind = this.kind;

        Unit unit = Unit.INSTANCE;
        byte i = this.intArg;
        FeatureListController featureListController = this.featureList;
        Modifier modifier2 = this.modifier;

        Composer composer = (Composer) composerArg;

        switch (kind) {
            case 0:
                // OR-ing in 1 sets the lowest bit before updateChangedFlags, for example a stored
                // 4 becomes 5. Both branches build this mask the same way and differ only in which
                // composable they call.
                TutorialComposables.FeatureList(modifier2, featureListController, composer, RecomposeScopeImplKt.updateChangedFlags(
                        i | 1));
                break;
            default:
                TutorialComposables.FeaturedSection(modifier2,
                        featureListController,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1 | i));
        }

        return unit;
    }
}
