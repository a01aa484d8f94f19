/*
 * Builds data-binding objects for this module's one binding layout, item_face_filte_new, and
 * returns null for any other layout id. The static layoutIds table maps that layout's resource id
 * to a local constant. getDataBinder uses the table to build an ItemFaceFilteNewBindingImpl from
 * an inflated view whose root tag matches. getDataBinders lists two further mappers, and
 * getLayoutIdForTag maps a tag string back to an id through LayoutTagLookup.
 */
package com.ralbenex.fu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.fu.databinding.ItemFaceFilteNewBindingImpl;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import unnamed.DataBinderBase;
import unnamed.LayoutTagLookup;
import unnamed.StringUtil;

public class DataBinderMapperImpl extends DataBinderBase {
    public static final int LAYOUT_ITEMFACEFILTENEW = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.item_face_filte_new, LAYOUT_ITEMFACEFILTENEW);
    }

    @Override
    public final List getDataBinders() {
        List result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralbenex.commont.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ArtistState getDataBinder(int layoutId, View view) {
        // SparseIntArray.get gives 0 for an unknown id, so the > 0 test filters out every layout
        // not in layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                Assertions.fail("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_ITEMFACEFILTENEW: {
                        // The root tag must match exactly; any other tag reaches the failure call
                        // below.
                        if ("layout/item_face_filte_new_0".equals(tag)) {
                            // The array has six slots. Slots 1 to 5 are placed through the viewIds
                            // table, and slot 0 is cast to the card passed as filterCard.
                            Object[] bindings = ArtistState.mapBindings(view, 6, null, ItemFaceFilteNewBindingImpl.viewIds);
                            ItemFaceFilteNewBindingImpl binding = new ItemFaceFilteNewBindingImpl(null, view,
                                    (ImageView) bindings[3], (RoundImageView) bindings[1], (AutoFitTextView) bindings[2],
                                    (ImageView) bindings[4], (CardConstraintLayout) bindings[0], (ImageView) bindings[5]);
                            binding.mDirtyFlags = -1L;
                            // The layout tag is cleared once it has been checked, and the binding
                            // is then stored on the view under R.id.dataBinding.
                            binding.filterCard.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            // invalidateAll replaces the -1 dirty flags with 1 and requests a
                            // rebind.
                            binding.invalidateAll();
                            return binding;
                        }
                        Assertions.fail(StringUtil.concatObject(tag, "The tag for item_face_filte_new is invalid. Received: "));
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
        // Every path returns null; when views are present, this only checks that the first view
        // carries a tag.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                Assertions.fail("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutIdForTag(String tag) {
        // Returns 0 when the tag is not a key in LayoutTagLookup.keys.
        Integer tmpVal = (Integer) LayoutTagLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
