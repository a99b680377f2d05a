/*
 * Checks the rules screen: its text, the back key refusing to leave with a toast and the warning
 * sound, and the exit button asking for confirmation before it finishes.
 */
package br.com.evvonex.jtpistas;

import static br.com.evvonex.jtpistas.Jogo.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ComoJogarActivityTest {

	@Test
	public void regrasSairPerguntaEVoltarAvisaComSom() throws Exception {
		// The launcher is created first because its onCreate sets ComoJogarActivity.vsm, the
		// SoundManager that the back key plays.
		Robolectric.setupActivity(TelaEntradaActivity.class);
		ComoJogarActivity regras = Robolectric.setupActivity(ComoJogarActivity.class);
		assertTrue(texto(regras, R.id.txtcomojogar).startsWith("Cada pergunta tem até três pistas"));

		regras.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Utilize a tecla SAIR para sair da tela", ShadowToast.getTextOfLatestToast());
		// mSoundPool is private, so reflection reaches the pool to ask its shadow whether the
		// aviso resource was played.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) pool.get(ComoJogarActivity.vsm)).wasResourcePlayed(R.raw.aviso));
		assertFalse(regras.isFinishing());

		tocar(regras.findViewById(R.id.botaosair));
		assertEquals("Deseja sair desta tela?", texto(ShadowDialog.getLatestDialog(), R.id.dialogMessage));
		// Cancel only closes the dialog; a second tap and then OK are needed to finish.
		confirmar(R.id.CancelButton);
		assertFalse(regras.isFinishing());
		tocar(regras.findViewById(R.id.botaosair));
		confirmar(R.id.OkButton);
		assertTrue(regras.isFinishing());
	}
}
