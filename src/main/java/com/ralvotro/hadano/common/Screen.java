package com.ralvotro.hadano.common;

/**
 * These are screen ids used as ScreenID values, and they must stay unique across the whole class.
 * Declaration order doesn't follow value order: HomeMenuList 214 sits after HomeHP 207, and
 * InfoTransferInput 306 comes before InfoTransferGet 305. Main 15, Account 16, ShopTop 17 and Info
 * 18 equal the MenuType numbers SchemeParse pairs with them. None marks that no screen matched.
 */
public class Screen {
  // MMWeb
  public static final int MMWeb = 3000;
  // Main
  public static final int Main = 15;
  // Account
  public static final int Account = 16;
  // Shop
  public static final int ShopTop = 17;
  // Info
  public static final int Info = 18;
  // Beacon
  public static final int Beacon = 2000;
  // Home
  public static final int HomeCoupon = 200;
  public static final int HomePointStamp = 201;
  public static final int HomePointStampExchange = 202;
  public static final int ShopInfoList = 203;
  public static final int HomeHP = 207;
  public static final int HomeMenuList = 214;
  public static final int HomeBooking = 206;
  public static final int HomeEquateList = 208;
  public static final int HomeScratch = 209;
  public static final int HomePhoto = 210;
  public static final int PhotoInfo = 211;
  public static final int HomeWeb = 212;
  public static final int HomeVoice = 213;
  public static final int HomeTalk = 216;
  public static final int HomeEvent = 219;
  public static final int HomeMoney = 218;
  public static final int HomeRanking = 217;
  public static final int HomeMap = 230;
  public static final int HomeWebList = 240;
  public static final int HomeSlide = 250;
  public static final int HomeNews = 251;
  public static final int HomeTel = 220;
  // ShopInfo
  public static final int ShopInfo = 500;
  public static final int ShopMap = 501;
  public static final int ShopDesc = 502;
  // Branch
  public static final int BranchList = 600;
  // Talk
  public static final int TalkBranchList = 610;
  // ScratchHistory
  public static final int ScratchHistoryList = 700;
  public static final int ScratchHistoryUse = 701;
  // MenuInfo
  public static final int MenuInfo = 510;
  // Web
  public static final int Web = 800;
  // MemberReg
  public static final int MemberRegistration = 900;
  // Point
  public static final int PointHistory = 1000;
  // QRCoderReader
  public static final int QRCodeReader = 4000;
  // Update
  public static final int UpdateHomeImages = 910;
  // None
  public static final int None = -1;
  // Notification
  public static final int InfoPushList = 300;
  public static final int InfoBeaconList = 301;
  public static final int InfoRegulation = 302;
  public static final int InfoTransferTop = 304;
  public static final int InfoTransferInput = 306;
  public static final int InfoTransferGet = 305;
  public static final int InfoPrivacyPolicy = 307;
  public static final int InfoAboutApp = 308;
  public static final int InfoFree = 309;
  public static final int AccountMemberEdit = 400;
  // Setting
  public static final int Setting = 5000;

  public static final int PointStampExchangeList = 410;
  public static final int PointStampExchangeSubList = 411;
}
