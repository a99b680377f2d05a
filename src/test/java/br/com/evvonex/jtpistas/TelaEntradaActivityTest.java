/*
 * Checks that the launcher prepares the warning sound, starts the levels and rules screens from
 * its buttons, and sets the Play Games flag.
 */
package br.com.evvonex.jtpistas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelaEntradaActivityTest {

	@Test
	public void lancadorAbreNiveisERegrasELigaPlayGames() {
		TelaEntradaActivity entrada = Robolectric.setupActivity(TelaEntradaActivity.class);
		assertTrue(ComoJogarActivity.vsm != null);

		entrada.findViewById(R.id.btnjogar).performClick();
		Intent niveis = shadowOf(entrada).getNextStartedActivity();
		assertEquals(TelaNiveisActivity.class.getName(), niveis.getComponent().getClassName());
		// Each started intent is also built into its activity, so a crash while either screen sets
		// up fails the test.
		Robolectric.buildActivity(TelaNiveisActivity.class, niveis).setup();

		entrada.findViewById(R.id.btncomojogar).performClick();
		Intent regras = shadowOf(entrada).getNextStartedActivity();
		assertEquals(ComoJogarActivity.class.getName(), regras.getComponent().getClassName());
		Robolectric.buildActivity(ComoJogarActivity.class, regras).setup();

		// The flag is static, so it is cleared first; the assertion then shows that the click set
		// it.
		TelaEntradaActivity.mGooglePlay = false;
		entrada.findViewById(R.id.btngoogleplay).performClick();
		assertTrue(TelaEntradaActivity.mGooglePlay);
	}
}
