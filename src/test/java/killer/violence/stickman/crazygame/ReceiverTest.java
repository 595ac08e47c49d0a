/*
 * Checks that a boot-completed broadcast makes the app set up SendDroid push again, this time with
 * flag true, and reload the Leadbolt notification ad, with nothing else logged under either tag.
 */
package killer.violence.stickman.crazygame;

import static killer.violence.stickman.crazygame.MyGameActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
	@Test
	public void bootCompletedStartsPushAndNotificationAgain() {
		Context context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, so idling it runs the receiver before the
		// log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("push " + MyAppConfig.senddroidId + " " + context.getPackageName() + " true"),
				logs("SendDroid"));
		assertEquals(Arrays.asList("loadNotification " + MyAppConfig.leadboltNotifyId), logs("Leadbolt"));
	}
}
