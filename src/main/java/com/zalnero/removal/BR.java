package com.zalnero.removal;

/** The ids of the app's binding variables; _all stands for every property of an observable. */
public class BR {
    public static final int _all = 0;
    public static final int fragment = 1;
    public static final int vipFragment = 2;
}
