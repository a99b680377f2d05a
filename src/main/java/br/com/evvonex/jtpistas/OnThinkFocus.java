package br.com.evvonex.jtpistas;

import android.view.View;

/**
 * Told when an answer field gains or loses focus, so the letter keys can type into it.
 */
public interface OnThinkFocus {
	
	void onThinkFocus(View v, boolean hasFocus);
}
