/*
 * Shows the clues already revealed on the game screen, read from static fields of
 * TelaJogarActivity, and closes only through its button. Each clue flag decides whether its text
 * is copied, uppercased, into one of three labels. The close button plays a short shift animation
 * and then finishes the activity from a background thread that posts back to the UI thread. The
 * back key is swallowed and answered with a toast.
 */
package br.com.evvonex.jtpistas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class TelaPistasActivity extends Activity {
	
	// declaração das variaveis globais
	private Button btnSair;
	private TextView txtPistaUm;
	private TextView txtPistaDois;
	private TextView txtPistaTres;
	private TranslateAnimation trans;	
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView below, since Android rejects
		// it once the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(1024);
		getWindow().clearFlags(2048);
		getWindow().addFlags(128);

		setContentView(R.layout.activity_tela_pistas);
		
	    // Touches outside the window do not close it, so the button is the only way out.
	    setFinishOnTouchOutside(false);
	    
		btnSair = (Button) findViewById(R.id.botaosair);
		txtPistaUm = (TextView) findViewById(R.id.txtPistaUm);
		txtPistaDois = (TextView) findViewById(R.id.txtPistaDois);
		txtPistaTres = (TextView) findViewById(R.id.txtPistaTres);
		
		btnSair.setOnClickListener(
			new View.OnClickListener(){				
				public void onClick(View v){
					
					// Shifts the button from x 0, y 3 to x 3, y 0 in pixels over 100 ms; a new
					// animation is built on every click.
					trans = new TranslateAnimation(0,3,3,0);
					// tempo de duração da animação
					trans.setDuration(100);				
					btnSair.startAnimation(trans);

					// finish() is posted to the UI thread from a worker thread, so it runs after
					// this click handler has returned rather than inside it.
					Thread thr = new Thread(){
						
						public void run(){
							try{
								
								runOnUiThread(new Runnable(){
									public void run(){																				
										finish();
									}
								});				
							}catch(Exception e){
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}														
						}
					};					
					// chamada da thread
					thr.start();
				}				
			}			
		);		
		// A true flag requires the matching strPista field to be non-null, since toString() is
		// called on it; labels whose flag is false keep their layout text.
		if(TelaJogarActivity.bPistaUm){
			txtPistaUm.setText(TelaJogarActivity.strPista1.toString().toUpperCase());
		}
		if(TelaJogarActivity.bPistaDois){
			txtPistaDois.setText(TelaJogarActivity.strPista2.toString().toUpperCase());
		}
		if(TelaJogarActivity.bPistaTres){
			txtPistaTres.setText(TelaJogarActivity.strPista3.toString().toUpperCase());
		}
	}	
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only the first back event of a press shows the notice and is consumed; repeated events
        // and other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)){
        	// abre tela do aviso para sair da tela
        	avisoSairTela();
        	return(true);
        }
        return(super.onKeyDown(keyCode, event));
    }
    
    private void avisoSairTela(){
    	runOnUiThread(
		   	     new Runnable(){
		   	           public void run(){		   	
		   	        	   avisoJogo("Utilize o botão FECHAR para sair da tela");
		   	           }
	   	}); 
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();	
	}
	
    private void avisoJogo(String mensagem) {
    	
    	final String strMensagem = mensagem;
    	
        runOnUiThread(new Runnable(){
            public void run(){
        		ToastManager.show(TelaPistasActivity.this, strMensagem, Toast.LENGTH_LONG);
            }
        });
    }
}
