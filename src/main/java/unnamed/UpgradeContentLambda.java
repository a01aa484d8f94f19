/*
 * Composes a product card's four texts (title, detail, free trial and discount) inside a
 * ConstraintLayout scope. Each text is placed by constrainAs with a remembered constraint block,
 * which is rebuilt only when its compared inputs change. Colours, paddings and backgrounds come
 * from the sub-themes e, f, g and h of the UpgradeVipTheme, and the strings come from the
 * ProductDetails2. Each non-skipped pass writes Unit to stateHolder, takes the scope's helpers
 * hash code, resets the scope and composes; if the hash differs afterwards, onDismiss is handed to
 * SideEffect.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import com.ralbenex.bodybeautify.controller.hairstyle.AlignRowMeasurePolicy;
import com.ralbenex.bodybeautify.controller.hairstyle.ConstrainFillToParent;
import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The VIP product's texts (title, detail, free trial, discount) laid out in a ConstraintLayout, styled
 * by UpgradeVipTheme: BeautifyComposeLambda 21's content. It stood as HairEditorComposable's
 * variant 2 (its first constructor and its default branch).
 */
public final class UpgradeContentLambda extends Lambda implements Function2 {
    public final MutableState stateHolder;
    /**
     * The scope that all four references come from. It is reset at the start of every non-skipped
     * pass.
     */
    public final ConstraintLayoutScope sequenceBuilder;
    /**
     * Used only as the SideEffect block, on passes where the scope's helpers hash code changed.
     */
    public final Function0 onDismiss;
    public final UpgradeVipTheme theme;
    /**
     * Supplies the strings a, b, c and e. c and e may be null, and then an empty string is drawn.
     */
    public final ProductDetails2 productDetails;

