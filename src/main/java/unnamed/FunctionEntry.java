/*
 * Describes one searchable editing function in one of two variants fixed at construction. The
 * constructor gives kind 1 the photo-fix setup and any other value the portrait-beauty setup,
 * while the methods treat kind 0 as beauty and every other kind like the fix variant. Most lookups
 * turn a numeric code into an Integer type tag, then scan getState().entries for the first
 * FunctionItem2 whose type equals that tag. Permission strings, view-model codes and
 * search-document ids all reach items through this scan, and a found item is either launched or
 * returned. The entry is its own FunctionProvider, so options calls come back to this object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.os.Bundle;

import com.ralbenex.bodybeautify.BodyBeautifyActivity;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.MediaSourceWrapper;
import com.ralbenex.newphotofix.ImageFixActivity;
import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class FunctionEntry extends SearchFunction implements FunctionProvider {
    /**
     * Variant selector read by every method; methods branch only on 0 versus any other value.
     */
    public final byte kind;
    /**
     * Item list built on first getItems call by the provider passed in the constructor, so
     * building the list waits until it is first needed.
     */
    public final LazyValue items;
    /**
     * String resource id for the title, chosen by variant; both variants set the two flags below
     * to true.
     */
    public final int titleRes;
    public final boolean compareEnabled;
    public final boolean interactEnabled;

    public FunctionEntry(byte kind) {
        // The superclass gets its config before any field is set: Typewriter1 for kind 1,
        // BodyFunctionConfig(0) for any other kind.
        super(kind == 1 ? new Typewriter1((byte)1) : new BodyFunctionConfig(0));
        this.kind = kind;
        if(kind == 1) {
            // Provider receives this entry and the selector 26. It runs later, when the LazyValue
            // is first read, not here.
            final FixDataProvider functionFixDataProvider = new FixDataProvider(this, (byte)26);
            items = new LazyValue(functionFixDataProvider, null);
            titleRes = R.string.function_photo_fix;
            compareEnabled = true; 
            interactEnabled = true;
        } else {
            final TaggedSupplier functionBeautyDataProvider = new TaggedSupplier(this, (byte)26);
            items = new LazyValue(functionBeautyDataProvider, null);
            titleRes = R.string.function_portrait_beauty;
            compareEnabled = true;
            interactEnabled = true;
        }
    }

    /**
     * Despite its name, maps a permission string to an item tag and launches that item. It returns
     * true only when the launch happened and false for an unknown string or a tag with no matching
     * entry.
     */
    @Override
    public final boolean shouldShowRationale(BaseActivity activity, String permission) {
        byte kind = this.kind;
        // Dereferencing activity throws NullPointerException here when it is null, before any
        // lookup.
        activity.getClass();
        if (kind != 0) {
            int tag = 0;
            FunctionItem2 item = null;
            // Only "Hot_Adjust_Color" is recognised in this variant and maps to tag 1; tag 0 means
            // no match.
            if (permission.equals("Hot_Adjust_Color")) {
                tag = 1;
            }
            if (tag == 0) {
            	return false;
			}
        	
        	final List selections;
            final int size;
            final List list = selections = this.getState().entries;
            size = ((Collection<?>) selections).size();
            // Linear scan; equals compares with a boxed Integer, so an entry matches only if its
            // type is an Integer of the same value, and the first such entry wins.
            for (int i = 0; i < size; i++) {
            	FunctionItem2 arg = (FunctionItem2) list.get(i);
                if (arg.type.equals(tag)) {
                    item = arg;
                    break;
                }
            }
            if(item == null) {
            	return false;
			}
            // Launch goes through FunctionLauncher with this entry as the provider and no extra
            // argument.
            FunctionLauncher.launch(activity, this, item, null);
            
        } else {


            Integer tagCompose = null;
            // Beauty variant: "Hot_Body_Refinement" maps to tag 1 and "Hot_Facial_Beauty" to tag
            // 2; any other string leaves the tag null and returns false.
            if(permission.equals("Hot_Body_Refinement")) {
                tagCompose = 1;
            } else if(permission.equals("Hot_Facial_Beauty")) {
                tagCompose = 2;
            }
            if(tagCompose == null) {
            	return false;
			}
            
            	
            	final List selections;
                final int size;
                final List list = selections = this.getState().entries;
                size = ((Collection<?>) selections).size();
                FunctionItem2 item = null;
                for (int i = 0; i < size; i++) {
                	FunctionItem2 arg = (FunctionItem2) list.get(i);
                    if (arg.type.equals(tagCompose)) {
                        item = arg;
                        break;
                    }
                }
                if(item == null) {
                	return false;
                }
                
                FunctionLauncher.launch(activity, this, item, null);
            	
            
        }
        // Reached only after one of the two branches launched an item.
        return true;
    }

    /**
     * Only Integer tags reach the delegate registry; any other object, including null, is ignored
     * and reports false. Both variants behave the same.
     */
    @Override
    public final boolean removeTag(Object tag) {
        byte kind = this.kind;
        if (kind == 0) {
            if (tag instanceof Integer) {
            	ObjectRegistry objectRegistry = this.delegate;
                return objectRegistry.remove(tag);
            }
            return false;

        } else {
            if (tag instanceof Integer) {
            	ObjectRegistry objectRegistry2 = this.delegate;
                return objectRegistry2.remove(tag);
            }
            return false;
        } 
    }

    /**
     * Mirrors removeTag: non-Integer tags are silently dropped rather than added.
     */
    @Override
    public final void addTag(Object tag) {
        byte kind = this.kind;
        if (kind == 0) {
            if (tag instanceof Integer) {
            	ObjectRegistry objectRegistry = this.delegate;
                objectRegistry.add(tag);
            }
        } else {
            if (tag instanceof Integer) {
            	ObjectRegistry objectRegistry2 = this.delegate;
                objectRegistry2.add(tag);
            } 
        } 
    }

    @Override
    public final void putSource(Bundle bundle, MediaSourceWrapper wrapper) {
        switch (kind) {
            default: {
                bundle.putParcelable("IMAGE_SOURCE", wrapper);
                break;
            }
            case 0: {
                bundle.putParcelable("IMAGE_SOURCE", wrapper);
                break;
            }
        }
    }

    /**
     * Tag must be a Number, or the cast throws; a null tag throws NullPointerException. Its int
     * value is stored under "FUNCTION_TYPE".
     */
    @Override
    public final void putFunctionType(Bundle bundle, Object tag) {
        switch (kind) {
            default: {
                bundle.putInt("FUNCTION_TYPE", ((Number)tag).intValue());
                break;
            }
            case 0: {
                bundle.putInt("FUNCTION_TYPE", ((Number)tag).intValue());
                break;
            }
        }
    }

    /**
     * Forces the LazyValue, so the first call runs the provider and later calls reuse its result.
     */
    @Override
    public final List getItems() {
        switch(kind) {
        	default: { return (List)items.getValue(); }
            case 0: { return (List)items.getValue(); }
        }
    }

    /**
     * Kind 0 maps code 6 to FixViewModel and 2 to MuscleMaterialSearch; other kinds map only 4 to
     * MaterialClassificationTask. Every other code yields null. The inner switches always return,
     * so case 0 never falls into default.
     */
    @Override
    public final FunctionViewModel createViewModel(final Application application, final int integer) {
        byte kind = this.kind;
        switch(kind) {
            case 0:
                switch(integer) {
                	default: {
                		return null;
                	}
                	case 6: {
                		return new FixViewModel();
                	}
                	case 2: {
                		return new MuscleMaterialSearch();
                	}
                }
            default:
                switch(integer) {
                	default: {
                		return null;
                	}
                	case 4: {
                		return new MaterialClassificationTask();
                	}
                }
        }
    }

    /**
     * Returns the entry for a code, or null when the code is unknown or no entry has the mapped
     * type.
     */
    @Override
    public final FunctionItem2 createItem(final int integer) {
        byte kind = this.kind;
        switch(kind) {
            case 0: {
            	int n;
                // Kind 0 maps code 2 to type 3 and code 6 to type 13, e.g. createItem(6) returns
                // the first entry whose type is 13.
                if (integer == 2) {
                	int tag = 3;
                	n = tag;
                }
                else {
                    if (integer != 6) {
                    	return null;
                    }
                    int tag = 13;
                	n = tag;
                }
                final List selections;
                final int size;
                final List list;
                int index = 0;
                size = ((Collection<?>)(list = selections = this.getState().entries)).size();
                while (size > index) {
                    FunctionItem2 arg = (FunctionItem2) list.get(index++);
                    if (arg.type.equals(n)) {
                        return (arg);
                    }
                }
                return null;
            }
            default: {
            	Integer n2;
                // Other kinds use identity mapping for their one code: 4 looks for type 4.
                if (integer == 4) {
                    n2 = 4;
                }
                else {
                    n2 = null;
                }
                if (n2 != null) {
                    final List selections2;
                    final int size2;
                    final List list2;
                    int index2 = 0;
                    size2 = ((Collection<?>)(list2 = selections2 = this.getState().entries)).size();
                    while (size2 > index2) {
                        FunctionItem2 arg = (FunctionItem2) list2.get(index2++);
                        if (arg.type.equals(n2)) {
                            return (arg);
                        }
                    }
                }
                return null;
            }
        }
    }

    /**
     * Inverse of createItem's mapping: type 3 gives 2 and type 13 gives 6 for kind 0, type 4 gives
     * 4 otherwise, and -1 for anything else.
     */
    @Override
    public final int indexOfItemType(final FunctionItem2 functionItem) {
        byte kind = this.kind;
        int n = -1;
        switch(kind) {
            case 0: {
                Object type = functionItem.type;
                if (type.equals(3)) {
                    n = 2;
                }
                else if (type.equals(13)) {
                    n = 6;
                }
            	return n;
            }
            default: {
                if (functionItem.type.equals(Integer.valueOf(4))) {
                    n = 4;
                }
                break;
            }
        }
        return n;
    }

    @Override
    public final int getTitleRes() {
        switch(kind) {
        	default: {
            	return titleRes;
            }
            case 0: {
                return titleRes;
            }
        }
    }

    /**
     * Returns this entry as its own provider.
     */
    @Override
    public final FunctionProvider getOptions() {
        byte kind = this.kind;
        return this;
    }

    /**
     * Both variants return the flag set true in the constructor.
     */
    @Override
    public final boolean needsAccess() {
        byte kind = this.kind;
        switch(kind) {
        	default: { return compareEnabled; }
            case 0: { return compareEnabled; }
        }
    }
    
    /**
     * Always false for both variants; needsStorage below behaves the same.
     */
    @Override
    public final boolean needsCamera() {
        byte kind = this.kind;
        switch(kind) {
        	default: return false;
            case 0:
                return false;

        }
    }

    @Override
    public final boolean needsStorage() {
        byte kind = this.kind;
        switch(kind) {
        	default: { return false; }
            case 0: { return false; }
        }
    }

    @Override
    public final boolean isEnabled() {
        byte kind = this.kind;
        switch(kind) {
        	default: { return interactEnabled; }
            case 0: { return interactEnabled; }
        }
    }

    /**
     * The Number cast throws for a non-number argument, but its value is discarded; the class
     * depends only on the variant.
     */
    @Override
    public final Class getActivityClass(final Object n) {
        byte kind = this.kind;
        switch(kind) {
        	default: {
            	((Number) n).intValue();
               	return ImageFixActivity.class;
            }
            case 0: {
            	((Number) n).intValue();
                return BodyBeautifyActivity.class;
            }
        }
    }

    /**
     * Returns the items matched by search documents, sorted by FunctionComparator, and appends
     * each matching document to linkedList2 in input order. Because the results are sorted and the
     * documents are not, the two lists need not line up by index. Two documents naming the same
     * item add that item twice.
     */
    @Override
    public final List matchSearchResults(final LinkedList linkedList, final LinkedList linkedList2) {
        byte kind = this.kind;
        switch(kind) {
            case 0: {
            	final ArrayList list = new ArrayList();
                

                   for (SearchDocument document : (LinkedList<SearchDocument>)linkedList) {
                    FunctionItem2 found = null;
                    final String id;
                    // Documents whose id fails the prefix check are skipped and never reach
                    // linkedList2.
                    if (ShaderStrings.startsWith(id = document.getId(), "", false)) {
                    	final int tagToIndex;
                        // BeautyTags turns the id into a type tag, with -1 meaning the id names no
                        // tag.
                        if ((tagToIndex = BeautyTags.tagToIndex(id)) != -1) {

                        	final List selections;
                            final int size;
                            final List list2;
                            int index = 0;
                            size = ((Collection<?>)(list2 = selections = this.getState().entries)).size();
                            while (size > index) {
                                FunctionItem2 arg = (FunctionItem2) list2.get(index++);
                                if (arg.type.equals(tagToIndex)) {
                                    found = arg;
                                    break;
                                }
                            }
                        } else {
                        	found = null;
                        }
                        if (found != null) {
                            // Document is recorded only when an entry with that tag exists.
                            linkedList2.add(document);
                        }
                    }
                    else {
                        found = null;
                    }
                    if (found != null) {
                        list.add(found);
                    }
                }
                // Comparator is built with this entry and selector 6; the fix branch uses selector
                // 20.
                return CollectionsKt.sortedWith(list, new FunctionComparator(this, (byte)6));
            }
            default: {
                final ArrayList list3 = new ArrayList();
                Iterator<SearchDocument> iterator3 = linkedList.iterator();
                while (iterator3.hasNext()) {
                    SearchDocument document = iterator3.next();
                    FunctionItem2 found = null;
                    String id = null;
                    if (ShaderStrings.startsWith(id = document.getId(), "", false)) {
                    	final int intValue;
                        // Fix variant parses the id into a type with TypeIdParser, again with -1
                        // meaning no match.
                        if ((intValue = TypeIdParser.parse(id)) != -1) {

                        	final List selections2;
                            final int size2;
                            final List list4;
                            int index2 = 0;
                            size2 = ((Collection<?>)(list4 = selections2 = this.getState().entries)).size();
                            while (size2 > index2) {
                                FunctionItem2 arg2 = (FunctionItem2) list4.get(index2++);
                                if (arg2.type.equals(intValue)) {
                                    found = arg2;
                                    break;
                                }
                            }
                            if (found != null) {
                                linkedList2.add(document);
                            }
                        } else {
                        	found = null;
                        }
                    }
                    if (found != null) {
                        list3.add(found);
                    }
                }
                return CollectionsKt.sortedWith(list3, new FunctionComparator(this, (byte)20));
            }
        }
    }
}
