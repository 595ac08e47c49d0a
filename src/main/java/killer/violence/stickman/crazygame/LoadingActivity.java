/*
 * Shows the loading layout with an AdMob banner in admobStartLayout and a start button; pressing
 * the button opens MyGameActivity and finishes this screen.
 */
package killer.violence.stickman.crazygame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * 加载Loading界面的相关广告：1、Admob半条广告
 */
public class LoadingActivity extends Activity  {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_activity);
		
		//admob 发布者ID广告
		AdView adView = new AdView(this, AdSize.BANNER, MyAppConfig.admobId);
		// The banner is added to its container before loadAd, so the ad shows inside that layout
		// once the request returns.
		LinearLayout layout = (LinearLayout)findViewById(R.id.admobStartLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

       Button myStartButton = (Button)findViewById(R.id.myStartButton);
       myStartButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(LoadingActivity.this, MyGameActivity.class);
				startActivity(intent);
				// Finishing here removes the loading screen from the back stack, so Back in the
				// game never returns to it.
				LoadingActivity.this.finish();
			}
		});
       
       
	}
	
}
