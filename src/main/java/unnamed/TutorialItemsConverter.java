/*
 * Cleans a tutorial's items and turns them into the JSON text stored in the database's items
 * column. Each item's empty fields are filled in by sanitizeTutorialItem, and items with nothing
 * in them are dropped before GsonHelper serializes what is left.
 */
package unnamed;

import com.ralbenex.database.bean.TutorialItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

/**
 * A tutorial's items as the database stores them: one JSON text column (moved out of
 * TutorialUiHelper and FacialRemodelKt).
 */
public final class TutorialItemsConverter {
    /**
     * A null list passes to GsonHelper.toJson as null, while a non-null list is rebuilt in its
     * original order with the dropped items left out.
     */
    public static final String serializeTutorialItems(List items) {
        ConcurrentHashMap cache = GsonHelper.cache;
        ArrayList sanitizedItems;
        if (items != null) {
            Iterable source = (Iterable) items;
            sanitizedItems = new ArrayList<>();
            for (TutorialItemBean bean : (Iterable<TutorialItemBean>) source) {
                TutorialItemBean sanitized = TutorialItemsConverter.sanitizeTutorialItem(bean);
                if (sanitized != null) {
                    sanitizedItems.add(sanitized);
                }
            }
        } else {
            sanitizedItems = null;
        }
        return GsonHelper.toJson(sanitizedItems);
    }

    /**
     * Each field is replaced by StringDefaults.orEmpty's value for it. The item is dropped only
     * when all three fields are blank; text "Step 1" keeps the item even if the image URL and
     * description are null.
     */
    public static final TutorialItemBean sanitizeTutorialItem(TutorialItemBean tutorialItemBean) {
        String text = StringDefaults.orEmpty(tutorialItemBean.getText());
        String imageUrl = StringDefaults.orEmpty(tutorialItemBean.getImage_url());
        String desc = StringDefaults.orEmpty(tutorialItemBean.getDesc());
        if (StringsKt.isBlank(text) && StringsKt.isBlank(imageUrl) && StringsKt.isBlank(desc)) {
            return null;
        }
        return new TutorialItemBean(text, imageUrl, desc);
    }
}
