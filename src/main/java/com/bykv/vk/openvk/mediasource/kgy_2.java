/*
 * Presents a source as an Android MediaDataSource whose reads and size query go to a reader built
 * from that same source. The static factory also records each instance in a shared map under the
 * source's xh() key, and close releases the reader and drops that entry. Instances made with the
 * constructor alone are never recorded.
 */
package com.bykv.vk.openvk.mediasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.kgy.kgy.ahm.kgy.kgy.ahm;
import com.bykv.vk.openvk.kgy.kgy.kgy.rz.rz;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class kgy_2 extends MediaDataSource {
    /**
     * On a repeated key, put replaces the older instance, and that older instance's later close
     * leaves the newer entry alone.
     */
    public static final ConcurrentHashMap<String, kgy_2> kgy = new ConcurrentHashMap<>();
    // Integer.MIN_VALUE marks a size that has not been read yet
    private long rz = -2147483648L;
    private final Context uq;
    private final rz ct;
    private final com.bykv.vk.openvk.kgy.kgy.ahm.kgy.kgy.rz ahm;

    public kgy_2(Context context, rz source) {
        this.uq = context;
        this.ct = source;
        ahm = new ahm(source);
    }

    public static kgy_2 kgy(Context context, rz source) {
        kgy_2 dataSource = new kgy_2(context, source);
        kgy.put(source.xh(), dataSource);
        return dataSource;
    }

    @Override
    public void close() throws IOException {
        ct.dg();
        com.bykv.vk.openvk.kgy.kgy.ahm.kgy.kgy.rz reader = ahm;
        if (reader != null) {
            reader.ahm();
        }
        // Removes the entry only while it still maps to this instance.
        kgy.remove(ct.xh(), this);
    }

    @Override
    public long getSize() throws IOException {
        long size = rz;
        if (size == -2147483648L) {
            // With no context or an empty dg() string, -1 is returned but not stored, so later
            // calls check again; otherwise the first size from the reader is cached and reused.
            if (uq != null && !TextUtils.isEmpty(ct.dg())) {
                rz = ahm.rz();
                return rz;
            }
            size = -1L;
        }
        return size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Returns the reader's count unchanged; no bounds checks are made here.
        int read = ahm.kgy(position, buffer, offset, size);
        return read;
    }

    public rz kgy() {
        return ct;
    }
}
