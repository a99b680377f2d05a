package br.com.evvonex.jtpistas;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message replaces the one still on screen instead of queueing
 * behind it.
 */
public class ToastManager {
	
	private static Toast toastAtual;
	
	public static void show(Context contexto, String mensagem, int duracao) {
		if (toastAtual != null) {
			toastAtual.cancel();
		}
		toastAtual = Toast.makeText(contexto, mensagem, duracao);
		toastAtual.show();
	}
}
