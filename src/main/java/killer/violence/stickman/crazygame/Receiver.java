/*
 * On each broadcast it receives, it creates a SendDroid instance with the last flag true and loads
 * a Leadbolt notification ad, using IDs from MyAppConfig.
 */
package killer.violence.stickman.crazygame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;
import com.senddroid.SendDroid;

public class Receiver extends BroadcastReceiver 
{

	public void onReceive(Context context, Intent intent) 
	{
		new SendDroid(context,MyAppConfig.senddroidId, context.getPackageName(), true);
		AdController controller= new AdController(context,MyAppConfig.leadboltNotifyId);
		controller.loadNotification();		
	}
}
