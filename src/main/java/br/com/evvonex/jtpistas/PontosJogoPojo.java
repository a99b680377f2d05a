package br.com.evvonex.jtpistas;

/**
 * Holds the stored totals of the pontos table: points and coins.
 */
public class PontosJogoPojo {
	
	private long ponto;
	private long moedas;
	
	public long getPonto() {
		return ponto;
	}
	public void setPonto(long ponto) {
		this.ponto = ponto;
	}
	public long getMoedas() {
		return moedas;
	}
	public void setMoedas(long moedas) {
		this.moedas = moedas;
	}
	
}
