/*
 * Tests the launcher screen: the manifest must launch LoadingActivity, which shows its start
 * button and asks AdView for a banner, and a click on the button opens the game and finishes the
 * loading screen.
 */
package killer.violence.stickman.crazygame;

import static killer.violence.stickman.crazygame.MyGameActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
	/**
	 * Asserting the launcher first makes both tests fail here if the manifest names another
	 * launcher.
	 */
	private LoadingActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
	}

	@Test
	public void launchShowsStartButtonAndLoadsBanner() {
		LoadingActivity activity = launch();
		assertTrue(activity.findViewById(R.id.myStartButton).isShown());
		LinearLayout layout = activity.findViewById(R.id.admobStartLayout);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		// AdView logs "loadAd <size> <unit id>", so this proves a BANNER request with the
		// configured admobId.
		assertTrue(logs("AdMob").contains("loadAd BANNER " + MyAppConfig.admobId));
	}

	@Test
	public void startButtonOpensGameAndFinishes() {
		LoadingActivity activity = launch();
		activity.findViewById(R.id.myStartButton).performClick();
		// Returns the next intent the activity started, or null if it started none, in which case
		// the next line throws.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MyGameActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
