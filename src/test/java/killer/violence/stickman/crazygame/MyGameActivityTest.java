/*
 * Drives MyGameActivity under Robolectric and checks its outward effects: the WebView playing the
 * bundled game, the AdMob banner and its refresh, calls into the push and icon ad SDKs, the click
 * reminder toast, the rate, share and promote buttons and the back-key menu. The ad SDK classes
 * only write to Android's log, so most tests compare logs(tag) against exact messages. Tests that
 * change static MyAppConfig fields put them back in finally, so later tests see the values they
 * expect.
 */
package killer.violence.stickman.crazygame;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.ACTION_UP;
import static android.view.KeyEvent.KEYCODE_BACK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdListener;
import com.google.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyGameActivityTest {
	/**
	 * The Play Store details URI for this package; rate, share and the back menu's first item all
	 * point to it.
	 */
	private static final String MARKET = "market://details?id=killer.violence.stickman.crazygame";

	/** What the stand-ins (or any other tag) wrote to Android's log in this test. */
	static List<String> logs(String tag) {
		// Keeps only the message text, in logging order, so tests can compare exact lists or count
		// repeats with Collections.frequency.
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static MyGameActivity start() {
		return Robolectric.buildActivity(MyGameActivity.class).setup().get();
	}

	/**
	 * Advances the main looper's clock by millis and runs every task that comes due; idleFor(0)
	 * runs only tasks already due.
	 */
	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Returns null if the click started no activity.
	 */
	private static Intent click(MyGameActivity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertView(String address, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}

	@Test
	public void gameViewLoadsBundledSwfWithJavaScriptAndPlugins() throws Exception {
		MyGameActivity activity = start();
		WebView view = activity.findViewById(R.id.gameStartView);
		assertEquals("file:///android_asset/" + MyAppConfig.GameName, shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.PluginState.ON, view.getSettings().getPluginState());
		// Opening the asset throws if no file named GameName is bundled, which fails the test.
		activity.getAssets().open(MyAppConfig.GameName).close();
	}

	// Each banner test has an id of its own: the timers of earlier screens are never cancelled.
	@Test
	public void bannerLoadsAtOnceThenEveryRefreshTime() throws Exception {
		String admobId = MyAppConfig.admobId;
		int refreshTime = MyAppConfig.RefreshTime;
		MyAppConfig.admobId = "refreshed";
		MyAppConfig.RefreshTime = 1000;
		try {
			LinearLayout layout = start().findViewById(R.id.admobLayout);
			assertTrue(layout.getChildAt(0) instanceof AdView);
			// Real sleeps rather than idleFor, because the refresh timer runs in real time;
			// idleFor(0) then runs whatever was posted to the main looper.
			Thread.sleep(500);
			idleFor(0);
			// At about 500 ms only the load made at creation has happened.
			assertEquals(1, Collections.frequency(logs("AdMob"), "loadAd BANNER refreshed"));
			Thread.sleep(1000);
			idleFor(0);
			// At about 1500 ms the first refresh, due at 1000 ms, has added the second load.
			assertEquals(2, Collections.frequency(logs("AdMob"), "loadAd BANNER refreshed"));
		} finally {
			MyAppConfig.admobId = admobId;
			MyAppConfig.RefreshTime = refreshTime;
		}
	}

	@Test
	public void bannerWithoutRefreshLoadsOnce() throws Exception {
		String admobId = MyAppConfig.admobId;
		MyAppConfig.admobId = "once";
		MyAppConfig.isRefresh = false;
		try {
			start();
			Thread.sleep(200);
			idleFor(0);
			assertEquals(1, Collections.frequency(logs("AdMob"), "loadAd BANNER once"));
		} finally {
			MyAppConfig.admobId = admobId;
			// Reset to true, not to a saved value, so the test assumes true is the default.
			MyAppConfig.isRefresh = true;
		}
	}

	private static AdListener bannerListener(LinearLayout layout) {
		// Reads the private adListener field of AdView by reflection, as the class has no getter;
		// the result is the listener the activity set, or null if none was set.
		return ReflectionHelpers.getField(layout.getChildAt(0), "adListener");
	}

	@Test
	public void onlyDismissalAfterClickThroughSetsWhichGravity() {
		MyAppConfig.WhichGravity = Gravity.BOTTOM;
		try {
			LinearLayout presented = start().findViewById(R.id.admobLayout);
			LinearLayout left = start().findViewById(R.id.admobLayout);
			int before = presented.getGravity();
			// The asserts below show that a dismissal after only onPresentScreen, or after
			// onLeaveApplication on a screen that was never presented, leaves gravity alone.
			bannerListener(presented).onPresentScreen(null);
			bannerListener(presented).onDismissScreen(null);
			bannerListener(left).onLeaveApplication(null);
			bannerListener(left).onDismissScreen(null);
			assertEquals(before, presented.getGravity());
			assertEquals(before, left.getGravity());
			// Only the screen that was presented and then left applies WhichGravity on its next
			// dismissal.
			bannerListener(presented).onLeaveApplication(null);
			bannerListener(presented).onDismissScreen(null);
			// The mask keeps only the vertical bits, so whatever horizontal gravity the layout has
			// doesn't matter.
			assertEquals(Gravity.BOTTOM, presented.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		} finally {
			MyAppConfig.WhichGravity = Gravity.TOP;
		}
	}

	@Test
	public void sendDroidPushAndAlertAdOnCreateAndEachResume() {
		ActivityController<MyGameActivity> controller = Robolectric.buildActivity(MyGameActivity.class).setup();
		String id = MyAppConfig.senddroidId;
		List<String> expected = new ArrayList<>(Arrays.asList("push " + id + " " + controller.get().getPackageName()
				+ " false", "setEnabled true " + id, "showAlertAd " + id, "showAlertAd " + id));
		assertEquals(expected, logs("SendDroid"));
		// Each further resume adds exactly one showAlertAd.
		controller.pause().resume();
		expected.add("showAlertAd " + id);
		assertEquals(expected, logs("SendDroid"));
	}

	@Test
	public void leadboltNotificationAndIconAdsLoad() {
		start();
		assertEquals(Arrays.asList("loadNotification " + MyAppConfig.leadboltNotifyId,
				"loadIcon " + MyAppConfig.leadboltIconId), logs("Leadbolt"));
	}

	@Test
	public void airpushNotificationsAndIconAdStart() {
		start();
		// An exact list: push notifications start with false, and nothing else is logged under
		// Airpush.
		assertEquals(Arrays.asList("startPushNotification false", "startIconAd"), logs("Airpush"));
	}

	@Test
	public void clickAdReminderToastsOnceAfterFiveSeconds() {
		MyGameActivity activity = start();
		// Trace: no toast at 4.9 s, one at 5.1 s and still only one a minute later, so the
		// reminder fires once, close to five seconds.
		idleFor(4900);
		assertEquals(0, ShadowToast.shownToastCount());
		idleFor(200);
		assertEquals(activity.getString(R.string.notify_click_ad), ShadowToast.getTextOfLatestToast());
		idleFor(60000);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void clickTimeOneShowsNoReminder() {
		MyAppConfig.ClickTime = 1;
		try {
			start();
			idleFor(60000);
			assertEquals(0, ShadowToast.shownToastCount());
		} finally {
			MyAppConfig.ClickTime = 2;
		}
	}

	@Test
	public void rateOpensMarketPage() {
		assertView(MARKET, click(start(), R.id.myRate));
	}

	@Test
	public void shareOffersChooserWithAppLink() {
		MyGameActivity activity = start();
		Intent chooser = click(activity, R.id.myShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The link text follows the share_app string directly, with no separator.
		assertEquals(activity.getString(R.string.share_app) + "Click Link: " + MARKET,
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void promoteAirpushStartsSmartWall() {
		start().findViewById(R.id.myPromoteAirpush).performClick();
		assertTrue(logs("Airpush").contains("startSmartWallAd"));
	}

	@Test
	public void promoteLeadboltOpensAppWall() {
		assertView("http://ad.leadboltads.net/show_app_wall?section_id=" + MyAppConfig.leadboltWallId,
				click(start(), R.id.myPromoteLeadbolt));
	}

	@Test
	public void backShowsMenuAndSmartWallAndItemsWork() {
		MyGameActivity activity = start();
		// A full press, down then up; the activity stays open and shows the menu instead of
		// finishing.
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		assertTrue(logs("Airpush").contains("startSmartWallAd"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ShadowAlertDialog menu = shadowOf(dialog);
		assertEquals(R.drawable.icon, menu.getIconId());
		assertEquals(activity.getString(R.string.back_title), menu.getTitle());
		// Item order matters: item 0 opens the market page and item 1 (cancel) dismisses the
		// dialog.
		assertArrayEquals(new CharSequence[] {activity.getString(R.string.back_rank),
				activity.getString(R.string.back_cancel), activity.getString(R.string.back_exit)}, menu.getItems());
		menu.clickOnItem(0);
		assertView(MARKET, shadowOf(activity).getNextStartedActivity());
		menu.clickOnItem(1);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void heldBackShowsMenuWithoutSmartWall() {
		// Repeat count 1 marks a held key: the menu still shows, but unlike the single press
		// above, no smart wall starts.
		start().onKeyDown(KEYCODE_BACK, KeyEvent.changeTimeRepeat(new KeyEvent(ACTION_DOWN, KEYCODE_BACK), 0, 1));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(logs("Airpush").contains("startSmartWallAd"));
	}
}
