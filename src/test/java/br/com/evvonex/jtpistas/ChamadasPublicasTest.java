/*
 * Calls public methods of helpers directly under Robolectric, without opening any screen. Each
 * database test runs CriarDataBase and then abrirDataBase before any query, the order the helpers
 * need. The last two tests give three package names with weights 2, 5 and 3 to an imported
 * library. They check its results against the packages that the shadow package manager reports as
 * installed, and against work posted to the main looper.
 */
package br.com.evvonex.jtpistas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;

import com.appbrain.a.z;
import com.appbrain.f.c.b;
import com.appbrain.f.c.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Utilidades.TratarButtonsEnabled;

@RunWith(RobolectricTestRunner.class)
public class ChamadasPublicasTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Returns the first column of the first row, or null when the query found no row. The cursor
	 * is closed here, so callers can pass the query inline.
	 */
	private static String valor(Cursor cursor) {
		cursor.moveToFirst();
		String valor = cursor.getCount() == 0 ? null : cursor.getString(0);
		cursor.close();
		return valor;
	}

	@Test
	public void envelopesSequenciaEJogadoresDoBancoDePerguntas() throws Exception {
		DataBaseHelper db = new DataBaseHelper(app);
		db.CriarDataBase();
		db.abrirDataBase();
		// The copied database holds five sequence rows with sequencia 3, 1, 4, 2, 5, all with
		// ja_foi 'N'. Each entry joins the three named columns with ' - '.
		assertEquals(Arrays.asList("1 - 3 - N", "2 - 1 - N", "3 - 4 - N", "4 - 2 - N", "5 - 5 - N"),
				db.selecionaTodos("sequenciajogo", "_id", "_id", "sequencia", "ja_foi"));

		// One envelope is set through the int variant and one through the string variant. Both
		// read 1, while the untouched envelope1 reads 0.
		db.updateEnvelopeInvisivel("envelope3", 1);
		db.updateEnvelopeInvisivel2("envelope12", "1");
		EnvelopesVisivelPojo evp = new EnvelopesVisivelPojo();
		db.valoresEnvelopes(evp);
		assertEquals(0, db.idEnvelopeVisivel1(evp));
		assertEquals(1, db.idEnvelopeVisivel3(evp));
		assertEquals(1, db.idEnvelopeVisivel12(evp));
		// One call puts both envelopes back to 0. The pojo is refilled because it keeps the old
		// values.
		db.updateEnvelopeVisivel();
		db.valoresEnvelopes(evp);
		assertEquals(0, db.idEnvelopeVisivel3(evp));
		assertEquals(0, db.idEnvelopeVisivel12(evp));

		SequenciaJogoPojo sjp = new SequenciaJogoPojo();
		// Each call moves to the next row, giving 3 and then 1; updateSequenciaNull starts again
		// from the first row.
		db.sequenciaJogo(sjp);
		assertEquals(3, db.idSequencia(sjp));
		db.sequenciaJogo(sjp);
		assertEquals(1, db.idSequencia(sjp));
		db.updateSequenciaNull();
		db.sequenciaJogo(sjp);
		assertEquals(3, db.idSequencia(sjp));

		db.updateJogador1("Ana", 4);
		db.updateJogador2("Beto", 7);
		// Each player table ends with a single row, rowid 1.
		assertEquals(Arrays.asList("Ana - 4 - 1"), db.selecionaTodos("jogador1", null, "apelido", "idimg", "rowid"));
		assertEquals(Arrays.asList("Beto - 7 - 1"), db.selecionaTodos("jogador2", null, "apelido", "idimg", "rowid"));
	}

	@Test
	public void avataresEJogadores() throws Exception {
		DataBaseHelperJogadores db = new DataBaseHelperJogadores(app);
		db.CriarDataBase();
		db.abrirDataBase();
		db.updateAvatar1(5);
		db.updateAvatar2(6);
		assertEquals("5", valor(db.dbQuery.rawQuery("SELECT avatar FROM avatar1", null)));
		assertEquals("6", valor(db.dbQuery.rawQuery("SELECT avatar FROM avatar2", null)));
		// Only the row whose apelido matches is changed, so the later call with 'Outro' leaves
		// idimg at 9.
		db.updateJogador("jogador1", "Jogador 1", 9);
		assertEquals("9", valor(db.dbQuery.rawQuery("SELECT idimg FROM jogador1", null)));
		db.updateJogador("jogador1", "Outro", 2);
		assertEquals("9", valor(db.dbQuery.rawQuery("SELECT idimg FROM jogador1", null)));
		db.excluirJogador("jogador1", "Jogador 1");
		// valor returns null here because the delete left no row.
		assertNull(valor(db.dbQuery.rawQuery("SELECT apelido FROM jogador1", null)));
		db.excluirJogadores("jogador2");
		assertNull(valor(db.dbQuery.rawQuery("SELECT apelido FROM jogador2", null)));
	}

	@Test
	public void botoesHabilitadosEmGrupo() {
		// New buttons start enabled, so the false call is what disables them.
		Button[] bt = new Button[7];
		for (int i = 0; i < bt.length; i++) {
			bt[i] = new Button(app);
		}
		TratarButtonsEnabled tratar = new TratarButtonsEnabled();
		tratar.deixarAlgunsButtonEnabledTrueFalse(bt[0], bt[1], bt[2], bt[3], bt[4], bt[5], bt[6], false);
		for (Button b : bt) {
			assertFalse(b.isEnabled());
		}
		// The four-button call touches only bt[0] to bt[3], so bt[4] stays disabled from before.
		// The three-button call likewise leaves bt[3] enabled.
		tratar.deixaButtonEnabledTrueFalseCartas(bt[0], bt[1], bt[2], bt[3], true);
		assertTrue(bt[3].isEnabled());
		assertFalse(bt[4].isEnabled());
		tratar.deixaButtonEnabledTrueFalseCartas3(bt[0], bt[1], bt[2], false);
		assertFalse(bt[2].isEnabled());
		assertTrue(bt[3].isEnabled());
	}

	@Test
	public void anuncioPorPesoSemRepetirNemInstalados() {
		b escolhas = new b(new String[] {"app.um", "app.dois", "app.tres"}, new int[] {2, 5, 3});
		PackageInfo instalado = new PackageInfo();
		// Index 2 is registered as installed, and the loop asserts that it is never picked.
		instalado.packageName = "app.tres";
		shadowOf(app.getPackageManager()).installPackage(instalado);
		int ultimo = z.a().a(app, escolhas);
		for (int i = 0; i < 20; i++) {
			int escolhido = z.a().a(app, escolhas);
			assertNotEquals(ultimo, escolhido);
			assertNotEquals(2, escolhido);
			ultimo = escolhido;
		}
		// A list made only of the last picked name and the installed name gives -1.
		assertEquals(-1, z.a().a(app, new b(new String[] {escolhas.a(ultimo), "app.tres"}, new int[] {1, 1})));
	}

	@Test
	public void cargaRespondeEGuardaEmCache() {
		h pedido = new h(new String[] {"app.um", "app.dois", "app.tres"}, new int[] {2, 5, 3});
		final List<Object> respostas = new ArrayList<Object>();
		cmn.n callback = new cmn.n() {
			public void a(Object resultado) {
				respostas.add(resultado);
			}
		};
		// Nothing arrives until the main looper runs; then each of the two calls has delivered one
		// result.
		z.a().a(app, pedido, "app.dois", callback, true);
		z.a().b(app, pedido, "app.dois", callback, true);
		assertTrue(respostas.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, respostas.size());
		b carregado = (b) respostas.get(0);
		assertEquals(2, carregado.g());
		assertEquals("app.tres", carregado.a(1));
		assertEquals(3, carregado.g(1));

		// With true, the earlier result object is handed back at once. With false, the new result
		// only comes after the looper runs.
		z.a().a(app, pedido, "app.dois", callback, true);
		assertSame(carregado, respostas.get(2));
		z.a().a(app, pedido, "app.dois", callback, false);
		assertEquals(3, respostas.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, respostas.size());
	}
}
