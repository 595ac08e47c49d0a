/*
 * Checks that opening and pausing MyGameActivity reaches Umeng, by polling what Umeng writes under
 * the MobclickAgent tag of Robolectric's captured log.
 */
package killer.violence.stickman.crazygame;

import static killer.violence.stickman.crazygame.MyGameActivityTest.logs;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Umeng keeps its state in statics, so only the first game screen of a JVM starts a session; pom.xml
 * gives each test class a JVM of its own. Umeng logs from a thread of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private static boolean umengLogged(String start) throws InterruptedException {
		// Polls up to 100 times, 100 ms apart, so it gives up after about ten seconds; prefix
		// matching lets a message carry extra text after the expected start.
		for (int i = 0; i < 100; i++) {
			for (String message : logs("MobclickAgent")) {
				if (message.startsWith(start)) {
					return true;
				}
			}
			Thread.sleep(100);
		}
		return false;
	}

	@Test
	public void gameScreenReportsItsSessionToUmeng() throws Exception {
		// Set before the activity is built, so the session start that setup() triggers is already
		// logged.
		UMConfigure.setLogEnabled(true);
		ActivityController<MyGameActivity> controller = Robolectric.buildActivity(MyGameActivity.class).setup();
		assertTrue(umengLogged("Start new session"));
		controller.pause();
		assertTrue(umengLogged("onPause"));
	}
}
