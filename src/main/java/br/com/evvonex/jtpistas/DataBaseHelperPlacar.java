package br.com.evvonex.jtpistas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Same asset-copy pattern as DataBaseHelper, for the scoreboard placarjogo.db: the level, the
 * answered count, points and coins, one dadosjogo row per level and the configjogo settings.
 * CriarDataBase and then abrirDataBase must run before any other method.
 */
public class DataBaseHelperPlacar extends SQLiteOpenHelper {
	private static String DB_PATH = "/data/data/br.com.evvonex.jtpistas/databases/";
	private static String DB_NAME = "placarjogo.db";
	public SQLiteDatabase dbQuery;
	private final Context dbContexto;
	
	public DataBaseHelperPlacar(Context contexto) {
		super(contexto, DB_NAME, null, 1);
		this.dbContexto = contexto;
	}
	
	public void CriarDataBase() throws IOException{
		DB_PATH = dbContexto.getDatabasePath(DB_NAME).getParent() + "/";
		boolean dbExist = checkDataBase();
		if(dbExist){
			//não faz nada - o Banco de Dados já existe
		}else{
			this.getReadableDatabase();
			this.close();
			try {
				copiarDataBase();
			}catch (IOException e) {
				throw new Error("Erro ao copiar o Banco de Dados!");
			}
		}	
	}
	
	private void copiarDataBase() throws IOException{
		InputStream myInput = dbContexto.getAssets().open(DB_NAME);
		OutputStream myOutput = new FileOutputStream(DB_PATH + DB_NAME);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0){
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();		
	}
	
	private boolean checkDataBase(){  
		SQLiteDatabase checkDB = null;
		try{
			checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){
			//o banco de dados não existe ainda  
		}
		if(checkDB != null){
			checkDB.close();
		}
		return checkDB != null;
	}
	
	public void abrirDataBase() throws SQLException{
		dbQuery = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
		dbQuery.execSQL("PRAGMA encoding = 'UTF-8'");
	}
	
	@Override
	public synchronized void close() {
		if(dbQuery != null)
			dbQuery.close();
		super.close();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	
	//busca o nivel atual do jogo na tabela "nivel"
	public void nivelJogo(NivelJogoPojo njp) {
		Cursor cursor = dbQuery.rawQuery("SELECT estadonivel FROM nivel", null);
		try{
			if (cursor.moveToFirst()){
				njp.setEstadonivel(cursor.getInt(0));
			}
		}
		finally{
			cursor.close();
		}
	}
	
	public int retornaNivelJogo(NivelJogoPojo njp){
		return njp.getEstadonivel();
	}
	
	//busca os dados do nivel informado na tabela "dadosjogo"
	public void dadosJogo(DadosJogoPojo djp, int nivel) {
		Cursor cursor = dbQuery.rawQuery("SELECT * FROM dadosjogo WHERE nivel = ?", new String[] {String.valueOf(nivel)});
		try{
			if (cursor.moveToFirst()){
				djp.setNivel(cursor.getInt(0));
				djp.setPontos(cursor.getInt(1));
				djp.setQuantjogado(cursor.getInt(2));
				djp.setVidas(cursor.getInt(3));
				djp.setPorcento(cursor.getInt(4));
				djp.setConquistas(cursor.getInt(5));
				djp.setConsultaenvelopes(cursor.getInt(6));
				djp.setPerguntapapa(cursor.getInt(7));
				djp.setContrasorte(cursor.getInt(8));
				djp.setPularpergunta(cursor.getInt(9));
			}
		}
		finally{
			cursor.close();
		}
	}
	
	public int quantJogado(DadosJogoPojo djp){
		return djp.getQuantjogado();
	}
	
	public int vidasJogo(DadosJogoPojo djp){
		return djp.getVidas();
	}
	
	//busca as configuracoes do jogo na tabela "configjogo"
	public void configJogo(ConfigJogoPojo cjp) {
		Cursor cursor = dbQuery.rawQuery("SELECT * FROM configjogo", null);
		try{
			if (cursor.moveToFirst()){
				cjp.setTotalperguntas(cursor.getInt(0));
				cjp.setDescontarsalto(cursor.getInt(1));
				cjp.setOutrachance(cursor.getInt(2));
				cjp.setChancebotoes(cursor.getInt(3));
			}
		}
		finally{
			cursor.close();
		}
	}
	
	public int retornaTotalPerguntasJogo(ConfigJogoPojo cjp){
		return cjp.getTotalperguntas();
	}
	
	//busca os pontos e as moedas na tabela "pontos"
	public void pontosJogo(PontosJogoPojo pjp) {
		Cursor cursor = dbQuery.rawQuery("SELECT ponto, moedas FROM pontos", null);
		try{
			if (cursor.moveToFirst()){
				pjp.setPonto(cursor.getLong(0));
				pjp.setMoedas(cursor.getLong(1));
			}
		}
		finally{
			cursor.close();
		}
	}
	
	public long retornaPontosJogo(PontosJogoPojo pjp){
		return pjp.getPonto();
	}
	
	public long retornaMoedasJogo(PontosJogoPojo pjp){
		return pjp.getMoedas();
	}
	
	//busca quantas perguntas foram respondidas na tabela "quantidadejogado"
	public void quantidadeJogo(QuantidadeJogadoPojo qjp) {
		Cursor cursor = dbQuery.rawQuery("SELECT quantjogado FROM quantidadejogado", null);
		try{
			if (cursor.moveToFirst()){
				qjp.setQuantjogado(cursor.getInt(0));
			}
		}
		finally{
			cursor.close();
		}
	}
	
	public int retornaQuantJogado(QuantidadeJogadoPojo qjp){
		return qjp.getQuantjogado();
	}
	
	//grava os valores na tabela informada, nas linhas que a condicao escolhe (todas quando nula)
	private void atualizar(String tabela, ContentValues values, String condicao, String[] args) {
		dbQuery.beginTransaction();
		try {
			dbQuery.update(tabela, values, condicao, args);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}
	
	//atualiza o campo informado da tabela "dadosjogo" no nivel informado
	public void upGenericDadosJogo(String campo, double valor, int nivel) {
		ContentValues values = new ContentValues();
		values.put(campo, valor);
		atualizar("dadosjogo", values, "nivel = ?", new String[] {String.valueOf(nivel)});
	}
	
	//atualiza dois campos long da tabela informada
	public void upGenericLongJogo(String tabela, String campo1, String campo2, long valor1, long valor2) {
		ContentValues values = new ContentValues();
		values.put(campo1, valor1);
		values.put(campo2, valor2);
		atualizar(tabela, values, null, null);
	}
	
	//atualiza um campo da tabela informada
	public void upGenericJogo(String tabela, String campo, int valor) {
		ContentValues values = new ContentValues();
		values.put(campo, valor);
		atualizar(tabela, values, null, null);
	}
	
	//volta o campo da tabela informada ao valor inicial
	public void upGenericZeraTabela(String tabela, String campo, int valor) {
		upGenericJogo(tabela, campo, valor);
	}
	
	//reinicia todos os niveis: 3 vidas, 0% e nenhuma pergunta respondida
	public void upGenericTodosDadosJogo() {
		ContentValues values = new ContentValues();
		values.put("vidas", 3);
		values.put("porcento", 0);
		values.put("quantjogado", 0);
		atualizar("dadosjogo", values, null, null);
	}
}
