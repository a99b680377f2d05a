/*
 * Robolectric tests that open the level screen and check which level buttons are enabled, the
 * percentage texts and level images it shows, and what touching level one or the exit button does,
 * together with the AdBuddiz display count and the ad flag read back from the database.
 */
package br.com.evvonex.jtpistas;

import static br.com.evvonex.jtpistas.Jogo.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelaNiveisActivityTest {

	private static int imagem(TelaNiveisActivity niveis, int id) {
		// Gives the drawable resource id that the ImageView's current image was created from, via
		// its Robolectric shadow, so tests can compare it with R.drawable ids.
		return shadowOf(((ImageView) niveis.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Reads the stored ad flag with the helper's calls in this order: create and open the
	 * database, fill an AdMobPojo, then return its value.
	 */
	private static String admob() throws Exception {
		DataBaseHelper db = new DataBaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
		db.CriarDataBase();
		db.abrirDataBase();
		AdMobPojo adp = new AdMobPojo();
		db.selAdMob(adp);
		return db.retAdMob(adp);
	}

	@Test
	public void jogoNovoLiberaSoONivelUmEAbreOJogo() throws Exception {
		// The display count is static and not reset between tests, so checks compare it with this
		// starting value instead of a fixed number.
		int anuncios = AdBuddiz.anunciosMostrados;
		TelaNiveisActivity niveis = Robolectric.setupActivity(TelaNiveisActivity.class);
		assertEquals(anuncios + 1, AdBuddiz.anunciosMostrados);
		assertTrue(niveis.findViewById(R.id.btnnivel1).isEnabled());
		assertFalse(niveis.findViewById(R.id.btnnivel2).isEnabled());
		assertFalse(niveis.findViewById(R.id.btnnivel6).isEnabled());
		assertEquals("0%", texto(niveis, R.id.textoporcentonivel1));
		assertEquals(R.drawable.level01openmax, imagem(niveis, R.id.imglevel1));
		assertEquals(R.drawable.level02closedmax, imagem(niveis, R.id.imglevel2));
		assertEquals(R.drawable.level06closedmax, imagem(niveis, R.id.imglevel6));

		tocar(niveis.findViewById(R.id.btnnivel1));
		abrir(TelaJogarActivity.class, proximaTela(niveis));
		assertTrue(niveis.isFinishing());
		// Opening the game from level one leaves the flag at "S", which the second screen below
		// depends on.
		assertEquals("S", admob());

		// com o anuncio em "S" o AdBuddiz nao aparece, e SAIR volta o valor para "N"
		TelaNiveisActivity denovo = Robolectric.setupActivity(TelaNiveisActivity.class);
		assertEquals(anuncios + 1, AdBuddiz.anunciosMostrados);
		tocar(denovo.findViewById(R.id.botaosair));
		assertTrue(denovo.isFinishing());
		assertEquals("N", admob());
	}

	@Test
	public void niveisAnterioresCompletosEPorcentagemDoAtual() throws Exception {
		DataBaseHelperPlacar placar = placar();
		// With the stored level at 5 and a play count of 2 for level 5, only button five stays
		// enabled and level five shows 40%.
		placar.upGenericJogo("nivel", "estadonivel", 5);
		placar.upGenericDadosJogo("quantjogado", 2, 5);
		TelaNiveisActivity niveis = Robolectric.setupActivity(TelaNiveisActivity.class);
		assertTrue(niveis.findViewById(R.id.btnnivel5).isEnabled());
		assertFalse(niveis.findViewById(R.id.btnnivel4).isEnabled());
		// Level four, already passed, is disabled yet reports 100% and its closed image.
		assertEquals("100%", texto(niveis, R.id.textoporcentonivel4));
		assertEquals("40%", texto(niveis, R.id.textoporcentonivel5));
		assertEquals(R.drawable.level05open, imagem(niveis, R.id.imglevel5));
		assertEquals(R.drawable.level04closedmax, imagem(niveis, R.id.imglevel4));
	}
}
