/* Stand-in for libGDX's Array (only first() and add(), obfuscated c and a): a growable ordered list. */
package com.badlogic.gdx.utils;

public class Array<T> {
    private Object[] items = new Object[4];
    private int size;

    public void a(T value) {
        if (size == items.length) items = java.util.Arrays.copyOf(items, size * 2);
        items[size++] = value;
    }

    @SuppressWarnings("unchecked")
    public T c() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return (T) items[0];
    }
}
