/*
 * Checks that ScratchInfo.init copies each key of a scratch record into its getters, and that it
 * throws when a required key is missing.
 */
package com.ralvotro.hadano.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchInfoTest {

    /**
     * Unquoted keys and single-quoted strings are accepted by org.json's lenient parser, which
     * keeps the record short.
     */
    private static JSONObject record() throws JSONException {
        // The record mixes types: ButtonFlag is a JSON boolean while HistoryFlag is the string
        // false, and isHistory is still expected to read it as false.
        return new JSONObject("{DoScratch:1, ScratchID:2, HistoryID:3, WinNo:4, Text:'won',"
                + " BackImage:'a.png', BackImageAfter:'b.png', ButtonFlag:true, ButtonName:'use',"
                + " HistoryFlag:'false', NextScratchDayTime:'2026-12-18 10:00'}");
    }

    @Test
    public void fullRecordGivesEachValue() throws JSONException {
        ScratchInfo info = new ScratchInfo();
        info.init(record());
        assertEquals(1, info.getDoScratch());
        assertEquals(2, info.getScratchID());
        assertEquals(3, info.getHistoryID());
        assertEquals(4, info.getWinNo());
        assertEquals("won", info.getText());
        assertEquals("a.png", info.getBackImage());
        assertEquals("b.png", info.getBackAfterImage());
        assertTrue(info.isButton());
        assertEquals("use", info.getButtonName());
        assertFalse(info.isHistory());
        assertEquals("2026-12-18 10:00", info.getNextScratchDayTime());
    }

    @Test
    public void missingKeyThrows() throws JSONException {
        JSONObject record = record();
        // Dropping this one key should make init throw JSONException, so the key counts as
        // required.
        record.remove("BackImageAfter");
        assertThrows(JSONException.class, () -> new ScratchInfo().init(record));
    }
}
