/*
 * A FrameLayout that hosts Compose content for a banner and relays banner function clicks to an
 * optional listener. The constructor is skipped in the layout editor. Otherwise it adds a
 * ComposeView, builds an AdRef with placement "main" and a BoxedInt from the XML attributes, and
 * sets a composable whose lambda receives both values and this view. Any exception during that
 * setup is logged and leaves the view without content. Clicks arrive through onBannerFuncClick and
 * go to whatever listener setOnBannerFuncClick stored.
 */
package com.ralbenex.commont.remoteBanner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import unnamed.AdRef;
import unnamed.BoxedInt;
import unnamed.ComposableLambda3;
import unnamed.FeatureFlags2;
import unnamed.ItemClickHandler;
import unnamed.StyleableIds2;
import unnamed.SwitchLambda5;

public final class RemoteBannerView extends FrameLayout implements ItemClickHandler {
    public ItemClickHandler listener;
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    @Override
    public final void onBannerFuncClick(String funcName, RemoteBannerBean bean) {
        // getClass throws NullPointerException for a null funcName, so a null name fails here. A
        // null listener just drops the click.
        funcName.getClass();
        ItemClickHandler listener = this.listener;
        if (listener != null) {
            listener.onBannerFuncClick(funcName, bean);
        }
    }

    public final void setOnBannerFuncClick(ItemClickHandler listener) {
        this.listener = listener;
    }

    public RemoteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            try {
                ComposeView composeView = new ComposeView(context, (AttributeSet) null, 6);
                addView(composeView);
                AdRef adc = new AdRef();
                adc.placement = "main";
                BoxedInt boxedInt = new BoxedInt();
                boxedInt.value = 4;
                if (attrs != null) {
                    // Attributes are read by index into StyleableIds2.attrIdsM, and the TypedArray
                    // is recycled once both values are read.
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds2.attrIdsM);
                    typedArray.getClass();
                    if (typedArray.getInt(1, -1) == 0) {
                        adc.placement = "main";
                    }
                    // Index 0 falls back to 4 when the attribute is absent, the same default set
                    // before the attributes are read.
                    boxedInt.value = typedArray.getInt(0, 4);
                    typedArray.recycle();
                }
                SwitchLambda5 lambda = new SwitchLambda5(adc, boxedInt, this, (byte) 14);
                composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1968902407, true, lambda));
            } catch (Exception e) {
                FeatureFlags2.logError((String) null, e);
            }
        }
    }

    public RemoteBannerView(Context context) {
        // A null attribute set skips the TypedArray block, so placement stays "main" and the
        // integer stays 4.
        this(context, (AttributeSet) null);
    }
}
