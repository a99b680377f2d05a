/*
 * Carries one question row between DataBaseHelper and its callers: an id, three clues, the answer,
 * two further answers and the ja_foi mark.
 */
package br.com.evvonex.jtpistas;

/**
 * One row of the pergunta table, as DataBaseHelper reads it. The texts stay in Descriptografia's
 * stored format.
 */
public class PerguntasPojo {
	
	private int id;
	/**
	 * A clue read from here is still in substituted form. Decoding it needs
	 * Descriptografia.loadDict before decFrase, or decFrase has no dictionary to look in.
	 */
	private String pista1;
	private String pista2;
	private String pista3;
	private String resposta;
	private String respfalsa1;
	private String respfalsa2;
	private String ja_foi;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getPista1() {
		return pista1;
	}
	public void setPista1(String pista1) {
		this.pista1 = pista1;
	}
	public String getPista2() {
		return pista2;
	}
	public void setPista2(String pista2) {
		this.pista2 = pista2;
	}
	public String getPista3() {
		return pista3;
	}
	public void setPista3(String pista3) {
		this.pista3 = pista3;
	}
	public String getResposta() {
		return resposta;
	}
	public void setResposta(String resposta) {
		this.resposta = resposta;
	}
	public String getRespfalsa1() {
		return respfalsa1;
	}
	public void setRespfalsa1(String respfalsa1) {
		this.respfalsa1 = respfalsa1;
	}
	public String getRespfalsa2() {
		return respfalsa2;
	}
	public void setRespfalsa2(String respfalsa2) {
		this.respfalsa2 = respfalsa2;
	}
	public void setJa_foi(String ja_foi) {
		this.ja_foi = ja_foi;
	}
	
}
