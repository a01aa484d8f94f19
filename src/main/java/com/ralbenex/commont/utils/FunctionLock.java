package com.ralbenex.commont.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Holds the beauty camera's controls while a capture or a press runs: lock() and unlock() set the
 * state, observers registered through observe() see each change for as long as the owner lives.
 */
public final class FunctionLock {
    private final LifecycleOwner owner;
    private final MutableLiveData<Boolean> locked = new MutableLiveData<>(false);

    public FunctionLock(LifecycleOwner owner) {
        this.owner = owner;
    }

    public boolean isLocked() {
        return Boolean.TRUE.equals(locked.getValue());
    }

    public void lock() {
        setLocked(true);
    }

    public void unlock() {
        setLocked(false);
    }

    private void setLocked(boolean value) {
        if (value != isLocked()) {
            locked.setValue(value);
        }
    }

    public void observe(Observer<? super Boolean> observer) {
        locked.observe(owner, observer);
    }
}
