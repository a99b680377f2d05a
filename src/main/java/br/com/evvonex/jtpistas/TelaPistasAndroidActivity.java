/*
 * Lets the player pick an answer from three choices shown beside the revealed clues, then writes
 * that choice back to the game screen on close. The clue texts, the real answer and two false
 * answers all come from static fields of TelaJogarActivity, and sorteioCampoResposta picks one of
 * six orders for the answers. Closing posts selecionadoResposta and then finish to the UI thread,
 * so the choice is copied into TelaJogarActivity.edtResposta before the activity ends. The back
 * key only shows a toast.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class TelaPistasAndroidActivity extends Activity {
	
	// declaração das variaveis globais
	private Button btnSair;
	private TextView txtPistaUm;
	private TextView txtPistaDois;
	private TextView txtPistaTres;
	/**
	 * Read only when closing, to find which of the three radio buttons holds the chosen answer.
	 */
	private RadioGroup rgSeleciona;
	private RadioButton RBResposta1;
	private RadioButton RBResposta2;
	private RadioButton RBResposta3;
	private TranslateAnimation trans;	

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(1024);
		getWindow().clearFlags(2048);
		getWindow().addFlags(128);

		setContentView(R.layout.activity_tela_pistasandroid);
		
	    // Touches outside the window do not close it, so the button is the only exit and the only
	    // path that sends an answer.
	    setFinishOnTouchOutside(false);
					    
		btnSair = (Button) findViewById(R.id.botaosair);
		RBResposta1 = (RadioButton) findViewById(R.id.rbResposta1);
		RBResposta2 = (RadioButton) findViewById(R.id.rbResposta2);
		RBResposta3 = (RadioButton) findViewById(R.id.rbResposta3);
		
		txtPistaUm = (TextView) findViewById(R.id.txtPista1);
		txtPistaDois = (TextView) findViewById(R.id.txtPista2);
		txtPistaTres = (TextView) findViewById(R.id.txtPista3);		
		rgSeleciona = (RadioGroup) findViewById(R.id.rgSeleciona);
		
		btnSair.setOnClickListener(
			new View.OnClickListener(){				
				public void onClick(View v){
					
					// Shifts the button from x 0, y 3 to x 3, y 0 in pixels over 100 ms; a new
					// animation is built on every click.
					trans = new TranslateAnimation(0,3,3,0);
					// tempo de duração da animação
					trans.setDuration(100);				
					btnSair.startAnimation(trans);

					Thread thr = new Thread(){
						
						public void run(){
							try{
								
								// The checked answer is read and copied before finish() in the
								// same runnable, so the order of these two calls matters.
								runOnUiThread(new Runnable(){
									public void run(){											
										// seleciona resposta										
										selecionadoResposta();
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
		
		// Each clue gets a two-digit prefix, for example "01 - " before clue one; a true flag
		// requires the matching string to be non-null.
		if(TelaJogarActivity.bPistaUm){
			txtPistaUm.setText("01 - "+ TelaJogarActivity.strPista1.toString().toUpperCase());
		}
		if(TelaJogarActivity.bPistaDois){
			txtPistaDois.setText("02 - "+ TelaJogarActivity.strPista2.toString().toUpperCase());
		}
		if(TelaJogarActivity.bPistaTres){
			txtPistaTres.setText("03 - "+ TelaJogarActivity.strPista3.toString().toUpperCase());
		}
		
		// The six cases are the six orders of the real answer and the two false ones, so the real
		// answer lands in each slot in two cases: first in 1 and 5, second in 3 and 4, third in 2
		// and 6. All three answer strings must be non-null.
		switch(sorteioCampoResposta()){
	
		case 1:
			// respotas
			RBResposta1.setText(TelaJogarActivity.strResposta.toString().toUpperCase());
			RBResposta2.setText(TelaJogarActivity.strRespFalsa1.toString().toUpperCase());
			RBResposta3.setText(TelaJogarActivity.strRespFalsa2.toString().toUpperCase());
			
			break;
			
		case 2:
			// respotas
			RBResposta1.setText(TelaJogarActivity.strRespFalsa2.toString().toUpperCase());
			RBResposta2.setText(TelaJogarActivity.strRespFalsa1.toString().toUpperCase());
			RBResposta3.setText(TelaJogarActivity.strResposta.toString().toUpperCase());
			
			break;
			
		case 3:
			// respotas
			RBResposta1.setText(TelaJogarActivity.strRespFalsa1.toString().toUpperCase());
			RBResposta2.setText(TelaJogarActivity.strResposta.toString().toUpperCase());
			RBResposta3.setText(TelaJogarActivity.strRespFalsa2.toString().toUpperCase());
			
			break;
			
		case 4:
			// respotas
			RBResposta1.setText(TelaJogarActivity.strRespFalsa2.toString().toUpperCase());
			RBResposta2.setText(TelaJogarActivity.strResposta.toString().toUpperCase());
			RBResposta3.setText(TelaJogarActivity.strRespFalsa1.toString().toUpperCase());
			
			break;
			
		case 5:
			// respotas
			RBResposta1.setText(TelaJogarActivity.strResposta.toString().toUpperCase());
			RBResposta2.setText(TelaJogarActivity.strRespFalsa2.toString().toUpperCase());
			RBResposta3.setText(TelaJogarActivity.strRespFalsa1.toString().toUpperCase());
			
			break;
			
		case 6:
			// respotas
			RBResposta1.setText(TelaJogarActivity.strRespFalsa1.toString().toUpperCase());
			RBResposta2.setText(TelaJogarActivity.strRespFalsa2.toString().toUpperCase());
			RBResposta3.setText(TelaJogarActivity.strResposta.toString().toUpperCase());
			
			break;	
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
        		ToastManager.show(TelaPistasAndroidActivity.this, strMensagem, Toast.LENGTH_LONG);
            }
        });
    }
    
    /**
     * Returns 1 to 6 with equal odds. Math.random() lies in [0,1), so 1 + r*6 lies in [1,7) and
     * the cast truncates; for example, r = 0.5 gives 4.0 and then 4.
     */
    private int sorteioCampoResposta(){
		int intRespostaCampo, intSorteioResp;
		intSorteioResp = (int) (1+Math.random()*6);		
    		intRespostaCampo = intSorteioResp;
    	return intRespostaCampo;    	
    }
    /**
     * Copies the uppercased text of the checked radio button into the game screen's answer field.
     * When nothing is checked, the returned id is -1, matches none of the three, and the field is
     * left unchanged.
     */
    private void selecionadoResposta(){
    	int curChecked = rgSeleciona.getCheckedRadioButtonId();
    	if(curChecked ==  R.id.rbResposta1){
    		// envia valor
    		TelaJogarActivity.edtResposta.setText(RBResposta1.getText());
    	}else if(curChecked == R.id.rbResposta2){
    		// envia valor
    		TelaJogarActivity.edtResposta.setText(RBResposta2.getText());
    	}else if(curChecked == R.id.rbResposta3){
    		// envia valor
    		TelaJogarActivity.edtResposta.setText(RBResposta3.getText());
    	}    		
    } 
}
