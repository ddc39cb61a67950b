package io.lorrerel.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import io.lorrerel.billing.onestore.Security;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelLocalPushReceiver;
import io.lorrerel.server.LorreRelServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyPairGenerator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job as Unity runs it: through LorreRelUnityPlugin.SDK, against the server stand-in, reading
 * what reaches Unity (the Unity stand-in prints it) and what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LorreRelUnityPluginTest {
    private static final PrintStream console = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private int mark = 0;
    private LorreRelServer server;
    private Path data;
    private Activity activity;
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        System.setOut(new PrintStream(output, true));
        data = Files.createTempDirectory("lorrerel");
        Files.copy(Paths.get("stubs/data/project.json"), data.resolve("project.json"), StandardCopyOption.REPLACE_EXISTING);
        server = new LorreRelServer(data);
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        LorreRelUnityPlugin.SDK.init();
        settle();
        LorreRelUnityPlugin.SDK.logout();
        received("onLogoutSuccess");
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        server.stop();
        System.setOut(console);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Waits for the next line of the output that matches, and gives its first group.
     */
    private String next(String regex) throws InterruptedException {
        Pattern pattern = Pattern.compile(regex);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = output.toString();
            Matcher matcher = pattern.matcher(text);
            if (matcher.find(mark)) {
                mark = matcher.end();
                return matcher.group(1);
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no " + regex + " in " + output.toString().substring(mark));
    }

    /**
     * The payload of the next message that Unity receives; it must be the callback named.
     */
    private String received(String callback) throws InterruptedException {
        String line = next("UnitySendMessage LorreRelAndroidManager\\.(\\w+ .*)\n");
        assertTrue(line, line.startsWith(callback + " "));
        return line.substring(callback.length() + 1);
    }

    private String login(String channel) throws Exception {
        LorreRelUnityPlugin.SDK.login(channel);
        return new JSONObject(received("onLoginSuccess")).getString("memberid");
    }

    private static Dialog dialog() throws InterruptedException {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((view instanceof TextView) && text.equals(((TextView) view).getText().toString())))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(String text) throws InterruptedException {
        find(dialog().getWindow().getDecorView(), TextView.class, text).performClick();
    }

    private static String page() throws InterruptedException {
        return shadowOf(find(dialog().getWindow().getDecorView(), WebView.class, null)).getLastLoadedUrl();
    }

    private void edit(String from, String to) throws Exception {
        Path file = data.resolve("project.json");
        Files.write(file, new String(Files.readAllBytes(file)).replace(from, to).getBytes());
    }

    // Start and settings

    @Test
    public void projectIdIsTheStoredOneElseTheResource() {
        assertEquals("sample", LorreRelUnityPlugin.SDK.getProjectID());
        LorreRelUnityPlugin.SDK.setProjectID("other");
        assertEquals("other", LorreRelUnityPlugin.SDK.getProjectID());
        LorreRelUnityPlugin.SDK.setProjectID("");
        assertEquals("sample", LorreRelUnityPlugin.SDK.getProjectID());
    }

    @Test
    public void betaIsKept() {
        assertFalse(LorreRelUnityPlugin.SDK.getBeta());
        LorreRelUnityPlugin.SDK.setBeta(true);
        assertTrue(LorreRelUnityPlugin.SDK.getBeta());
    }

    @Test
    public void isUseLibraryTellsWhetherTheClassIsPresent() {
        assertTrue(LorreRelUnityPlugin.SDK.isUseLibrary("io.lorrerel.logger.LorreRelLogger"));
        assertFalse(LorreRelUnityPlugin.SDK.isUseLibrary("io.lorrerel.ad.LorreRelAd"));
    }

    // App status

    @Test
    public void checkAppStatusReachesUnity() throws Exception {
        LorreRelUnityPlugin.SDK.checkAppStatus();
        assertEquals("", received("onCheckAppStatusSuccess"));
        edit("\"one\": \"off\"", "\"one\": \"on\"");
        LorreRelUnityPlugin.SDK.checkAppStatus();
        assertTrue(received("onMainternance").contains("\"type\":\"maintenance\""));
    }

    @Test
    public void theUpdatePopupGoesOnWithTheUserOrClosesTheApp() throws Exception {
        edit("\"store_id\": \"none\"", "\"store_id\": \"one\"");
        LorreRelUnityPlugin.SDK.login("GUEST");
        String status = received("onNeedUpdate");
        String memberId = new JSONObject(new JSONObject(status).getString("resultPayload")).getString("memberid");
        LorreRelUnityPlugin.SDK.showAppStatusPopup(status);
        click("No");
        assertEquals(memberId, new JSONObject(received("onLoginSuccess")).getString("memberid"));
        LorreRelUnityPlugin.SDK.showAppStatusPopup(status);
        click("Yes");
        assertEquals("", received("onAppClose"));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // Login and linking

    @Test
    public void guestLoginKeepsItsMemberAndTheLastType() throws Exception {
        String memberId = login("GUEST");
        assertEquals("GUEST", LorreRelUnityPlugin.SDK.getLastLoginType());
        assertEquals(memberId, login("GUEST"));
        LorreRelUnityPlugin.SDK.logout();
        received("onLogoutSuccess");
        assertEquals("NONE", LorreRelUnityPlugin.SDK.getLastLoginType());
    }

    @Test
    public void loginDuringMaintenanceSignsNobodyIn() throws Exception {
        edit("\"one\": \"off\"", "\"one\": \"on\"");
        LorreRelUnityPlugin.SDK.login("GUEST");
        received("onMainternance");
        assertEquals("NONE", LorreRelUnityPlugin.SDK.getLastLoginType());
    }

    @Test
    public void loginByThirdPartySDKTakesAnyCaseAndFailsOnAnUnknownChannel() throws Exception {
        String memberId = login("GUEST");
        LorreRelUnityPlugin.SDK.loginByThirdPartySDK("google");
        assertEquals(memberId, new JSONObject(received("onLoginSuccess")).getString("memberid"));
        assertEquals("GOOGLE", LorreRelUnityPlugin.SDK.getLastLoginType());
        LorreRelUnityPlugin.SDK.loginByThirdPartySDK("nope");
        assertTrue(received("onLoginFailure").contains("-10"));
    }

    @Test
    public void showLoginWithUILogsInWithTheChosenChannelOrExits() throws Exception {
        LorreRelUnityPlugin.SDK.showLoginWithUI("{\"loginTypes\":\"guest,google\",\"showLogo\":true}");
        click("GUEST");
        received("onLoginSuccess");
        LorreRelUnityPlugin.SDK.showLoginWithUI("{\"loginTypes\":\"guest\"}");
        click("Cancel");
        received("onLoginExit");
    }

    @Test
    public void linkingAddsAndRemovesAChannelOfTheMember() throws Exception {
        login("GUEST");
        LorreRelUnityPlugin.SDK.createLinking("GOOGLE");
        received("onCreateLinkingSuccess");
        assertTrue(LorreRelUnityPlugin.SDK.isLinked("GOOGLE"));
        assertEquals("[\"GUEST\",\"GOOGLE\"]", LorreRelUnityPlugin.SDK.getLinkedList());
        LorreRelUnityPlugin.SDK.deleteLinking("GOOGLE");
        received("onDeleteLinkingSuccess");
        assertFalse(LorreRelUnityPlugin.SDK.isLinked("GOOGLE"));
        LorreRelUnityPlugin.SDK.deleteLinking("GOOGLE");
        assertTrue(received("onDeleteLinkingFailure").contains("404"));
        LorreRelUnityPlugin.SDK.createLinking("GUEST");
        assertTrue(received("onCreateLinkingFailure").contains("-12"));
    }

    @Test
    public void anAccountOfAnotherMemberIsNotLinkedAndTheMemberStays() throws Exception {
        String googleMember = login("GOOGLE");
        LorreRelUnityPlugin.SDK.logout();
        received("onLogoutSuccess");
        String guestMember = login("GUEST");
        LorreRelUnityPlugin.SDK.setUserData("{\"level\":3}");
        received("onSetUserDataSuccess");
        String token = LorreRel.getInstance().getToken();
        LorreRelUnityPlugin.SDK.createLinking("GOOGLE");
        assertTrue(received("onCreateLinkingFailure").contains("-14"));
        assertEquals(guestMember, LorreRel.getInstance().getMemberId());
        assertEquals(token, LorreRel.getInstance().getToken());
        assertEquals("{\"level\":3}", LorreRelUnityPlugin.SDK.getUserData());
        assertEquals("[\"GUEST\"]", LorreRelUnityPlugin.SDK.getLinkedList());
        assertEquals(googleMember, login("GOOGLE"));
    }

    @Test
    public void deleteMemberMakesTheNextGuestANewMember() throws Exception {
        String memberId = login("GUEST");
        LorreRelUnityPlugin.SDK.deleteMember();
        received("onDeleteMemberSuccess");
        LorreRelUnityPlugin.SDK.deleteMember();
        assertTrue(received("onDeleteMemberFailure").contains("401"));
        assertNotEquals(memberId, login("GUEST"));
    }

    // User data

    @Test
    public void userDataIsKeptWithTheMember() throws Exception {
        login("GUEST");
        LorreRelUnityPlugin.SDK.setUserData("{\"level\":3}");
        received("onSetUserDataSuccess");
        LorreRelUnityPlugin.SDK.logout();
        received("onLogoutSuccess");
        assertEquals("{}", LorreRelUnityPlugin.SDK.getUserData());
        login("GUEST");
        assertEquals("{\"level\":3}", LorreRelUnityPlugin.SDK.getUserData());
        LorreRelUnityPlugin.SDK.setUserData("not json");
        assertTrue(received("onSetUserDataFailure").contains("-1000"));
    }

    // Game services

    @Test
    public void achievementsAndScoresNeedGPGAndAreKept() throws Exception {
        LorreRelUnityPlugin.SDK.enableGPG(false);
        LorreRelUnityPlugin.SDK.loadAchievement();
        assertTrue(received("onLoadAchievementFailure").contains("-13"));
        LorreRelUnityPlugin.SDK.enableGPG(true);
        LorreRelUnityPlugin.SDK.unlockAchievement("test_win");
        LorreRelUnityPlugin.SDK.incrementAchievement("test_collector", "3");
        LorreRelUnityPlugin.SDK.incrementAchievement("test_collector", "x");
        LorreRelUnityPlugin.SDK.incrementAchievement("test_collector", "2");
        LorreRelUnityPlugin.SDK.loadAchievement();
        String achievements = received("onLoadAchievementSuccess");
        assertTrue(achievements, achievements.contains("{\"id\":\"test_win\",\"unlocked\":true,\"steps\":0}")
                && achievements.contains("{\"id\":\"test_collector\",\"unlocked\":false,\"steps\":5}"));
        LorreRelUnityPlugin.SDK.submitScoreLeaderboard("test_board", "1200");
        LorreRelUnityPlugin.SDK.submitScoreLeaderboard("test_board", "900");
        LorreRelUnityPlugin.SDK.showLeaderboard();
        settle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("scores").contains("test_board=1200"));
        LorreRelUnityPlugin.SDK.showAchievement();
        settle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("achievements").contains("test_collector=5"));
    }

    // Agreement

    @Test
    public void theAgreeDialogSavesWhatIsChecked() throws Exception {
        login("GUEST");
        LorreRelUnityPlugin.SDK.showAgreeDialog("{\"title\":\"Agreement\",\"categories\":[\"ads\",\"analytics\"]}");
        click("termsofuse");
        click("analytics");
        click("OK");
        assertEquals("{\"termsofuse\":true,\"privacypolicy\":false,\"gdpr\":[\"analytics\"]}", received("onAgreeDialogSuccess"));
        assertEquals("[\"analytics\"]", LorreRelUnityPlugin.SDK.getGDPRCheckedList());
        LorreRelUnityPlugin.SDK.showAgreeDialog("");
        assertEquals(null, find(dialog().getWindow().getDecorView(), TextView.class, "ads"));
    }

    @Test
    public void autoAgreeAgreesToAllOfItsBuilderWithoutAsking() throws Exception {
        login("GUEST");
        LorreRelUnityPlugin.SDK.setAutoAgreeBuilder("{\"categories\":[\"ads\"]}");
        LorreRelUnityPlugin.SDK.setAutoAgree(true);
        LorreRelUnityPlugin.SDK.showAgreeDialog("");
        assertEquals("{\"termsofuse\":true,\"privacypolicy\":true,\"gdpr\":[\"ads\"]}", received("onAgreeDialogSuccess"));
        LorreRelUnityPlugin.SDK.setAutoAgree(false);
    }

    @Test
    public void setAgreeInfoNeedsASignedInMember() throws Exception {
        LorreRelUnityPlugin.SDK.setAgreeInfo("{\"termsofuse\":true,\"gdpr\":[\"ads\"]}");
        assertTrue(received("onSetAgreeInfoFailure").contains("-11"));
        login("GUEST");
        LorreRelUnityPlugin.SDK.setAgreeInfo("{\"termsofuse\":true,\"gdpr\":[\"ads\"]}");
        received("onSetAgreeInfoSuccess");
        assertEquals("[\"ads\"]", LorreRelUnityPlugin.SDK.getGDPRCheckedList());
    }

    @Test
    public void checkAgreeEmailTakesOnlyTheMailedKeyOnce() throws Exception {
        LorreRelUnityPlugin.SDK.sendAgreeEmail("player@example.com");
        String key = next("\\[mail\\] to player@example.com: your agreement key is (\\d+)");
        received("onSendAgreeEmailSuccess");
        LorreRelUnityPlugin.SDK.checkAgreeEmail("player@example.com", "0");
        assertTrue(received("onCheckAgreeEmailFailure").contains("-30"));
        LorreRelUnityPlugin.SDK.checkAgreeEmail("player@example.com", key);
        assertEquals("player@example.com", received("onCheckAgreeEmailSuccess"));
        LorreRelUnityPlugin.SDK.checkAgreeEmail("player@example.com", key);
        assertTrue(received("onCheckAgreeEmailFailure").contains("-30"));
    }

    // Coupon

    @Test
    public void aCouponIsUsedOnce() throws Exception {
        LorreRelUnityPlugin.SDK.coupon("WELCOME2026", "{\"server\":\"1\"}");
        received("onCouponSuccess");
        LorreRelUnityPlugin.SDK.coupon("WELCOME2026", "{\"server\":\"1\"}");
        assertTrue(received("onCouponFailure").contains("409"));
        LorreRelUnityPlugin.SDK.coupon("NOPE", "");
        assertTrue(received("onCouponFailure").contains("404"));
    }

    // Push settings and local push

    @Test
    public void pushSettingsAreKeptWithTheMember() throws Exception {
        LorreRelUnityPlugin.SDK.setPush(false);
        assertTrue(received("onPushFailure").contains("-11"));
        login("GUEST");
        LorreRelUnityPlugin.SDK.setPush(false);
        received("onPushSuccess");
        LorreRelUnityPlugin.SDK.setPushNightStatus(true);
        received("onPushNightSuccess");
        LorreRelUnityPlugin.SDK.setPushAdStatus(true);
        received("onPushAdSuccess");
        assertEquals("{\"push\":false,\"night\":true,\"ad\":true}", LorreRelUnityPlugin.SDK.getPushStatus());
        LorreRelUnityPlugin.SDK.setPushStatus(true, false, false);
        received("onPushStatusSuccess");
        login("GUEST");
        assertEquals("{\"push\":true,\"night\":false,\"ad\":false}", LorreRelUnityPlugin.SDK.getPushStatus());
    }

    @Test
    public void localPushesAreScheduledShownAndCancelled() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        int first = LorreRelUnityPlugin.SDK.sendLocalPush("2030-01-01 09:00:00", "Energy", "Your energy is full");
        int second = LorreRelUnityPlugin.SDK.sendLocalPush("2030-01-02 09:00:00", "Event", "The event starts");
        assertEquals(first + 1, second);
        assertEquals(-1, LorreRelUnityPlugin.SDK.sendLocalPush("tomorrow", "Event", "Bad date"));
        assertEquals(2, alarms.getScheduledAlarms().size());
        Intent push = shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent();
        new LorreRelLocalPushReceiver().onReceive(activity, push);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Energy", shadowOf(shadowOf(notifications).getNotification(first)).getContentTitle());
        LorreRelUnityPlugin.SDK.cancelLocalPush(first);
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    // Pages and toast

    @Test
    public void thePagesLoadTheProjectsAddresses() throws Exception {
        String params = "?projectid=sample&store=one&device=android&sdkversion=1.0.0&language=en-US";
        LorreRelUnityPlugin.SDK.showFaq();
        assertEquals("http://localhost:18080/page/faq" + params, page());
        LorreRelUnityPlugin.SDK.showEvent("summer");
        assertEquals("http://localhost:18080/page/event" + params + "&type=summer", page());
        LorreRelUnityPlugin.SDK.showTerms();
        assertEquals("http://localhost:18080/page/terms", page());
        LorreRelUnityPlugin.SDK.showRefund();
        assertEquals("http://localhost:18080/page/refund", page());
    }

    @Test
    public void aNoticeHandsTheGamesLinksToUnityAndShowsOnceADayWhenAsked() throws Exception {
        LorreRelUnityPlugin.SDK.showNotice(true);
        WebView notice = find(dialog().getWindow().getDecorView(), WebView.class, null);
        shadowOf(notice).getWebViewClient().shouldOverrideUrlLoading(notice, "game://reward?id=7");
        assertEquals("game://reward?id=7", received("onReceiveScheme"));
        Dialog shown = ShadowDialog.getLatestDialog();
        LorreRelUnityPlugin.SDK.showNotice(true);
        settle();
        assertTrue(shown == ShadowDialog.getLatestDialog());
    }

    @Test
    public void showWebViewTellsUnityWhereItClosed() throws Exception {
        LorreRelUnityPlugin.SDK.showWebView("https://example.com/a");
        assertEquals("https://example.com/a", page());
        click("Cancel");
        assertEquals("{\"url\":\"https:\\/\\/example.com\\/a\"}", received("onWebviewClose"));
        LorreRelUnityPlugin.SDK.showWebView("");
        assertEquals("", received("onWebviewClose"));
    }

    @Test
    public void safetyToastShowsTheMessage() throws Exception {
        LorreRelUnityPlugin.SDK.safetyToast("Hello");
        settle();
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    // Purchases

    @Test
    public void anUnpaidPurchaseReachesUnityAsAFailure() throws Exception {
        login("GUEST");
        LorreRelUnityPlugin.SDK.purchase("gold_100", "order-1", "server-1", "player-1", "");
        assertTrue(received("onPurchaseFailure").contains("not made"));
        LorreRelUnityPlugin.SDK.purchaseThirdPayments("gold_100", "order-2", "server-1", "player-1", "");
        assertTrue(received("onPurchaseFailure").contains("5008"));
    }

    @Test
    @Config(shadows = PaidPurchaseClient.class, instrumentedPackages = "com.onestore.iap.api")
    public void aPaidStorePurchaseIsDeliveredAndReachesUnity() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        PaidPurchaseClient.storeKey = generator.generateKeyPair();
        Security.setPublicKey(Base64.encodeToString(PaidPurchaseClient.storeKey.getPublic().getEncoded(), Base64.NO_WRAP));
        login("GUEST");
        LorreRelUnityPlugin.SDK.purchase("gold_100", "order-1", "server-1", "player-1", "etc");
        assertTrue(next("\\[purchase\\] (.*)\n").contains("\"type\":\"ONE\""));
        String purchase = received("onPurchaseSuccess");
        assertTrue(purchase, purchase.contains("gold_100") && purchase.contains("order-1"));
        Security.setPublicKey(Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP));
        LorreRelUnityPlugin.SDK.purchase("gold_100", "order-2", "server-1", "player-1", "etc");
        assertTrue(received("onPurchaseFailure").contains("5000"));
    }

    @Test
    public void theStoresProductsAreListed() throws Exception {
        String items = "[{\"productId\":\"gold_100\",\"type\":\"inapp\",\"price\":\"100\",\"title\":\"gold_100\"},"
                + "{\"productId\":\"gold_500\",\"type\":\"inapp\",\"price\":\"500\",\"title\":\"gold_500\"}]";
        assertEquals(items, LorreRelUnityPlugin.SDK.getPurchaseItems());
        LorreRelUnityPlugin.SDK.getPurchaseDetailListAsync();
        assertEquals(items, received("onPurchaseDetailListSuccess"));
        assertEquals("[]", LorreRelUnityPlugin.SDK.getPurchaseThirdPaymentsItems());
    }

    @Test
    public void aThirdPartyPurchaseIsDeliveredOnce() throws Exception {
        LorreRelUnityPlugin.SDK.sendPurchaseByThirdPartySDK("gold_500", "tx-1", "USD", 4.99, "galaxy", "pay-1", "order-3");
        assertTrue(received("onPurchaseFailure").contains("401"));
        login("GUEST");
        LorreRelUnityPlugin.SDK.sendPurchaseByThirdPartySDK("gold_500", "tx-1", "USD", 4.99, "galaxy", "pay-1", "order-3");
        received("onPurchaseSuccess");
        LorreRelUnityPlugin.SDK.sendPurchaseByThirdPartySDK("gold_500", "tx-1", "USD", 4.99, "galaxy", "pay-1", "order-3");
        assertTrue(received("onPurchaseFailure").contains("405"));
    }

    @Test
    public void theVoidDialogIsDrawnFromTheLastGoodBuilder() throws Exception {
        Locale.setDefault(new Locale("tr", "TR"));
        LorreRelUnityPlugin.SDK.setVoidBuilder("{\"theme\":\"material_red\",\"headerTitle\":\"Refunds\"}");
        LorreRelUnityPlugin.SDK.setVoidBuilder("{\"theme\":\"material_red\",\"headerTitle\":\"Bad\",\"headerTitleColor\":\"notacolour\"}");
        LorreRelUnityPlugin.SDK.showVoidDialogDebug();
        assertTrue(find(dialog().getWindow().getDecorView(), TextView.class, "Refunds") != null);
    }

    // Logs

    @Test
    public void sendLogSendsEachLevelWithTheUserId() throws Exception {
        LorreRelUnityPlugin.SDK.setLoggerUserid("player-1");
        LorreRelUnityPlugin.SDK.sendLog("x", "Battle", "ignored");
        LorreRelUnityPlugin.SDK.sendLog("w", "Battle", "slow frame");
        String log = next("\\[log\\] (.*)\n");
        assertTrue(log, log.contains("\"level\":\"w\"") && log.contains("\"message\":\"slow frame\"") && log.contains("\"userId\":\"player-1\""));
    }

    @Test
    public void characterInfoSendsEachValueUnderItsKeyLowercased() throws Exception {
        Locale.setDefault(new Locale("tr", "TR"));
        assertTrue(LorreRelUnityPlugin.SDK.characterInfo("{\"Level\":\"3\",\"ServerId\":\"Asia\"}"));
        String log = next("\\[log\\] (.*)\n");
        assertTrue(log, log.contains("\"level\":\"3\"") && log.contains("\"serverid\":\"Asia\""));
        assertFalse(LorreRelUnityPlugin.SDK.characterInfo("not json"));
    }

    @Test
    public void trackingWithoutTheAdLibraryIsIgnored() {
        LorreRelUnityPlugin.SDK.tracking("level_up", "{\"level\":3}");
        assertEquals("Not set ad library yet. ignored!", ShadowLog.getLogsForTag("LorreRelUnityPlugin").get(0).msg);
    }
}
