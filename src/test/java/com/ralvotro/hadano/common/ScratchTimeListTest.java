/*
 * Checks that ScratchTimeList keeps a next-scratch time and text for each branch key, and that the
 * list survives a save to preferences and a load back.
 */
package com.ralvotro.hadano.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTimeListTest {

    @Test
    public void putGetAndRemovePerBranch() {
        ScratchTimeList list = new ScratchTimeList();
        list.put("3", 100L, "tomorrow");
        list.put("7", 200L, "next week");
        list.remove("7");
        assertEquals(100L, list.getTime("3"));
        assertEquals("tomorrow", list.getText("3"));
        // A removed or unknown branch reads as time 0 and empty text rather than failing.
        assertEquals(0, list.getTime("7"));
        assertEquals("", list.getText("7"));
    }

    @Test
    public void savedListLoadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh Robolectric application has nothing saved yet, so the first load must not hold
        // branch 3.
        assertFalse(ScratchTimeList.loadFromPreference(context).containsKey("3"));

        ScratchTimeList list = new ScratchTimeList();
        list.put("3", 100L, "tomorrow");
        // A null branch key is put, but it must not survive the save and load.
        list.put(null, 1L, "dropped");
        ScratchTimeList.saveToPreference(context, list);

        ScratchTimeList loaded = ScratchTimeList.loadFromPreference(context);
        assertEquals(100L, loaded.getTime("3"));
        assertEquals("tomorrow", loaded.getText("3"));
        assertFalse(loaded.containsKey(null));
    }
}
