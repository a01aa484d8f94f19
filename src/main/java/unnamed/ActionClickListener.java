/*
 * Opens an editing screen from the main fragment in response to one callback value and logs an
 * analytics event tagged with the stored order and page name. The type code picks the branch.
 * Codes 0 and 2 expect a Boolean and act only when it is true. Code 1, code 3 and any other code
 * expect a media file, whose source is converted into an IMAGE_SOURCE extra for the body-beautify
 * activity. Code 2 chains into code 1 by handing a new type-1 listener to the feature-tag picker.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import com.ralbenex.bodybeautify.BodyBeautifyActivity;

import com.ralbenex.album.datasource.bean.MediaFile;

public final class ActionClickListener implements Function1 {
    public final MainFragment host;
    public final String pageName;
    public final byte order;
    public final byte type;

    public ActionClickListener(MainFragment host, int order, String pageName, byte type) {
        this.type = type;
        this.host = host;
        // The int order is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // is stored as -56.
        this.order = (byte) order;
        this.pageName = pageName;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        AnalyticsHolder analytics = AnalyticsHolder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        String pageName = this.pageName;
        byte order = this.order;
        MainFragment host = this.host;
        switch (type) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    host.startActivity(new Intent(host.requireContext(), com.ralbenex.newphotofix.ImageFixActivity.class));
                    analytics.trackEvent(order, "修图", pageName);
                }
                return unit;
            case 1:
                MediaFile mediaFile = (MediaFile) obj;
                // getClass() throws a NullPointerException here if the callback delivered null,
                // before any intent is built.
                mediaFile.getClass();
                Intent intent = new Intent(host.requireContext(), BodyBeautifyActivity.class);
                // Only this branch sets FUNCTION_TYPE (13). The other media branches differ only
                // in whether they add FUNCTION_ORDER.
                intent.putExtra("FUNCTION_TYPE", 13);
                Object source = mediaFile.getSource();
                intent.putExtra("IMAGE_SOURCE", ImageSourceUtils.toImageSource(source));
                host.startActivity(intent);
                analytics.trackEvent(order, "发型发色", pageName);
                return unit;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    // The picker receives a type-1 listener with the same order and page name, so
                    // a picked file is later handled by the case 1 branch.
                    FeatureTagHandler.onPicked(new ActionClickListener(host, order, pageName, (byte) 1)).invoke(host.requireActivity());
                }
                return unit;
            case 3:
                MediaFile mediaFile2 = (MediaFile) obj;
                mediaFile2.getClass();
                Intent intent2 = new Intent(host.requireContext(), BodyBeautifyActivity.class);
                Object source2 = mediaFile2.getSource();
                intent2.putExtra("IMAGE_SOURCE", ImageSourceUtils.toImageSource(source2));
                // FUNCTION_ORDER 1 is the only extra that distinguishes this launch from the
                // default branch.
                intent2.putExtra("FUNCTION_ORDER", 1);
                host.startActivity(intent2);
                analytics.trackEvent(order, "身材精修（进入人像美容）", pageName);
                return unit;
            // Any type code other than 0 to 3 lands here and opens the activity with just the
            // image source.
            default:
                MediaFile mediaFile3 = (MediaFile) obj;
                mediaFile3.getClass();
                Intent intent3 = new Intent(host.requireContext(), BodyBeautifyActivity.class);
                Object source3 = mediaFile3.getSource();
                intent3.putExtra("IMAGE_SOURCE", ImageSourceUtils.toImageSource(source3));
                host.startActivity(intent3);
                analytics.trackEvent(order, "人像美容", pageName);
                return unit;
        }
    }
}
