/*
 * Collects parameter groups keyed by group number 2, 3 or 4, allowing at most one group per
 * number. Each addGroup method builds a new parameter object and stores it under its key. It then
 * hands the object to the builder lambda so the caller can fill it in. A repeated call for a key
 * already in the map only logs through LogUtils.s. The existing entry is kept, and the lambda is
 * not run.
 */
package com.ralbenex.bodybeautify.controller.onekey.data;

import java.util.LinkedHashMap;

import unnamed.GroupThreeParameter;
import unnamed.GroupTwoParameter;
import unnamed.IntBackedSpec;
import unnamed.LogUtils;
import kotlin.jvm.functions.Function1;

/**
 * 构建器类
 */
public final class ParameterGroupBuilder {

    public boolean enabled;
    public final int parameterCount;
    /**
     * Group number to parameter object. LinkedHashMap keeps insertion order, so calling addGroup3
     * and then addGroup2 iterates key 3 before key 2.
     */
    public final LinkedHashMap<Integer, Object> groups;

    public ParameterGroupBuilder(int parameterCount) {
        this.parameterCount = parameterCount;
        this.groups = new LinkedHashMap<>();
    }

    /**
     * 添加分组 4，已存在时报错
     *
     * @param builder 构建器 Lambda
     */
    public void addGroup4(Function1 builder) {
        Integer key = 4;
        // Created before the duplicate check, so on a repeat call this object is discarded.
        IntBackedSpec groupedParameter = new IntBackedSpec(4);
        if (!groups.containsKey(key)) {
            // Stored before the lambda runs, so the map already holds the entry while the lambda
            // fills it.
            groups.put(key, groupedParameter);
            builder.invoke(groupedParameter);
            return;
        }

        // Duplicate path: the builder is not invoked and the first group stays in place.
        LogUtils.s("GroupedParameter for group " + key + " already exists. Cannot create another one.");
    }

    /**
     * 添加分组 2，已存在时报错
     *
     * @param builder 构建器 Lambda
     */
    public void addGroup2(Function1 builder) {
        Integer key = 2;
        // Same pattern as addGroup4, using key 2.
        GroupTwoParameter groupedParameterTwo = new GroupTwoParameter(2);

        if (!groups.containsKey(key)) {
            groups.put(key, groupedParameterTwo);
            builder.invoke(groupedParameterTwo);
            return;
        }

        LogUtils.s("GroupedParameter for group " + key + " already exists. Cannot create another one.");
    }

    /**
     * 添加分组 3，已存在时报错
     *
     * @param builder 构建器 Lambda
     */
    public void addGroup3(Function1 builder) {
        Integer key = 3;
        // Same pattern, using key 3.
        GroupThreeParameter groupedParameterThree = new GroupThreeParameter(3);
        if (!groups.containsKey(key)) {
            groups.put(key, groupedParameterThree);
            builder.invoke(groupedParameterThree);
            return;
        }

        LogUtils.s("GroupedParameter for group " + key + " already exists. Cannot create another one.");
    }
}
