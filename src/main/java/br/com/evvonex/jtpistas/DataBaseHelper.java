package br.com.evvonex.jtpistas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.SimpleCursorAdapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a prebuilt SQLite file shipped in the assets. CriarDataBase and then abrirDataBase must
 * run before any query method, since all of them go through dbQuery.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static String DB_PATH = "/data/data/br.com.evvonex.jtpistas/databases/";
	private static String DB_NAME = "bancotrespistas4.db";
	public SimpleCursorAdapter dataSource;
	public SQLiteDatabase dbQuery;
	private final Context dbContexto;
	private ArrayList<Integer> alreadyUsed;
	private int nxI = 0;

	public DataBaseHelper(Context contexto) {
		super(contexto, DB_NAME, null, 1);
		this.dbContexto = contexto;
	}

	/**
	 * Copies the asset only when no readable database is at DB_PATH. A file already there is kept
	 * as it is.
	 */
	public void CriarDataBase() throws IOException{
		DB_PATH = dbContexto.getDatabasePath(DB_NAME).getParent() + "/";
		boolean dbExist = checkDataBase();
		if(dbExist){
			//n–o faz nada - o Banco de Dados jŃ existe
		}else{
			// Opening through the helper creates the databases directory and an empty file, which
			// is closed before the copy below overwrites it.
			this.getReadableDatabase();
			this.close();
			try {
				copiarDataBase();
			}catch (IOException e) {
				// A copy failure becomes an unchecked Error, so callers catching IOException do
				// not see it.
				throw new Error("Erro ao copiar o Banco de Dados!");
			}
		}	
	}	
	
	public void ReCriarDataBase() throws IOException{
		this.getReadableDatabase();
	}

	private void copiarDataBase() throws IOException{
		// abrir o arquivo de Banco de Dados como entrada 
		InputStream myInput = dbContexto.getAssets().open(DB_NAME);
		// caminho para o Banco de Dados vazio criado
		String outFileName = DB_PATH + DB_NAME;
		// abrir o Banco de Dados vazio como saŪda 
		OutputStream myOutput = new FileOutputStream(outFileName);
		//transferir bytes do arquivo de entrada para o arquivo de saŪda     
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and each pass writes only the bytes actually read, so
		// a short last chunk is not padded.
		while ((length = myInput.read(buffer)) > 0){
			myOutput.write(buffer, 0, length);
		}
		//Fechar as transferŻncias    
		myOutput.flush();
		myOutput.close();
		myInput.close();		
	}

	private boolean checkDataBase(){  
		SQLiteDatabase checkDB = null;
		try{
			String myPath = DB_PATH + DB_NAME;
			// Any SQLiteException, whether the file is missing or cannot be opened, counts as no
			// database and leads to a fresh copy. The handle only tests existence and is closed at
			// once.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){
			//o banco de dados nŃo existe ainda  
		}
		if(checkDB != null){
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}

	public void abrirDataBase() throws SQLException{
		//Aberto o Banco de Dados  
		String myPath = DB_PATH + DB_NAME;
		dbQuery = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		dbQuery.execSQL("PRAGMA encoding = 'UTF-8'");		
	}

	@Override
	public synchronized void close() {
		// super.close only releases the connection opened through getReadableDatabase, so the
		// handle from abrirDataBase is closed here first.
		if(dbQuery != null)
			dbQuery.close();
		super.close();
	}

	/**
	 * The schema comes from the copied asset, so nothing is created or migrated here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	//selectiona todos os campos da tabela
	public List<String> selecionaTodos( String NomeTabela, String OrdemCampo, String... TipoCampos) { 
		List<String> ListaSelecionado = new ArrayList<String>();		
		// TipoCampos needs at least three columns, since each row is read at positions 0 to 2. A
		// null OrdemCampo leaves the order to SQLite, and a null column value shows up as the text
		// "null".
		Cursor cursor = dbQuery.query(NomeTabela, TipoCampos, null, null, null, null, OrdemCampo);
		if (cursor.moveToFirst()) {
			do {
				ListaSelecionado.add(cursor.getString(0)+" - "+cursor.getString(1)+" - "+cursor.getString(2));
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return ListaSelecionado;
	}
	
	//coloca na tabela "pergunta" se a pergunta ja foi sorteada ou nŃo
	public void updatePerguntaJafoi(long palavraId, String jaFoi) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("ja_foi", jaFoi);
			// The id becomes its decimal text for the bound argument, e.g. 42 becomes "42".
			dbQuery.update("pergunta", values, "_id = ?", new String[] {new StringBuilder().append(palavraId).toString()});
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	//coloca o campo "ja_foi" da tabela pergunta todo em "N"
	public void updatePerguntaNull(){
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();		
			values.put("ja_foi", "N");
			// With no where clause, every row in pergunta is reset, so every question can be drawn
			// again.
			dbQuery.update("pergunta", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}	
	}	
	
	//pega uma pergunta ALEATORIA que ainda nŃo foi sorteada
	public void sorteiaPergunta(PerguntasPojo pp) {
		// Picks one random row among the questions still marked N. Columns are read by position 0
		// to 7, so they follow the column order of the table in the asset file.
		String montaSelect = "SELECT * FROM pergunta WHERE ja_foi=\"" + "N" + "\" ORDER BY RANDOM() LIMIT 1";
		Cursor cursor = dbQuery.rawQuery(montaSelect, null);
       	try{
       		if (cursor.moveToFirst()){
       			pp.setId(cursor.getInt(0));
       			pp.setPista1(cursor.getString(1));
       			pp.setPista2(cursor.getString(2));
       			pp.setPista3(cursor.getString(3));
       			pp.setResposta(cursor.getString(4));
       			pp.setRespfalsa1(cursor.getString(5));
       			pp.setRespfalsa2(cursor.getString(6));
       			pp.setJa_foi(cursor.getString(7));
       		}
			// Marks the drawn question T, which is the mark perguntaSorteada looks for.
			updatePerguntaJafoi(pp.getId(), "T");
       	}
       	finally{
       		cursor.close();
       	}
	}
	
	//busca a pergunta que ja foi sorteada
	public void perguntaSorteada(PerguntasPojo pp) {
		// Takes the first row marked T. The query fixes no order, so with more than one such row
		// the choice is left to SQLite.
		String montaSelect = "SELECT * FROM pergunta WHERE ja_foi=\"" + "T" + "\" ";
		Cursor cursor = dbQuery.rawQuery(montaSelect, null);
       	try{
       		if (cursor.moveToFirst()){
       			pp.setId(cursor.getInt(0));
       			pp.setPista1(cursor.getString(1));
       			pp.setPista2(cursor.getString(2));
       			pp.setPista3(cursor.getString(3));
       			pp.setResposta(cursor.getString(4));
       			pp.setRespfalsa1(cursor.getString(5));
       			pp.setRespfalsa2(cursor.getString(6));
       			pp.setJa_foi(cursor.getString(7));
       		}
       	}
       	finally{
       		cursor.close();
       	}
	}
	
	//retona o codigo da pergunta sorteada na tabela "pergunta"
	public int codigoPerguntaSorteada(PerguntasPojo pp){
		return pp.getId();
	}
	
	//retorna a resposta do jogo
	public String respostaJogo(PerguntasPojo pp){
		return pp.getResposta();
	}

	//retorna a pista1 do jogo
	public String pista1(PerguntasPojo pp){
		return pp.getPista1();
	}
	
	//retorna a pista2 do jogo
	public String pista2(PerguntasPojo pp){
		return pp.getPista2();
	}
	
	//retorna a pista3 do jogo
	public String pista3(PerguntasPojo pp){
		return pp.getPista3();
	}	
	
	//da um valor 1 ou 2 ou 3
	private int sorteioCampoResposta(){
		// Math.random() lies in [0, 1), so 1 + it * 3 lies in [1, 4) and the cast truncates to 1,
		// 2 or 3; e.g. 0.7 gives 3.1, then 3.
		int numero = (int) (1 + Math.random() * 3);
		return numero;
	}	
	
	//verifica se o indice ja esta na lista alreadyUsed
	private boolean isAlreadyIsed(int index){
		boolean isAlreadyUsed = false;
		for (Integer i : alreadyUsed) {
			// i is unboxed to int here, so values are compared, not Integer references.
			if(i == index){
				isAlreadyUsed = true;
				break;
			}
		}
		return isAlreadyUsed;
	}	
	
	//marca na tabela "sequenciajogo" a sequencia como ja sorteada
	public void updateSequenciaJogoJafoi(long palavraId) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("ja_foi", "S");
			dbQuery.update("sequenciajogo", values, "_id = ?", new String[] {new StringBuilder().append(palavraId).toString()});
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}
	
	//busca a proxima sequencia que não foi sorteada e a marca como sorteada
	public void sequenciaJogo(SequenciaJogoPojo sjp) {
		// A row whose ja_foi is NULL never matches, because NULL <> 'S' is not true. Any other
		// value than S counts as not drawn. Rows come in ROWID order, so sequences are handed out
		// in table order, not at random.
		String montaSelect = "SELECT * FROM sequenciajogo WHERE ja_foi<>\"" + "S" + "\" ORDER BY ROWID ASC LIMIT 1 ";
		Cursor cursor = dbQuery.rawQuery(montaSelect, null);
       	try{
       		if (cursor.moveToFirst()){
       			sjp.set_id(cursor.getInt(0));
       			sjp.setSequencia(cursor.getInt(1));
       			sjp.setJa_foi(cursor.getString(2));
       		}
			updateSequenciaJogoJafoi(sjp.get_id());
       	}
       	finally{
       		cursor.close();
       	}
	}
	
	//retorna a sequencia da pergunta sorteada
	public int idSequencia(SequenciaJogoPojo sjp){
		return sjp.getSequencia();
	}	
	
	//coloca o campo "ja_foi" da tabela sequenciajogo todo em "N"
	public void updateSequenciaNull(){
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();		
			values.put("ja_foi", "N");
			dbQuery.update("sequenciajogo", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}	
	}
	
	//atualiza a coluna envelope_x da tabela "manipulaenvelopes" com o valor troca
	public void updateEnvelopeInvisivel (String envelope_x, int troca) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			// envelope_x is used as the column name, and with no where clause the value goes into
			// every row of manipulaenvelopes.
			values.put(envelope_x, troca);  //trocar o envelope
			dbQuery.update("manipulaenvelopes", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	//atualiza a coluna envelope_x da tabela "manipulaenvelopes" com o texto troca
	public void updateEnvelopeInvisivel2 (String envelope_x, String troca) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put(envelope_x, troca);  //trocar o envelope
			dbQuery.update("manipulaenvelopes", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	//coloca todos os envelopes da tabela "manipulaenvelopes" em 0
	public void updateEnvelopeVisivel() {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("envelope1", 0);
			values.put("envelope2", 0);
			values.put("envelope3", 0);
			values.put("envelope4", 0);
			values.put("envelope5", 0);
			values.put("envelope6", 0);
			values.put("envelope7", 0);
			values.put("envelope8", 0);
			values.put("envelope9", 0);
			values.put("envelope10", 0);
			values.put("envelope11", 0);
			values.put("envelope12", 0);
			dbQuery.update("manipulaenvelopes", values, null, null);	
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}
	
	//retornar os valores dos envelopes da tabela "manipulaenvelopes"
	public void valoresEnvelopes(EnvelopesVisivelPojo evp){
		// Only the first row is read, and positions 0 to 11 map to envelope1 to envelope12, so the
		// table must keep that column order.
		String montaSelect = "SELECT * FROM manipulaenvelopes ";
		Cursor cursor = dbQuery.rawQuery(montaSelect, null);
		try{
			if (cursor.moveToFirst()){
				evp.setEnvelope1(cursor.getInt(0));
				evp.setEnvelope2(cursor.getInt(1));
				evp.setEnvelope3(cursor.getInt(2));
				evp.setEnvelope4(cursor.getInt(3));
				evp.setEnvelope5(cursor.getInt(4));
				evp.setEnvelope6(cursor.getInt(5));
				evp.setEnvelope7(cursor.getInt(6));
				evp.setEnvelope8(cursor.getInt(7));
				evp.setEnvelope9(cursor.getInt(8));
				evp.setEnvelope10(cursor.getInt(9));	
				evp.setEnvelope11(cursor.getInt(10));	
				evp.setEnvelope12(cursor.getInt(11));	
			}
		}
		finally{
			cursor.close();
		}
	}	
	
	//retorna se tem envelope 1 ou não
	public int idEnvelopeVisivel1(EnvelopesVisivelPojo evp){
		return evp.getEnvelope1();
	}
	
	public int idEnvelopeVisivel2(EnvelopesVisivelPojo evp){
		return evp.getEnvelope2();
	}
	
	public int idEnvelopeVisivel3(EnvelopesVisivelPojo evp){
		return evp.getEnvelope3();
	}
	
	public int idEnvelopeVisivel4(EnvelopesVisivelPojo evp){
		return evp.getEnvelope4();
	}
	
	public int idEnvelopeVisivel5(EnvelopesVisivelPojo evp){
		return evp.getEnvelope5();
	}	
	
	public int idEnvelopeVisivel6(EnvelopesVisivelPojo evp){
		return evp.getEnvelope6();
	}	
	
	public int idEnvelopeVisivel7(EnvelopesVisivelPojo evp){
		return evp.getEnvelope7();
	}	
	
	public int idEnvelopeVisivel8(EnvelopesVisivelPojo evp){
		return evp.getEnvelope8();
	}	
	
	public int idEnvelopeVisivel9(EnvelopesVisivelPojo evp){
		return evp.getEnvelope9();
	}	
	
	public int idEnvelopeVisivel10(EnvelopesVisivelPojo evp){
		return evp.getEnvelope10();
	}
	
	public int idEnvelopeVisivel11(EnvelopesVisivelPojo evp){
		return evp.getEnvelope11();
	}	
	
	public int idEnvelopeVisivel12(EnvelopesVisivelPojo evp){
		return evp.getEnvelope12();
	}	
	
	//Pega regras para jogar da tabela "comojogar"
	public String selecionaComoJogar(ComoJogarPojo cjp){
		String montaSelect = "SELECT * FROM comojogar ";
		Cursor cursor = dbQuery.rawQuery(montaSelect, null);
		try{
			if(cursor.moveToFirst()){
				cjp.setRegra(cursor.getString(0));
			}
			// When comojogar is empty, cjp keeps and returns whatever regra it already held.
			return cjp.getRegra();
		}
		finally{
			cursor.close();
		}
	}
	
	//update nos campos apelido e id Img da tabela jogador1
	public void updateJogador1(String apelido, int imagem ) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("apelido", apelido);
			values.put("idimg", imagem);
			dbQuery.update("jogador1", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	//update nos campos apelido e id Img da tabela jogador2
	public void updateJogador2(String apelido, int imagem ) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("apelido", apelido);
			values.put("idimg", imagem);
			dbQuery.update("jogador2", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	/**
	 * tblista works as a stack: insertListaButton pushes, deleteListaButton pops the highest _id,
	 * and this reads the lista value of the top row, or 0 when the table is empty.
	 */
	public int retornaUltimoButton() {
		int idUltimoButton = 0;
		Cursor cursor = dbQuery.rawQuery("select * from tblista ORDER BY _id DESC LIMIT 1", null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			idUltimoButton = cursor.getInt(1);		
			}
		cursor.close();	
		return idUltimoButton;
	}
	
	public void insertListaButton(int iLista){
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("lista", iLista);
			dbQuery.insert("tblista", null, values);
	        dbQuery.setTransactionSuccessful();  
		}
		finally{
			dbQuery.endTransaction();
		}
	}
	
	//apaga o ultimo registro da tabela "tblista"
	public void deleteListaButton() {
		dbQuery.beginTransaction();
		try {
			// On an empty table the subquery yields NULL, which matches no row, so nothing is
			// deleted.
			dbQuery.delete("tblista", "_id = (select max(_id) from tblista)", null);
	        dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	public void deleteTodosListaButton() {
		dbQuery.beginTransaction();
		try {
			dbQuery.delete("tblista", null, null);
	        dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	//faz o select no campo 1 da tabela adMob
	public void selAdMob(AdMobPojo adp){
		String montaSelect = "SELECT * FROM tbadmob";
		Cursor cursor = dbQuery.rawQuery(montaSelect, null);
		try{
			if (cursor.moveToFirst()){
				adp.setAdmob(cursor.getString(0));
			}
		}
		finally{
			cursor.close();
		}
	}	
	
	//retorna o valor do adMob
	public String retAdMob(AdMobPojo adp){
		return adp.getAdmob();
	}	
	
	//atualiza o campo 1 da tebela adMob
	public void upAdMob(String sTipo){
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("admob", sTipo);
			dbQuery.update("tbadmob", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
}
