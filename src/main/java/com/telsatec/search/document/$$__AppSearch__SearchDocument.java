/*
 * Maps SearchDocument objects to and from generic AppSearch documents of type "SearchDocument",
 * which have the properties keyword, isFunction, materialType and materialClassification.
 * getSchema builds the schema one property at a time: keyword and materialClassification go
 * through PropertyConfigBuilder, while isFunction and materialType are PropertyDef objects added
 * by hand after a duplicate-name check. toGenericDocument and fromGenericDocument write and read
 * the same property names, so a property rename must be made in all three methods.
 */
package com.telsatec.search.document;

import androidx.appsearch.safeparcel.GenericDocumentParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AutoPageUi;
import unnamed.DocumentConverter;
import unnamed.DocumentCore;
import unnamed.Document;
import unnamed.ImmutableStringSet;
import unnamed.LazyLoader;
import unnamed.LogUtils;
import unnamed.MiscUtils;
import unnamed.PropertyConfigBuilder;
import unnamed.PropertyDef;
import unnamed.PropertyOptions;
import unnamed.AppSearchSchema;
import unnamed.TypedHolder3;
import unnamed.WindowCallbacks;

public final class $$__AppSearch__SearchDocument implements DocumentConverter {
    @Override
    public final AppSearchSchema getSchema() {
        LazyLoader lazyLoader = new LazyLoader("SearchDocument");
        PropertyConfigBuilder propertyConfigBuilder = new PropertyConfigBuilder("keyword");
        propertyConfigBuilder.setCardinality(2);
        propertyConfigBuilder.setTokenizerType(1);
        propertyConfigBuilder.setDataType(2);
        propertyConfigBuilder.setIndexingType(0);
        lazyLoader.addProperty(propertyConfigBuilder.build());
        // isFunction skips the builder, so its cardinality value of 2 is checked here against the
        // range 1 to 3 before the PropertyDef is constructed directly.
        AutoPageUi.requireInRange(2, 1, 3, "cardinality");
        PropertyDef build = new PropertyDef("isFunction", 4, 2, null, null, null, null, null, "", null, false);
        lazyLoader.prepareProperties();
        ImmutableStringSet immutableStringSet = (ImmutableStringSet) lazyLoader.propertyNames;
        String isFunctionName = build.name;
        // add returns false when the name is already in the schema's name set. That case goes to
        // throwIllegalSchema below, so no second definition is appended.
        if (immutableStringSet.add(isFunctionName)) {
            ((ArrayList) lazyLoader.properties).add(build);
            // materialType checks both cardinality (1 to 3) and indexing type (0 to 1) before its
            // definition is built, and it alone carries a PropertyOptions value.
            AutoPageUi.requireInRange(2, 1, 3, "cardinality");
            AutoPageUi.requireInRange(0, 0, 1, "indexingType");
            PropertyDef build2 = new PropertyDef("materialType", 2, 2, null, null, null, new PropertyOptions(0), null, "", null, false);
            lazyLoader.prepareProperties();
            String materialTypeName = build2.name;
            if (immutableStringSet.add(materialTypeName)) {
                ((ArrayList) lazyLoader.properties).add(build2);
                PropertyConfigBuilder propertyConfigBuilder2 = new PropertyConfigBuilder("materialClassification");
                propertyConfigBuilder2.setCardinality(2);
                propertyConfigBuilder2.setTokenizerType(0);
                propertyConfigBuilder2.setDataType(0);
                propertyConfigBuilder2.setIndexingType(0);
                lazyLoader.addProperty(propertyConfigBuilder2.build());
                return lazyLoader.build();
            }
            WindowCallbacks.throwIllegalSchema(MiscUtils.concat("Property defined more than once: ", materialTypeName));
            return null;
        }
        WindowCallbacks.throwIllegalSchema(MiscUtils.concat("Property defined more than once: ", isFunctionName));
        return null;
    }

    @Override
    public final void getDependencies() {
        List list = Collections.EMPTY_LIST;
    }

    @Override
    public final Object fromGenericDocument(Document genericDocument) {
        // Namespace, id and score come from the underlying parcel rather than from named
        // properties.
        GenericDocumentParcel parcel = genericDocument.parcel;
        String namespace = parcel.getNamespace();
        String id = parcel.getId();
        int score = parcel.getScore();
        String[] stringArray = genericDocument.getStringArray("keyword");
        // keyword is stored as a string array, and only its first element is kept. For example,
        // {"a","b"} gives "a", while a missing or empty array gives null.
        String str = (stringArray == null || stringArray.length == 0) ? null : stringArray[0];
        boolean booleanValue = genericDocument.getBoolean("isFunction");
        // The long is narrowed to int, so out-of-range values wrap. For example, 4294967297 reads
        // back as 1.
        int m = (int) genericDocument.getLong("materialType");
        String[] stringArray2 = genericDocument.getStringArray("materialClassification");
        return new SearchDocument(namespace, id, score, str, booleanValue, m, (stringArray2 == null || stringArray2.length == 0) ? null : stringArray2[0]);
    }

    @Override
    public final Document toGenericDocument(Object dataClass) {
        SearchDocument searchDocument = (SearchDocument) dataClass;
        TypedHolder3 typedHolder3 = new TypedHolder3(searchDocument.getNamespace(), searchDocument.getId(), "SearchDocument");
        int score = searchDocument.getScore();
        // A negative score is logged and produces null instead of a document. Zero is accepted.
        if (score < 0) {
            LogUtils.error("Document score cannot be negative.");
            return null;
        }
        ((DocumentCore) typedHolder3.primary).score = score;
        String keyword = searchDocument.getKeyword();
        // A null keyword or classification is left out entirely, and fromGenericDocument reads
        // that absence back as null. isFunction and materialType are always written.
        if (keyword != null) {
            typedHolder3.putStringArray("keyword", keyword);
        }
        typedHolder3.putBooleanArray("isFunction", searchDocument.isFunction());
        typedHolder3.putLongArray("materialType", searchDocument.getMaterialType());
        String materialClassification = searchDocument.getMaterialClassification();
        if (materialClassification != null) {
            typedHolder3.putStringArray("materialClassification", materialClassification);
        }
        return typedHolder3.buildDocument();
    }
}
