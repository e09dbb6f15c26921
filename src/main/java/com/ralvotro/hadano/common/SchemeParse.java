/*
 * Turns an app link Uri into a Bundle of navigation extras. The whole Uri string is split on '/'
 * and '?'. The segment at index 2 picks a section, and deeper segments pick a screen. The chosen
 * ScreenID, MenuType, optional item id and optional web path are gathered in local variables. Only
 * when a screen was chosen are the query parameters copied in and the gathered values written.
 * Otherwise the Bundle stays empty. Web paths are built with the setting's code and finished with
 * the server base address.
 */
package com.ralvotro.hadano.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

public class SchemeParse {
  public static Bundle parse(Uri uri, Setting setting, Context context) {
    Bundle data = new Bundle();
    boolean couponPush = false;
    String path = uri.toString();
    String[] elements = path.split("[/?]");
    // Stays None when no case matches, and then nothing is written into the Bundle.
    int ScreenID = Screen.None;
    int MenuType = -1;
    String MenuUrl = null;
    // -1 means no item, and MenuItemID is then left out of the Bundle.
    int ItemID = -1;
    if (elements != null) {
      int length = elements.length;
      if (length == 3) {
        String element2 = elements[2];
        if (element2 != null) {
          switch (element2) {
            case "setting":
              ScreenID = Screen.Setting;
              MenuType = 15;
              break;
            case "home":
              ScreenID = Screen.Main;
              MenuType = 15;
              break;
            case "shop":
              ScreenID = Screen.ShopTop;
              MenuType = 17;
              break;
            case "camera":
              ScreenID = Screen.QRCodeReader;
              MenuType = 15;
              break;
            case "info":
              ScreenID = Screen.Info;
              MenuType = 18;
              break;
            case "member":
              ScreenID = Screen.Account;
              MenuType = 16;
              break;
          }
        }
      } else {
        if (length > 3) {
          String element2 = elements[2];
          if (element2 != null) {
            switch (element2) {
              case "info": {
                ScreenID = Screen.Info;
                MenuType = 18;
                // The back target is set for every info subpath before the inner switch, so an
                // unknown subpath still opens Info with these extras.
                data.putInt("BackScreenId", Screen.Info);
                data.putInt("BackMenu", 18);
                String element3 = elements[3];
                if (element3 != null) {
                  switch (element3) {
                    case "bcatch":
                      ScreenID = Screen.InfoBeaconList;
                      break;
                    case "regulation":
                      ScreenID = Screen.InfoRegulation;
                      break;
                    case "privacy":
                      ScreenID = Screen.InfoPrivacyPolicy;
                      break;
                    case "contact":
                      ScreenID = Screen.MMWeb;
                      // This is the only info subpath that goes to the web screen; the setting
                      // code is put into the contact form query.
                      MenuUrl = "customer/sv/CustomerAppContactInput.php?c=" + setting.getCode();
                      break;
                    case "transfer":
                      ScreenID = Screen.InfoTransferTop;
                      // A further segment narrows the transfer screen; any other value keeps
                      // InfoTransferTop.
                      if (length > 4) {
                        String element4 = elements[4];
                        if (element4 != null) {
                          switch (element4) {
                            case "input":
                              ScreenID = Screen.InfoTransferInput;
                              break;
                            case "create":
                              ScreenID = Screen.InfoTransferGet;
                              break;
                          }
                        }
                      }
                      break;
                  }
                }
                break;
              }
              case "beacon":
                ScreenID = Screen.Beacon;
                MenuType = 20;
                break;
              case "shop":
                if (length > 3) {
                  String branch = elements[3];
                  MenuUrl = "app/AppShop.php?c=" + setting.getCode() + "&sid=" + branch;
                  ScreenID = Screen.MMWeb;
                } else {
                  ScreenID = Screen.ShopTop;
                }
                MenuType = 17;
                break;
              case "home": {
                String element3 = elements[3];
                if (element3 != null) {
                  switch (element3) {
                    case "list":
                      if (length > 4) {
                        ScreenID = Screen.HomeWebList;
                        MenuType = 15;
                        // A non-numeric id falls back to -1 and is then not put; with no further
                        // segment, ScreenID stays None because home sets no default.
                        ItemID = parseIntOrDefault(elements[4], -1);
                      }
                      break;
                    case "coupon":
                      ScreenID = Screen.HomeCoupon;
                      MenuType = 1;
                      if (length > 5) {
                        ItemID = parseIntOrDefault(elements[4], -1);
                        couponPush = true;
                      }
                      break;
                    case "scratch":
                      ScreenID = Screen.HomeScratch;
                      MenuType = 6;
                      break;
                    case "point":
                    case "stamp":
                      // point and stamp share this branch. Only a next segment of exactly
                      // "exchange" picks the exchange screen; anything else reaches
                      // HomePointStamp.
                      MenuType = 2;
                      if (length > 4) {
                        String order = elements[4];
                        if (order.equals("exchange")) {
                          ScreenID = Screen.HomePointStampExchange;
                          break;
                        }
                      }
                      ScreenID = Screen.HomePointStamp;
                      break;
                    case "menu":
                      ScreenID = Screen.HomeMenuList;
                      MenuType = 10;
                      break;
                    case "reserve":
                      MenuUrl = "app/AppReservationMenu.php?c=" + setting.getCode() + "&bid=" + uri.getQueryParameter("branch");

                      ScreenID = Screen.MMWeb;
                      MenuType = 405;
                      break;
                    case "question":
                      ScreenID = Screen.MMWeb;
                      MenuUrl = "app/AppEnqOriginalList.php?c=" + setting.getCode() + "&bid=" + uri.getQueryParameter("branch");
                      MenuType = 408;
                      break;
                    case "photo":
                      ScreenID = Screen.HomePhoto;
                      MenuType = 7;
                      break;
                    case "shop":
                      ScreenID = Screen.ShopInfoList;
                      MenuType = 4;
                      // Any query at all switches from the native shop list to the web page built
                      // from branch and seq.
                      if (path.contains("?")) {
                        MenuUrl = "customer/sv/CustomerHP.php?c=" + setting.getCode() + "&bid=" + uri.getQueryParameter("branch") + "&seq=" + uri.getQueryParameter("seq");
                        ScreenID = Screen.MMWeb;
                      }
                      break;
                    case "voice":
                      MenuUrl = "app/AppVoiceList.php?c=" + setting.getCode() + "&bid=" + uri.getQueryParameter("branch");
                      MenuType = 409;
                      ScreenID = Screen.MMWeb;
                      break;
                    case "talk":
                      MenuUrl = "app/AppTalk.php?c=" + setting.getCode() + "&bid=" + uri.getQueryParameter("branch");
                      MenuType = 11;
                      ScreenID = Screen.MMWeb;
                      break;
                    case "ranking":
                      MenuUrl = "app/AppRanking.php?c=" + setting.getCode();
                      MenuType = 412;
                      ScreenID = Screen.MMWeb;
                      break;
                    case "event":
                      MenuUrl = "app/AppEvent.php?c=" + setting.getCode() + "&bid=" + uri.getQueryParameter("branch");
                      MenuType = 414;
                      ScreenID = Screen.MMWeb;
                      break;
                    case "money":
                      MenuUrl = "app/AppOriginalMoney.php?c=" + setting.getCode();
                      MenuType = 413;
                      ScreenID = Screen.MMWeb;
                      break;
                    case "news":
                      ScreenID = Screen.HomeNews;
                      MenuType = 19;
                      if (length > 4) {
                        String param = elements[4];
                        // A further segment is the push id and swaps the native news screen for
                        // its web page.
                        MenuUrl = "app/AppPush2.php?c=" + setting.getCode() + "&PushId=" + param +"&bid=" + uri.getQueryParameter("branch");
                        ScreenID = Screen.MMWeb;
                      }
                      break;
                  }
                }
                break;
              }
              default:
                break;
            }
          }
        }
      }
    }
    // Screen.None means no path matched. Nothing is put and the empty Bundle is returned.
    if (ScreenID != Screen.None) {
      // Every query key is copied: branch as an int under MenuBranchID, all others as strings
      // under their own names. The puts after the loop run last, so a query key named ScreenID or
      // MenuType is replaced by the parsed value.
      Set<String> keys = uri.getQueryParameterNames();
      if (keys != null) {
        for (String key : keys) {
          String value = uri.getQueryParameter(key);
          if (key.equals("branch")) {
            try {
              data.putInt("MenuBranchID", Integer.parseInt(value));
            } catch (NumberFormatException e) {
              // ignore a branch value that is not a number
            }
          } else {
            data.putString(key, value);
          }
        }
      }
      data.putInt("ScreenID", ScreenID);
      data.putInt("MenuType", MenuType);
      if (ItemID != -1) {
        data.putInt("MenuItemID", ItemID);
      }
      if (MenuUrl != null) {
        // move the wvbk flag behind an existing query, otherwise leave the url as is
        if (MenuUrl.contains("?wvbk=0")) {
          String replaced = MenuUrl.replace("?wvbk=0", "");
          if (replaced.contains("?")) {
            MenuUrl = replaced + "&wvbk=0";
          }
        }
        // The base address is added after the wvbk rewrite, so that rewrite only ever sees the
        // relative path.
        MenuUrl = "https://www.app-server.example/" + MenuUrl;
        data.putString("MenuUrl", MenuUrl);
      }
      if (couponPush)
        data.putBoolean("CouponPush", true);
    }
    return data;
  }

  /**
   * Returns the default for text that is not a number, including null, which Integer.parseInt
   * rejects with NumberFormatException. "12" gives 12, and "abc" gives -1 as called here.
   */
  private static int parseIntOrDefault(String value, int defaultValue) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }
}
