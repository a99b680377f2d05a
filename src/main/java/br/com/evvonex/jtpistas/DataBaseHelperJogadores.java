package br.com.evvonex.jtpistas;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.SimpleCursorAdapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Same asset-copy pattern as DataBaseHelper, for jogadores.db. abrirDataBase must run before the
 * update and delete methods.
 */
public class DataBaseHelperJogadores extends SQLiteOpenHelper {
	private static String DB_PATH = "/data/data/br.com.evvonex.jtpistas/databases/";
	private static String DB_NAME = "jogadores.db";
	public SimpleCursorAdapter dataSource;
	public SQLiteDatabase dbQuery;
	private final Context dbContexto;
	
	public DataBaseHelperJogadores(Context contexto) {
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
	
	public void ReCriarDataBase() throws IOException{
		this.getReadableDatabase();
	}
	
	private void copiarDataBase() throws IOException{
		// abrir o arquivo de Banco de Dados como entrada 
		InputStream myInput = dbContexto.getAssets().open(DB_NAME);
		// caminho para o Banco de Dados vazio criado
		String outFileName = DB_PATH + DB_NAME;
		// abrir o Banco de Dados vazio como saída 
		OutputStream myOutput = new FileOutputStream(outFileName);
		//transferir bytes do arquivo de entrada para o arquivo de saída     
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0){
			myOutput.write(buffer, 0, length);
		}
		//Fechar as transferências    
		myOutput.flush();
		myOutput.close();
		myInput.close();		
	}
	
	private boolean checkDataBase(){  
		SQLiteDatabase checkDB = null;
		try{
			String myPath = DB_PATH + DB_NAME;
			// Any open failure counts as a missing database, and the asset is then copied over the
			// file.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){
			//o banco de dados não existe ainda  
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
	
	//Update nos campos do jogador1 da TABELA avatar1
	public void updateAvatar1(int resultAvatar) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("avatar", resultAvatar);
			// With no where clause, every row in avatar1 takes the new value.
			dbQuery.update("avatar1", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}
	
	//Update nos campos do jogador2 da TABELA avatar2
	public void updateAvatar2(int resultAvatar) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("avatar", resultAvatar);
			dbQuery.update("avatar2", values, null, null);
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}	
	
	//Exclui todos os dados da TABELA informada
	public void excluirJogadores(String tabela) {
		dbQuery.beginTransaction();
		try{
		  // The table name goes straight into the statement and every row is removed. An empty
		  // table is left as it is.
		  dbQuery.delete(tabela, null, null);	        
	      dbQuery.setTransactionSuccessful();
		}
		finally{
			  dbQuery.endTransaction();
		}
	}	
	
	//atualiza o Jogador na TABELA jogador1 OU jogador2 escolhida
	public void updateJogador (String tabela, String apelido, int imagem) {
		dbQuery.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("apelido", apelido);
			values.put("idimg", imagem);
			// Rows are matched by apelido and the same apelido is written back, so only idimg
			// changes, on every row with that apelido. An unknown apelido updates nothing.
			dbQuery.update(tabela, values, "apelido = ?", new String[] {String.valueOf(apelido)});
			dbQuery.setTransactionSuccessful();
		}
		finally{
			dbQuery.endTransaction();
		}
	}
	
	public void excluirJogador(String tabela, String apelido) {
		dbQuery.beginTransaction();
		try{
		  // Deletes every row with this apelido, not just one.
		  dbQuery.delete(tabela, "apelido = ?", new String[] {String.valueOf(apelido)});
	      dbQuery.setTransactionSuccessful();
		}
		finally{
			  dbQuery.endTransaction();
		}
	}		

	@Override
	public void onCreate(SQLiteDatabase inDB) {
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase inDB, int oldVersion, int newVersion) {
	}

	@Override
	public synchronized void close() {
		if(dbQuery != null)
			dbQuery.close();
		// super.close only releases the helper's own connection, so the handle from abrirDataBase
		// is closed before it.
		super.close();
	}
	
}
