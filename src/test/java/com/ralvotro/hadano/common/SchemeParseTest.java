/*
 * Drives SchemeParse.parse through many links and checks the screen, menu type and other keys of
 * the bundle it returns. Each link is parsed with a Setting built from the test application, so
 * the URLs it builds carry that resource's app code, expected here as hadano.
 */
package com.ralvotro.hadano.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemeParseTest {

    private Bundle parse(String link) {
        Context context = RuntimeEnvironment.getApplication();
        return SchemeParse.parse(Uri.parse(link), new Setting(context), context);
    }

    /**
     * Passing the link as the assert message shows which link failed when several links are
     * checked in one test, and the returned bundle allows further asserts.
     */
    private Bundle assertScreen(String link, int screenId, int menuType) {
        Bundle data = parse(link);
        assertEquals(link, screenId, data.getInt("ScreenID"));
        assertEquals(link, menuType, data.getInt("MenuType"));
        return data;
    }

    @Test
    public void topLevelNames() {
        assertScreen("hadano://home", Screen.Main, 15);
        assertScreen("hadano://info", Screen.Info, 18);
    }

    @Test
    public void infoSubPagesGoBackToInfo() {
        // Info sub-pages carry a back target of the Info screen with menu 18, and unknown info
        // paths fall back to Info itself.
        Bundle data = assertScreen("hadano://info/privacy", Screen.InfoPrivacyPolicy, 18);
        assertEquals(Screen.Info, data.getInt("BackScreenId"));
        assertEquals(18, data.getInt("BackMenu"));

        assertScreen("hadano://info/transfer/input", Screen.InfoTransferInput, 18);
        assertScreen("hadano://info/transfer/other", Screen.InfoTransferTop, 18);
        assertScreen("hadano://info/unknown", Screen.Info, 18);
    }

    @Test
    public void homeSubPagesBuildServerUrls() {
        Bundle data = assertScreen("hadano://home/reserve?branch=4", Screen.MMWeb, 405);
        assertEquals("https://www.app-server.example/app/AppReservationMenu.php?c=hadano&bid=4",
                data.getString("MenuUrl"));

        // Without a branch query, the news URL is expected to hold the literal text null for bid.
        assertEquals("https://www.app-server.example/app/AppPush2.php?c=hadano&PushId=9&bid=null",
                parse("hadano://home/news/9").getString("MenuUrl"));
        assertScreen("hadano://home/news", Screen.HomeNews, 19);
        assertScreen("hadano://home/shop", Screen.ShopInfoList, 4);
        assertScreen("hadano://home/stamp/exchange", Screen.HomePointStampExchange, 2);
        assertScreen("hadano://home/stamp/other", Screen.HomePointStamp, 2);
    }

    @Test
    public void queryKeys() {
        // A ScreenID in the query does not override the screen chosen from the path, and tab
        // passes through as a string.
        Bundle data = parse("hadano://home/scratch?branch=7&tab=new&ScreenID=1");
        assertEquals(7, data.getInt("MenuBranchID"));
        assertEquals("new", data.getString("tab"));
        assertEquals(Screen.HomeScratch, data.getInt("ScreenID"));

        // A branch value that is not a number leaves out both MenuBranchID and the raw branch key.
        data = parse("hadano://home/scratch?branch=x");
        assertFalse(data.containsKey("MenuBranchID"));
        assertFalse(data.containsKey("branch"));
    }

    @Test
    public void unknownLinksGiveAnEmptyBundle() {
        assertTrue(parse("hadano://unknown").isEmpty());
        // A list link without an id gives an empty bundle, and a non-numeric id gives no
        // MenuItemID.
        assertTrue(parse("hadano://home/list").isEmpty());
        assertFalse(parse("hadano://home/list/x").containsKey("MenuItemID"));
    }
}
