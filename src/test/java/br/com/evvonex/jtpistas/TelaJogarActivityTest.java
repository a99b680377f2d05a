/*
 * Plays the game screen through the Jogo helpers and checks scoring, clues, lives, paid helps,
 * level changes and leaving. Each test opens the game from the levels screen and reads the current
 * answer from TelaJogarActivity.strResposta. It then reads the scoreboard through
 * DataBaseHelperPlacar to see what was saved. A right answer earns less the later the clue: 10, 9
 * and 8 points with 3, 2 and 1 coins. A level change adds 100 points and 5 coins.
 */
package br.com.evvonex.jtpistas;

import static br.com.evvonex.jtpistas.Jogo.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.applovin.adview.AppLovinInterstitialAd;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TelaJogarActivityTest {

	/**
	 * The sixteen letter keys, in the order used to gather the letters on offer.
	 */
	private static final int[] TECLAS = {R.id.btntecla1, R.id.btntecla2, R.id.btntecla3, R.id.btntecla4,
			R.id.btntecla5, R.id.btntecla6, R.id.btntecla7, R.id.btntecla8, R.id.btntecla9, R.id.btntecla10,
			R.id.btntecla11, R.id.btntecla12, R.id.btntecla13, R.id.btntecla14, R.id.btntecla15, R.id.btntecla16};

	/**
	 * Upper case because the keys and the shown clues are compared in upper case.
	 */
	private static String resposta() {
		return TelaJogarActivity.strResposta.toUpperCase();
	}

	@Test
	public void perguntaLegivelTeclasDigitamEApagam() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		String resposta = resposta();
		// Two to fifteen letters, accented ones included. Because answers have at least two
		// letters, other tests can type a single letter as a sure wrong answer.
		assertTrue(resposta.matches("[A-ZÁÂÃÉÊÍÓÔÕÚÇ]{2,15}"));
		assertEquals(TelaJogarActivity.strPista1.toUpperCase(), texto(jogo, R.id.txtpista1));
		assertTrue(TelaJogarActivity.strPista1.matches("[\\p{L} ,.!?-]+ [\\p{L} ,.!?-]+"));
		StringBuilder teclas = new StringBuilder();
		for (int id : TECLAS) {
			teclas.append(texto(jogo, id));
		}
		// Each letter must be found among the keys and is then removed, so a letter that repeats
		// in the answer needs as many keys. For example, an answer with two A needs two keys
		// showing A.
		for (char letra : resposta.toCharArray()) {
			int i = teclas.indexOf(String.valueOf(letra));
			assertTrue(i >= 0);
			teclas.deleteCharAt(i);
		}

		jogo.findViewById(R.id.bt_delete).performClick();
		assertEquals("", texto(jogo, R.id.editresposta));
		jogo.findViewById(R.id.btntecla5).performClick();
		assertEquals(texto(jogo, R.id.btntecla5), texto(jogo, R.id.editresposta));
		// A typed key hides itself, so each key can type only once.
		assertEquals(View.INVISIBLE, jogo.findViewById(R.id.btntecla5).getVisibility());
		jogo.findViewById(R.id.btntecla2).performClick();
		// Delete removes the last letter and shows its key again; the earlier key stays hidden.
		jogo.findViewById(R.id.bt_delete).performClick();
		assertEquals(texto(jogo, R.id.btntecla5), texto(jogo, R.id.editresposta));
		assertEquals(View.VISIBLE, jogo.findViewById(R.id.btntecla2).getVisibility());
		assertEquals(View.INVISIBLE, jogo.findViewById(R.id.btntecla5).getVisibility());
	}

	@Test
	public void okVazioAvisa() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		// An empty entry gets a toast instead of the result dialog that a typed answer opens.
		tocar(jogo.findViewById(R.id.btnok));
		assertEquals("Você precisa escrever a palavra.", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialogOk);
	}

	@Test
	public void pontosEMoedasPorPistaSalvosEMostradosAoVoltar() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		// A right answer at the first clue gives 10 points and 3 coins, and one of the five
		// questions is done.
		assertEquals("Parabéns! Resposta correta. ", responder(jogo, resposta()));
		confirmar(R.id.OkButtonok);
		assertEquals("10", texto(jogo, R.id.txestrelas));
		assertEquals("3", texto(jogo, R.id.txtptmoedas));
		assertEquals("1/5", texto(jogo, R.id.txtniveis));

		// errar na primeira pista leva a segunda, que vale 9 pontos e 2 moedas
		String antes = resposta();
		// A single letter cannot match, as answers are at least two letters long.
		digitar(jogo, resposta().substring(0, 1));
		tocar(jogo.findViewById(R.id.btnok));
		assertEquals("Que pena! Resposta errada. Tente novamente.", ShadowToast.getTextOfLatestToast());
		assertEquals(TelaJogarActivity.strPista2.toUpperCase(), texto(jogo, R.id.txtpista1));
		assertEquals("", texto(jogo, R.id.editresposta));
		responder(jogo, antes);
		confirmar(R.id.OkButtonok);
		// 19 = 10 + 9 for the answer at the second clue.
		assertEquals("19", texto(jogo, R.id.txestrelas));

		// o botao de proxima pista leva a terceira, que vale 8 pontos e 1 moeda
		tocar(jogo.findViewById(R.id.btnpriximapista));
		// A new question starts on its first clue, so two taps reach the third.
		tocar(jogo.findViewById(R.id.btnpriximapista));
		assertEquals("Terceira pista", texto(jogo, R.id.txtpistas));
		assertEquals(TelaJogarActivity.strPista3.toUpperCase(), texto(jogo, R.id.txtpista1));
		responder(jogo, resposta());
		confirmar(R.id.OkButtonok);
		// 27 = 19 + 8 points, and 6 = 3 + 2 + 1 coins.
		assertEquals("27", texto(jogo, R.id.txestrelas));
		assertEquals("6", texto(jogo, R.id.txtptmoedas));
		// Finishing the screen and then reading through a new helper shows that the totals were
		// written to placarjogo.db, not only to the views.
		jogo.finish();

		PontosJogoPojo pontos = new PontosJogoPojo();
		placar().pontosJogo(pontos);
		assertEquals(27, pontos.getPonto());
		assertEquals(6, pontos.getMoedas());
		TelaJogarActivity denovo = abrirJogo();
		assertEquals("27", texto(denovo, R.id.txestrelas));
		assertEquals("6", texto(denovo, R.id.txtptmoedas));
		assertEquals("3/5", texto(denovo, R.id.txtniveis));
	}

	@Test
	public void semVidasOJogoAcabaEZeraOPlacar() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		responder(jogo, resposta());
		// A first right answer puts 10 points on the board, so the reset to 0 at the end can be
		// seen.
		confirmar(R.id.OkButtonok);
		for (int vida = 2; vida >= 0; vida--) {
			String certa = resposta();
			// Two wrong tries use up the first and second clues. The third wrong try ends the
			// question, shows the answer and costs a life.
			for (int pista = 1; pista <= 2; pista++) {
				digitar(jogo, certa.substring(1, 2));
				tocar(jogo.findViewById(R.id.btnok));
			}
			assertEquals("Você errou a resposta era: " + certa, responder(jogo, certa.substring(1, 2)));
			DadosJogoPojo dados = new DadosJogoPojo();
			placar().dadosJogo(dados, 1);
			// Lives go 2, 1, 0 across the three rounds.
			assertEquals(vida, dados.getVidas());
			confirmar(R.id.OkButtonok);
		}
		assertEquals("Atenção! Acabaram suas vidas.", ShadowToast.getTextOfLatestToast());
		assertFalse(jogo.findViewById(R.id.btntecla1).isEnabled());
		// With no lives left the keys are disabled, but the screen stays open for a while.
		assertFalse(jogo.isFinishing());

		// Advancing the main looper by 4.5 s runs the delayed close. Afterwards the points are 0,
		// and level 1 is back to 3 lives with nothing answered.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
		assertTrue(jogo.isFinishing());
		PontosJogoPojo pontos = new PontosJogoPojo();
		DadosJogoPojo dados = new DadosJogoPojo();
		DataBaseHelperPlacar placar = placar();
		placar.pontosJogo(pontos);
		placar.dadosJogo(dados, 1);
		assertEquals(0, pontos.getPonto());
		assertEquals(3, dados.getVidas());
		assertEquals(0, dados.getQuantjogado());
	}

	@Test
	public void listaDePistasMostraAsPistasVistas() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		// One next-clue tap means two clues were seen, so the list shows those two and '-' for the
		// third.
		tocar(jogo.findViewById(R.id.btnpriximapista));
		tocar(jogo.findViewById(R.id.bt_abaixo));
		TelaPistasActivity pistas = abrir(TelaPistasActivity.class, proximaTela(jogo));
		assertEquals(TelaJogarActivity.strPista1.toUpperCase(), texto(pistas, R.id.txtPistaUm));
		assertEquals(TelaJogarActivity.strPista2.toUpperCase(), texto(pistas, R.id.txtPistaDois));
		assertEquals("-", texto(pistas, R.id.txtPistaTres));
		tocar(pistas.findViewById(R.id.botaosair));
		assertTrue(pistas.isFinishing());
	}

	@Test
	public void ajudasRecusadasSemMoedas() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		tocar(jogo.findViewById(R.id.bt_fonte));
		// The scoreboard as copied has fewer coins than any help costs: 30 for the letters, 40 for
		// the choice list and 60 to skip.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Atenção! Você precisa de 30 moedas"));
		tocar(jogo.findViewById(R.id.bt_android));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Atenção! Você precisa de 40 moedas"));
		tocar(jogo.findViewById(R.id.btnpular));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Atenção! Você precisa de 60 moedas"));
		assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialogOk);
	}

	@Test
	public void ajudasCompradasUmaVezPorPista() throws Exception {
		// The 200 coins are written before the game opens, so the screen reads them when it is
		// created.
		placar().upGenericLongJogo("pontos", "ponto", "moedas", 0L, 200L);
		TelaJogarActivity jogo = abrirJogo();
		String resposta = resposta();

		tocar(jogo.findViewById(R.id.bt_fonte));
		confirmar(R.id.OkButton);
		// The letters help types the first three letters, or the whole answer if it is shorter;
		// 200 − 30 = 170.
		assertEquals(resposta.substring(0, Math.min(3, resposta.length())), texto(jogo, R.id.editresposta));
		assertEquals("170", texto(jogo, R.id.txtptmoedas));
		tocar(jogo.findViewById(R.id.bt_fonte));
		assertEquals("Já foi utilizado este recurso nesta pista.", ShadowToast.getTextOfLatestToast());

		tocar(jogo.findViewById(R.id.bt_android));
		confirmar(R.id.OkButton);
		// 170 − 40 = 130, and the choice list opens as its own screen.
		assertEquals("130", texto(jogo, R.id.txtptmoedas));
		TelaPistasAndroidActivity escolha = abrir(TelaPistasAndroidActivity.class, proximaTela(jogo));
		// Only the option equal to the answer is checked, so leaving the screen copies it into the
		// field.
		for (int id : new int[] {R.id.rbResposta1, R.id.rbResposta2, R.id.rbResposta3}) {
			if (texto(escolha, id).equals(resposta)) {
				((RadioButton) escolha.findViewById(id)).setChecked(true);
			}
		}
		tocar(escolha.findViewById(R.id.botaosair));
		assertEquals(resposta, texto(jogo, R.id.editresposta));
		tocar(jogo.findViewById(R.id.btnpular));
		// Skip is also refused on this clue, where other helps were already used.
		assertEquals("Já foi utilizado este recurso nesta pista.", ShadowToast.getTextOfLatestToast());

		tocar(jogo.findViewById(R.id.btnpriximapista));
		// On the next clue, skip is allowed: 130 − 60 = 70. A different question then starts at
		// its first clue, and the stored coins match.
		tocar(jogo.findViewById(R.id.btnpular));
		confirmar(R.id.OkButton);
		assertEquals("70", texto(jogo, R.id.txtptmoedas));
		assertEquals("Primeira pista", texto(jogo, R.id.txtpistas));
		assertNotEquals(resposta, resposta());
		PontosJogoPojo pontos = new PontosJogoPojo();
		placar().pontosJogo(pontos);
		assertEquals(70, pontos.getMoedas());
	}

	@Test
	public void nivelMudaDepoisDoTotalDePerguntasComBonus() throws Exception {
		TelaJogarActivity jogo = abrirJogo();
		// Five right answers at the first clue give 5 × 10 = 50 points and leave the screen open.
		for (int i = 1; i <= 5; i++) {
			responder(jogo, resposta());
			confirmar(R.id.OkButtonok);
		}
		assertEquals("50", texto(jogo, R.id.txestrelas));
		assertFalse(jogo.isFinishing());
		// The next answer ends the level. The screen finishes and opens the level-change screen
		// with the text set in strInformacaoNivel.
		responder(jogo, resposta());
		confirmar(R.id.OkButtonok);
		assertTrue(jogo.isFinishing());
		TelaConquistaActivity conquista = abrir(TelaConquistaActivity.class, proximaTela(jogo));
		assertEquals("Você passou para o nível 02 e obteve um bônus de 100 pontos e 5 moedas.",
				texto(conquista, R.id.txtinformacaonivel));
		conquista.findViewById(R.id.botaosair).performClick();
		assertTrue(conquista.isFinishing());

		PontosJogoPojo pontos = new PontosJogoPojo();
		placar().pontosJogo(pontos);
		// a sexta resposta certa (10 pontos, 3 moedas) conta antes do bonus
		assertEquals(160, pontos.getPonto());
		// 160 = 6 × 10 + 100 points, and 23 = 6 × 3 + 5 coins.
		assertEquals(23, pontos.getMoedas());
		TelaNiveisActivity niveis = Robolectric.setupActivity(TelaNiveisActivity.class);
		// Only the current level's button is enabled, and the finished level shows 100%.
		assertFalse(niveis.findViewById(R.id.btnnivel1).isEnabled());
		assertTrue(niveis.findViewById(R.id.btnnivel2).isEnabled());
		assertEquals("100%", texto(niveis, R.id.textoporcentonivel1));
		assertEquals("0%", texto(niveis, R.id.textoporcentonivel2));
	}

	@Test
	public void nivelSeisVoltaAoUmELiberaTodasAsPerguntas() throws Exception {
		DataBaseHelperPlacar placar = placar();
		// Level 6 with five questions already answered, so the next right answer finishes the last
		// level.
		placar.upGenericJogo("nivel", "estadonivel", 6);
		placar.upGenericJogo("quantidadejogado", "quantjogado", 5);
		TelaJogarActivity jogo = abrirJogo();
		responder(jogo, resposta());
		confirmar(R.id.OkButtonok);
		assertTrue(TelaJogarActivity.strInformacaoNivel.startsWith("Você conquistou o nível 06"));
		NivelJogoPojo nivel = new NivelJogoPojo();
		placar.nivelJogo(nivel);
		// After level 6 the stored level goes back to 1, and every question's ja_foi mark returns
		// to 'N', so all of them can be asked again.
		assertEquals(1, nivel.getEstadonivel());
		DataBaseHelper db = new DataBaseHelper(jogo);
		db.CriarDataBase();
		db.abrirDataBase();
		Cursor usadas = db.dbQuery.rawQuery("SELECT _id FROM pergunta WHERE ja_foi <> 'N'", null);
		assertEquals(0, usadas.getCount());
		usadas.close();
	}

	@Test
	public void voltarEncerraComAnuncioEPlacarVaiAoPlayGames() throws Exception {
		// Set before opening, because the game screen connects to Play Games only when this flag
		// is true.
		TelaEntradaActivity.mGooglePlay = true;
		TelaJogarActivity jogo = abrirJogo();
		responder(jogo, resposta());
		confirmar(R.id.OkButtonok);
		// The leaderboard receives the 10 points of the first answer.
		assertEquals(Long.valueOf(10), Games.Leaderboards.ultimoPlacar(jogo.getString(R.string.leaderboard_placar_do_jogo)));

		tocar(jogo.findViewById(R.id.btnvolta));
		assertEquals("Deseja encerrar o Jogo das 3 Pistas?", texto(ShadowDialog.getLatestDialog(), R.id.dialogMessage));
		confirmar(R.id.CancelButton);
		assertFalse(jogo.isFinishing());
		// The counters of both interstitial classes are summed, so the check holds whichever class
		// shows the ad on leaving.
		int anuncios = InterstitialAd.exibicoes + AppLovinInterstitialAd.exibicoes;
		tocar(jogo.findViewById(R.id.btnvolta));
		confirmar(R.id.OkButton);
		assertTrue(jogo.isFinishing());
		// Confirming finishes the screen and shows exactly one interstitial.
		assertEquals(anuncios + 1, InterstitialAd.exibicoes + AppLovinInterstitialAd.exibicoes);
	}
}
