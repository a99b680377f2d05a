/*
 * Shows the how-to-play text on a full-screen, portrait-only screen and lets the user leave only
 * through its close button. onCreate prepares and opens the database helper, fills the text view
 * from selecionaComoJogar, and wires the close button to a confirmation dialog. The Back key is
 * intercepted and only plays a sound and shows a hint toast. Confirming the dialog goes through
 * dialogOk, which finishes the activity for codes 1 to 3. onDestroy closes the helper's query
 * object.
 */
package br.com.evvonex.jtpistas;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ComoJogarActivity extends Activity {

	/**
	 * This is built during field initialisation with this activity as its context. Its database is
	 * created and opened in onCreate, and onDestroy closes its dbQuery.
	 */
	private DataBaseHelper db = new DataBaseHelper(this);
	/**
	 * This is passed to selecionaComoJogar when the rules text is loaded.
	 */
	private ComoJogarPojo cjp = new ComoJogarPojo();
	
	private Button btnClose;
	private TextView txtRegrasJogo;
	private TranslateAnimation trans;
	private CustomDialog customizeDialog = null;
	private CustomDialogOk customizeDialogok = null;
	final Context context = this;
	final Context contextok = this;
	private Button okButton;
	private Button cancelButton;
	/**
	 * This field is static and not assigned in this class. avisoSairTela calls playSound(2) on it,
	 * so it must hold an instance before Back is pressed.
	 */
	public static SoundManager vsm;
	private RelativeLayout janelaDialog;
	
	private ProgressDialog progressDialog = null;
	private Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so the title bar is removed
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setRequestedOrientation
		(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_como_jogar);
		
		// An IOException from CriarDataBase is only printed, and abrirDataBase still runs
		// afterwards.
		try {
			db.CriarDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		db.abrirDataBase();
		
		btnClose = (Button)findViewById(R.id.botaosair);
		txtRegrasJogo = (TextView)findViewById(R.id.txtcomojogar);
		txtRegrasJogo.setText("");
		txtRegrasJogo.setText(db.selecionaComoJogar(cjp));
		btnClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Moves the button by 3 pixels across and up over 100 ms as press feedback.
				trans = new TranslateAnimation(0.0f, 3.0f, 3.0f, 0.0f);
		        trans.setDuration(100);
		        btnClose.startAnimation(trans);
		        
		        // The background thread only posts back to the UI thread, which builds the
		        // confirmation dialog with code 3.
		        Thread thread = new Thread() {
					
					public void run() {
						try {
						
						runOnUiThread(new Runnable() {
								
							public void run() {
								dialogJogo("Jogo das 3 Pistas", "Deseja sair desta tela?",
										"Sim","Não", 3);
							}
						});
						
					} catch (Exception e){
						Log.e("pescussion", e.getLocalizedMessage(), e);
					}
				}
			};
			
			//Inicia a thread
			thread.start();
		}
	});
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.como_jogar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        
        // Only the first Back press (repeat count 0) is answered with the hint. Held repeats and
        // other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	
        	avisoSairTela();
        	
        } else {
        	
        	return super.onKeyDown(keyCode, event);
        }
        
        // Returning true consumes the event, so Back never closes this screen.
        return true;
    }
	
	private void avisoSairTela(){ 

    	runOnUiThread(new Runnable() {																										
    												public void run() {
    								    				
    								    				vsm.playSound(2);
    								    				Toast.makeText(ComoJogarActivity.this, 
    								    						"Utilize a tecla SAIR para sair da tela", 
    			    						                    Toast.LENGTH_LONG).show();
    								    			}
    								    		});
    }
	
	/**
	 * Builds a CustomDialog with the given title, message and button captions. Cancel only
	 * dismisses it, while OK dismisses it and passes intDialogGlobal to dialogOk. Both buttons are
	 * looked up in the dialog's own layout, so that layout must contain OkButton and CancelButton.
	 */
	private void dialogJogo(String Titulo, String Mensagem, String msgOk,
			String msgCancel, final int intDialogGlobal) {
		
		customizeDialog = new CustomDialog(context);
		customizeDialog.setTitle(Titulo);
	    customizeDialog.setMessage(Mensagem);
	    
	    // With this set, Back and outside touches cannot close the dialog, so only its two buttons
	    // can.
	    customizeDialog.setCancelable(false);
	    
	    okButton = (Button)customizeDialog.findViewById(R.id.OkButton);
	    cancelButton = (Button)customizeDialog.findViewById(R.id.CancelButton);
	    
	    okButton.setText(msgOk);
	    cancelButton.setText(msgCancel);
	    
	    janelaDialog = (RelativeLayout)customizeDialog.findViewById(R.id.janeladialog);
	    
	    cancelButton.setOnClickListener(new View.OnClickListener() {
			
		  	@Override
		       public void onClick(View v) {
			   trans = new TranslateAnimation(0.0f, 3.0f, 3.0f, 0.0f);
			   trans.setDuration(100);
			   cancelButton.startAnimation(trans);
			   customizeDialog.dismiss();
		     }
	    });
	    
	    okButton.setOnClickListener(new View.OnClickListener() {
			
		   @Override
		   public void onClick(View v) {
			   trans = new TranslateAnimation(0.0f, 3.0f, 3.0f, 0.0f);
			   trans.setDuration(100);
			   okButton.startAnimation(trans);
			   // This handler already runs on the UI thread, so runOnUiThread runs dialogOk at
			   // once, before the dismiss below.
			   runOnUiThread(new Runnable() {
															
			   public void run() {
																
				   dialogOk(intDialogGlobal);
			   }
		       });
			   customizeDialog.dismiss();
		    }
		});
	    
	    customizeDialog.show();
    }
	
	/**
	 * Codes 1, 2 and 3 finish the activity, and any other code leaves it open.
	 */
	private void dialogOk(int intDialog) {
		switch(intDialog) {
		
		case 1:
			finish();
			break;
		case 2:
			finish();
			break;
		case 3:
			finish();
			break;
		}
	}
	
	@Override
    public void onDestroy() {
    	//Desliga o Banco de dados
		db.dbQuery.close();
		finish();
    	super.onDestroy();
    }
}
