package killer.violence.stickman.crazygame;

import android.view.Gravity;

public class MyAppConfig {
	//senddroidid
	public static String senddroidId="YOUR_SENDDROID_ID";
	//admobId
	public static String admobId = "YOUR_ADMOB_ID";
	//notifyId
	public static String leadboltNotifyId="YOUR_LEADBOLT_NOTIFY_ID";
	//iconId
	public static String leadboltIconId="YOUR_LEADBOLT_ICON_ID";
	//leadboltWallId
	public static String leadboltWallId="YOUR_LEADBOLT_WALL_ID";
	
	//Whether the Admob banner is reloaded periodically
	public static boolean isRefresh=true;
	//GameName
	public static String GameName="killer_violence_stickman.swf";
	//RefreshTime
	public static int RefreshTime=12000;
	
	//AdmobNomove
	public static int WhichGravity=Gravity.TOP;
	
	/**
	 * NotifyClickAd shows ClickTime minus one toasts, 5 seconds apart; 2 gives one toast at 5 s,
	 * and 1 or less gives none.
	 */
	public static int ClickTime=2;
	
	
	
	
}
