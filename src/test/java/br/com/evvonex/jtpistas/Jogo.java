package br.com.evvonex.jtpistas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the app as a player does: taps views, waits for what the app's own threads post back to
 * the UI thread, and opens the screens that the app starts.
 */
class Jogo {

	/**
	 * Taps a view, then waits for every thread that the tap started, and for the threads that
	 * their posted work starts, running what they post back to the UI thread.
	 */
	static void tocar(View v) throws InterruptedException {
		Set<Thread> antes = Thread.getAllStackTraces().keySet();
		v.performClick();
		boolean novas = true;
		while (novas) {
			novas = false;
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				if (!antes.contains(t) && t.getName().startsWith("Thread-") && t.isAlive()) {
					t.join(5000);
					novas = true;
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The next screen that the activity started. */
	static Intent proximaTela(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	static <T extends Activity> T abrir(Class<T> tela, Intent intent) {
		assertTrue(intent.getComponent().getClassName().equals(tela.getName()));
		return Robolectric.buildActivity(tela, intent).setup().get();
	}

	/** From the levels screen, taps the current level and opens the game. */
	static TelaJogarActivity abrirJogo() throws InterruptedException {
		TelaNiveisActivity niveis = Robolectric.setupActivity(TelaNiveisActivity.class);
		int[] botoes = {R.id.btnnivel1, R.id.btnnivel2, R.id.btnnivel3, R.id.btnnivel4, R.id.btnnivel5, R.id.btnnivel6};
		for (int id : botoes) {
			if (niveis.findViewById(id).isEnabled()) {
				tocar(niveis.findViewById(id));
			}
		}
		return abrir(TelaJogarActivity.class, proximaTela(niveis));
	}

	/** Types the word on the visible letter keys. */
	static void digitar(Activity jogo, String palavra) {
		int[] teclas = {R.id.btntecla1, R.id.btntecla2, R.id.btntecla3, R.id.btntecla4, R.id.btntecla5,
				R.id.btntecla6, R.id.btntecla7, R.id.btntecla8, R.id.btntecla9, R.id.btntecla10, R.id.btntecla11,
				R.id.btntecla12, R.id.btntecla13, R.id.btntecla14, R.id.btntecla15, R.id.btntecla16};
		for (char letra : palavra.toCharArray()) {
			for (int id : teclas) {
				Button tecla = (Button) jogo.findViewById(id);
				if (tecla.getVisibility() == View.VISIBLE && tecla.getText().charAt(0) == letra) {
					tecla.performClick();
					break;
				}
			}
		}
	}

	/** Types the word, taps OK and returns the message of the dialog it opened. */
	static String responder(TelaJogarActivity jogo, String palavra) throws InterruptedException {
		digitar(jogo, palavra);
		tocar(jogo.findViewById(R.id.btnok));
		return texto(ShadowDialog.getLatestDialog(), R.id.dialogMessageok);
	}

	/** Taps the button of the open dialog. */
	static void confirmar(int botao) {
		Dialog dialogo = ShadowDialog.getLatestDialog();
		dialogo.findViewById(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The scoreboard database, opened as the screens open it. */
	static DataBaseHelperPlacar placar() throws Exception {
		DataBaseHelperPlacar placar = new DataBaseHelperPlacar(RuntimeEnvironment.getApplication());
		placar.CriarDataBase();
		placar.abrirDataBase();
		return placar;
	}

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String texto(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}
}
