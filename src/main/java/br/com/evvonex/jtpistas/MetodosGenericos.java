package br.com.evvonex.jtpistas;

import android.text.Editable;
import android.widget.EditText;

/**
 * Typing helpers for the on-screen letter keys.
 */
public class MetodosGenericos {
	
	//escreve a letra da tecla no fim do campo
	public void RetornaTecla_Edit(EditText edit, String tecla) {
		edit.append(tecla);
	}
	
	//apaga a ultima letra do campo; um campo vazio fica como esta
	public void Backspace(EditText edit) {
		Editable texto = edit.getText();
		if (texto.length() > 0) {
			texto.delete(texto.length() - 1, texto.length());
		}
	}
}
