/*
 * Checks that AdData.copy carries every declared field over by reference. It uses reflection, so
 * each declared field is covered without being named.
 */
package com.jalnotra.ads;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;

public class AdDataTest {

    @Test
    public void copiesEveryField() throws Exception {
        Field[] fields = AdData.class.getDeclaredFields();
        AdData src = new AdData();
        int n = 100;
        for (Field field : fields) {
            field.setAccessible(true);
            // Each field gets a value that differs from a new AdData's default: its own name for a
            // String, numbers from 101 upward for Integer and Long, and a fresh HashMap for any
            // other type.
            Object value = new HashMap<>();
            if (field.getType() == String.class) {
                value = field.getName();
            } else if (field.getType() == Integer.class) {
                value = ++n;
            } else if (field.getType() == Long.class) {
                value = (long) ++n;
            }
            field.set(src, value);
            assertNotEquals(field.getName(), field.get(new AdData()), value);
        }
        AdData copy = AdData.copy(src);
        for (Field field : fields) {
            // assertSame requires the copy to hold the very same object, not just an equal one.
            assertSame(field.getName(), field.get(src), field.get(copy));
        }
    }
}
