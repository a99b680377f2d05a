package br.com.evvonex.jtpistas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Launcher screen: opens the levels and the rules, and turns Play Games on for the game screen.
 */
public class TelaEntradaActivity extends Activity {
	
	/**
	 * Placeholder ad unit ids, to be replaced by the publisher's own.
	 */
	public static String ADMOB_INTERSTICIAL = "YOUR_ADMOB_INTERSTITIAL_ID";
	public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_ID";
	/**
	 * Read by TelaJogarActivity, which connects to Play Games only when this is true.
	 */
	public static boolean mGooglePlay = false;
	
	private Button btnJogar, btnComoJogar, btnGooglePlay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_tela_entrada);
		
		// O som de aviso da tela de regras
		ComoJogarActivity.vsm = new SoundManager(this);
		
		btnJogar = (Button) findViewById(R.id.btnjogar);
		btnComoJogar = (Button) findViewById(R.id.btncomojogar);
		btnGooglePlay = (Button) findViewById(R.id.btngoogleplay);
		
		btnJogar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(TelaEntradaActivity.this, TelaNiveisActivity.class));
			}
		});
		
		btnComoJogar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(TelaEntradaActivity.this, ComoJogarActivity.class));
			}
		});
		
		btnGooglePlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mGooglePlay = true;
				btnGooglePlay.setEnabled(false);
			}
		});
	}
}
