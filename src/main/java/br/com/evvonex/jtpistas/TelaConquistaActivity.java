/*
 * A one-message screen. onCreate copies the static text into its view once, and the exit button
 * only finishes the activity, returning to the screen beneath it.
 */
package br.com.evvonex.jtpistas;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the level change that TelaJogarActivity left in strInformacaoNivel.
 */
public class TelaConquistaActivity extends Activity {
	
	private Button btnSair;
	private TextView txtInformacaoNivel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tela_conquista);
		
		btnSair = (Button) findViewById(R.id.botaosair);
		txtInformacaoNivel = (TextView) findViewById(R.id.txtinformacaonivel);
		// Read once at creation, so the text must be set before this screen starts; a later change
		// is not shown.
		txtInformacaoNivel.setText(TelaJogarActivity.strInformacaoNivel);
		
		btnSair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