    public UpgradeContentLambda(MutableState stateHolder, ConstraintLayoutScope composerScope,
                              Function0 onDismiss, UpgradeVipTheme theme, ProductDetails2 productDetails) {
        super(2);
        this.stateHolder = stateHolder;
        this.sequenceBuilder = composerScope;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 onDismiss = this.onDismiss;
        MutableState stateHolder = this.stateHolder;
        Object emptyMarker = Composer.Companion.getEmpty();
        ConstraintLayoutScope sequenceBuilder = this.sequenceBuilder;
        Unit unit = Unit.INSTANCE;
        Composer composer4 = (Composer) composer;
        int i13 = ((Number) changed).intValue();
        ProductDetails2 productDetails = this.productDetails;
        UpgradeVipTheme upgradeVipTheme = this.theme;

        // With the low two bits of the mask equal to 2 and a composer that is skipping, the else
        // branch keeps the previous output. Any other case composes the texts again.
        if ((i13 & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
            stateHolder.setValue(unit);
            // Taken before reset, so the comparison at the end measures only what this pass did to
            // the helpers.
            int i14 = sequenceBuilder.getHelpersHashCode();
            // Clearing the scope lets createRef start again, so the four references come back in
            // the same order on each pass.
            sequenceBuilder.reset();
            ComposerImpl composerImpl3 = (ComposerImpl) composer4;
            composerImpl3.startReplaceGroup(-1584392820);

            ConstraintLayoutScope builder3 = sequenceBuilder;
            ConstrainedLayoutReference titleBox3 = builder3.createRef();
            // The names do not follow use: discountBox places the detail text, freeTrialBox the
            // free-trial text and contentBox the discount text.
            ConstrainedLayoutReference discountBox = builder3.createRef();
            ConstrainedLayoutReference freeTrialBox = builder3.createRef();
            ConstrainedLayoutReference contentBox = builder3.createRef();

            // The bitwise | runs all three checks. A change to the theme, contentBox or
            // discountBox rebuilds the constraint.
            boolean changed26 = composerImpl3.changedInstance(upgradeVipTheme) | composerImpl3.changed(contentBox) | composerImpl3.changed(discountBox);
            Object layoutModifier = composerImpl3.rememberedValue();
            // Composer.Empty in the slot means nothing was remembered yet, so the first pass
            // always builds the block. Later passes reuse it unless a compared input changed.
            if (changed26 || layoutModifier == emptyMarker) {
                // The byte picks the constraint this shared class applies: 0 for the title, linked
                // to contentBox and discountBox, and 1 for the detail text, linked to titleBox3
                // and freeTrialBox.
                layoutModifier = new ProductTextConstraint(upgradeVipTheme, contentBox, discountBox, (byte)0);
                composerImpl3.updateRememberedValue(layoutModifier);
            }

            Modifier titleModifier3 = sequenceBuilder.constrainAs(Modifier.Companion, titleBox3, (Function1)layoutModifier);
            String title = productDetails.a;
            ProductItemTitleTheme titleTheme = upgradeVipTheme.e;
            DetailTheme detailTheme = upgradeVipTheme.f;
            DiscountTheme discountTheme = upgradeVipTheme.h;
            ProductItemFreeTrialTheme freeTheme = upgradeVipTheme.g;

            long titleColor = titleTheme.c;
            SemanticsHelper.f(titleColor);
            // The shadow takes titleColor masked with 0xFF00000000L plus half of
            // Dp.c(titleColor). If Dp.c returns 0.8, the second argument is 0.4.
            long shadowColor = SemanticsHelper.j(titleColor & 0xFF00000000L, Dp.c(titleColor) / 2.0F);

            ConstraintLayoutScope composeConstraintsRef3 = sequenceBuilder;

            // The title, like the detail text, passes 2 where the free-trial and discount texts
            // pass 0. It also passes the shadow derived above and the title colour.
            TextComposables.text(title, titleModifier3, 0L,
                    ImageMetadataWriter.p(shadowColor, titleTheme.c), titleColor, null, 0L,
                    new TextAlignHolder(3), 0L, 0, false, 2, 0, null, null, composerImpl3, 0, 24576, 244708);

            boolean changed27 = composerImpl3.changedInstance(upgradeVipTheme) | composerImpl3.changed(titleBox3) | composerImpl3.changed(freeTrialBox);
            Object discountModifier = composerImpl3.rememberedValue();
            if (changed27 || discountModifier == emptyMarker) {
                discountModifier = new ProductTextConstraint(upgradeVipTheme, titleBox3, freeTrialBox, (byte)1);
                composerImpl3.updateRememberedValue(discountModifier);
            }

            Modifier detailModifier = sequenceBuilder.constrainAs(Modifier.Companion, discountBox, (Function1)discountModifier);
            String detailText = productDetails.b;
            long detailColor = detailTheme.b;
            SemanticsHelper.f(detailColor);
            // Derived from detailColor in exactly the way the title's shadow is derived from
            // titleColor.
            long detailShadowColor = SemanticsHelper.j(detailColor & 0xFF00000000L, Dp.c(detailColor) / 2.0F);

            TextComposables.text(detailText, detailModifier, 0L,
                    ImageMetadataWriter.p(detailShadowColor, detailTheme.b), detailColor, null, 0L,
                    new TextAlignHolder(3), 0L, 0, false, 2, 0, null, null, composerImpl3, 0, 24576, 244708);

            // Unlike the other constraints, this one also depends on productDetails, so
            // new product data rebuilds it.
            boolean changed28 = composerImpl3.changedInstance(upgradeVipTheme) | composerImpl3.changed(discountBox) | composerImpl3.changedInstance(productDetails);
            Object freeTrialModifier = composerImpl3.rememberedValue();
            if (changed28 || freeTrialModifier == emptyMarker) {
                freeTrialModifier = new ListenerRemover(upgradeVipTheme, discountBox, productDetails, (byte)9);
                composerImpl3.updateRememberedValue(freeTrialModifier);
            }

            Modifier freeTrialLayout = sequenceBuilder.constrainAs(Modifier.Companion, freeTrialBox, (Function1)freeTrialModifier);
            Modifier paddedFreeTrial = PaddingModifiers.padding(BackgroundModifier2.b(freeTrialLayout, freeTheme.e, null, 6), freeTheme.b);

            String freeTrialText = productDetails.c;
            // A null free-trial text becomes an empty string. The padded, background box
            // is still composed.
            if (freeTrialText == null) freeTrialText = "";
            // freeTheme.d is passed twice: as the text colour, and in the slot that the title,
            // detail and discount texts leave at 0L.
            long freeTrialColor = freeTheme.d;

            TextComposables.text(freeTrialText, paddedFreeTrial, freeTheme.c, null, freeTrialColor, null, 0L,
                    new TextAlignHolder(3), freeTrialColor, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 259048);

            // Depends only on productDetails, not on the theme or any constraint id.
            boolean changed29 = composerImpl3.changedInstance(productDetails);
            Object discountPaddingModifier = composerImpl3.rememberedValue();
            if (changed29 || discountPaddingModifier == emptyMarker) {
                // Built from productDetails alone, so a theme change keeps the remembered discount
                // constraint.
                discountPaddingModifier = new CancelHandler(productDetails, (byte)25);
                composerImpl3.updateRememberedValue(discountPaddingModifier);
            }

            Modifier discountLayout = sequenceBuilder.constrainAs(Modifier.Companion, contentBox, (Function1)discountPaddingModifier);
            Modifier paddedDiscount = PaddingModifiers.paddingSymmetric(BackgroundModifier2.b(discountLayout, discountTheme.e, discountTheme.f, 4),
                    discountTheme.a, discountTheme.b);

            String discountText = productDetails.e;
            // A null discount text becomes an empty string, so the discount box is still
            // laid out.
            if (discountText == null) discountText = "";
            long discountColor = discountTheme.d;

            // discountTheme.c takes the third slot, as freeTheme.c does for the free-trial text.
            // The title and detail pass 0L there.
            TextComposables.text(discountText, paddedDiscount, discountTheme.c, null, discountColor, null, 0L,
                    new TextAlignHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 261096);

            // Closes the group opened with key -1584392820.
            composerImpl3.endReplaceGroup();

            // onDismiss goes to ComposeRuntimeHelper.k only when b changed during this
            // branch.
            if (composeConstraintsRef3.getHelpersHashCode() != i14) {
                // SideEffect runs its block after this composition is applied, so onDismiss is
                // invoked then and not while composing.
                EffectsKt.SideEffect(onDismiss, composerImpl3, 0);
            }
            return unit;
        } else {
            ((ComposerImpl) composer4).skipToGroupEnd();
            return unit;
        }
    }
}
