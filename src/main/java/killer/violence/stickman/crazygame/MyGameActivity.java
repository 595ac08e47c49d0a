/*
 * Hosts the game: onCreate loads the SWF from assets into a WebView, starts AdMob, SendDroid,
 * Leadbolt and Airpush ads, schedules reminder toasts, builds the Back dialog and wires the four
 * buttons. BackDiag stores the dialog builder in dBuilder and onKeyDown shows it later, so
 * BackDiag has to run in onCreate before any key press arrives. onResume reports to Umeng
 * analytics and requests a SendDroid alert ad each time; onPause reports the pause. Ad IDs,
 * refresh period, banner gravity and reminder count all come from MyAppConfig's static fields.
 */
package killer.violence.stickman.crazygame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.UsTa.QvAE115092.Airpush;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pad.android.xappad.AdController;
import com.senddroid.AlertAd;
import com.senddroid.SendDroid;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class MyGameActivity extends Activity {
	
	/**
	 * Set by BackDiag during onCreate and reused by onKeyDown on each key press; null until then.
	 */
	AlertDialog.Builder dBuilder = null;
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// onResume also runs right after onCreate, so on first launch this alert request follows
		// the one made in StartSenddroid.
		new AlertAd(MyGameActivity.this, MyAppConfig.senddroidId).showAlertAd();
	}

	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	
	// 在WebView中加载assets里的游戏
	private void GameStartView() {
		WebView gameStartView = (WebView) findViewById(R.id.gameStartView);
		// JavaScript and the plugin state are enabled so the WebView can run the embedded SWF
		// content.
		gameStartView.getSettings().setJavaScriptEnabled(true);
		gameStartView.getSettings().setPluginState(WebSettings.PluginState.ON);
		gameStartView.loadUrl("file:///android_asset/"+MyAppConfig.GameName);
		

	}
	
	
	
	//admob banner ad
	private void StartAdmob() {
		final AdView adView = new AdView(this, AdSize.BANNER,
				MyAppConfig.admobId);
		// adView and admobLayout are final so the listener and timer callbacks below can reach
		// them.
		final LinearLayout admobLayout = (LinearLayout) findViewById(R.id.admobLayout);

		admobLayout.addView(adView);
		adView.setAdListener(new AdListener() {
			// These flags record whether the ad opened a full screen and whether it took the user
			// out of the app; once set they stay true, as nothing resets them.
			Boolean clicked = false;
			Boolean presented = false;
			public void onReceiveAd(Ad ad) {

			}
			public void onPresentScreen(Ad ad) {
				presented = true;
			}
			public void onLeaveApplication(Ad ad) {
				clicked = true;
			}
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

			}
			public void onDismissScreen(Ad ad) {
				// Only after both have happened does dismissing the ad move the banner layout to
				// MyAppConfig.WhichGravity, TOP by default.
				if(presented&&clicked){
					admobLayout.setGravity(MyAppConfig.WhichGravity);
				}
			}
		});
		

		if(MyAppConfig.isRefresh)
		{
			// With isRefresh true the timer fires at once (delay 0) and then every RefreshTime ms,
			// so with 12000 a new ad is requested every 12 seconds.
			final Timer adTimer = new Timer();
			adTimer.schedule(new TimerTask() {
				public void run() {
					// Timer tasks run on a background thread, so loadAd is posted to the UI thread
					// where views may be touched.
					runOnUiThread(new Runnable() {
					public void run() {							
							adView.loadAd(new AdRequest());
						
						}
					});
				}
			}, 0, MyAppConfig.RefreshTime);
		}
		else
		{
		// 获取ad
		adView.loadAd(new AdRequest());

		}

	}
	//leadbolt notification and icon ad
	private void StartLeadbolt() {
		
		AdController controller=new AdController(MyGameActivity.this,MyAppConfig.leadboltNotifyId);
		controller.loadNotification();
		
		// A second controller is used because the icon ad has its own Leadbolt ID, separate from
		// the notification ID.
		new AdController(MyGameActivity.this,MyAppConfig.leadboltIconId).loadIcon();
		
	}

	//senddroid push and alert ad
	private void StartSenddroid() {
		
		// Receiver builds the same object with true as the last argument; here it is false, and
		// setEnabled then switches the push service on.
		SendDroid push = new SendDroid(MyGameActivity.this,MyAppConfig.senddroidId, getPackageName(), false);
		push.setEnabled(true);
		new AlertAd(MyGameActivity.this, MyAppConfig.senddroidId).showAlertAd();
	}
	
	//startPushNotification() and startIconAd()
	private void StartAirpush() {

	    Airpush airpush=new Airpush(MyGameActivity.this);
	    airpush.startPushNotification(false);
	    airpush.startIconAd();
	}

	private void NotifyClickAd() {
		
		// The loop starts at 1, so ClickTime-1 toasts are scheduled, the i-th after 5000*i ms;
		// with ClickTime 2 one toast appears after 5 s, and ClickTime 1 or less schedules none.
		for(int i=1;i<MyAppConfig.ClickTime;i++){
			// Each Handler is created on the UI thread during onCreate, so the toasts run on the
			// main looper.
			new Handler().postDelayed(new Runnable(){  
			    public void run() {  
			    	Toast.makeText(MyGameActivity.this, getString(R.string.notify_click_ad), Toast.LENGTH_LONG ).show();
			    }  
			 }, 5000*i);
		}

	}
	private void ButtonInit()
	{
	     Button myRate = (Button)findViewById(R.id.myRate);
	     myRate.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));        
					startActivity(intent);  
				}
	     });
	     
	     Button myShare = (Button)findViewById(R.id.myShare);
	     myShare.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					//分享应用程序
					Intent i = new Intent(Intent.ACTION_SEND);  
					i.setType("text/plain"); //设置分享内容的类型
					i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
					// The shared text is the share_app string followed by the market link built
					// from this package name.
					i.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_app)+"Click Link: market://details?id="+getPackageName());
					//创建分享的Dialog
					startActivity(Intent.createChooser(i, "Share"));
				}
			});
	     
	     Button myPromoteAirpush = (Button)findViewById(R.id.myPromoteAirpush);
	     myPromoteAirpush.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					new Airpush(MyGameActivity.this).startSmartWallAd();
				}
	     });
	     
	     Button myPromoteLeadbolt = (Button)findViewById(R.id.myPromoteLeadbolt);
	     myPromoteLeadbolt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
		               // Opens the Leadbolt app wall in a browser, passing leadboltWallId as the
		               // section_id query parameter.
		               Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://ad.leadboltads.net/show_app_wall?section_id="+MyAppConfig.leadboltWallId));        
		               startActivity(intent);
				}
	     });
	     	     		    		    
	}
	private void BackDiag()
	{
		
	     // Item order matters: index 0 rates, 1 cancels and 2 exits, matching the switch below.
	     CharSequence[] items={getString(R.string.back_rank), 
					    		   getString(R.string.back_cancel), 
					    		   getString(R.string.back_exit)};  
	     
	     dBuilder        
	      = new AlertDialog.Builder(this);  
	     dBuilder.setIcon(R.drawable.icon);  
	     dBuilder.setTitle(R.string.back_title);  
	     // Item 0 starts checked; each tap fires the listener at once, with no confirm button.
	     dBuilder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener(){  
	      public void onClick(DialogInterface dialog, int item)  
	      {  
	       switch (item) {
	    		case 0:{
	    			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));        
	    			MyGameActivity.this.startActivity(intent);
	    		}
	    			break;
	    		case 1:{
	    			dialog.cancel();
	    		}
	    			break;
	    		case 2:{
	    				// System.exit ends the whole process rather than just finishing this
	    				// activity.
	    				System.exit(0);
	    		}
	    			break;
		       }
	      } 
	     } 
	     );  

		
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set first, because every helper below looks up its views in
		// game_activity.
		setContentView(R.layout.game_activity);
		
		GameStartView();
		
		StartAdmob();
		
		StartSenddroid();

		StartLeadbolt();
		
		StartAirpush();

		NotifyClickAd();

		BackDiag();

		ButtonInit();
     	
	}
    
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// getRepeatCount()==0 limits the wall ad to the first event of a Back press, not the
		// repeats of a held key.
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
		{
			//force SmartWall... Show
			Airpush airpush=new Airpush(MyGameActivity.this);
			airpush.startSmartWallAd();
		
		}
		// This runs for every key that reaches the method, not only Back; each show() builds a new
		// dialog from the same builder.
		dBuilder.show();
		// Back is consumed so that the default handling doesn't finish the activity behind the
		// dialog; other keys are passed on.
		return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event); 	
		
	} 
		
	
	
}
