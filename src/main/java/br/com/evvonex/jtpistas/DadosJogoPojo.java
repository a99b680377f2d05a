/*
 * Holds the player's game data as ten integer counters and one timestamp, each read and written
 * through a plain accessor. No setter checks its value, so ranges such as porcento staying within
 * a percentage are up to callers. On a new instance the ints read as zero and horaacabouVidas
 * reads as null.
 */
package br.com.evvonex.jtpistas;

import java.sql.Timestamp;

public class DadosJogoPojo {
	
	private int nivel;
	private int pontos;
	private int quantjogado;
	private int vidas;
	private int porcento;
	private int conquistas;
	private int consultaenvelopes;
	private int perguntapapa;
	private int contrasorte;
	private int pularpergunta;
	/**
	 * Unlike the int fields, this is null until setHoraacabouVidas is called, so readers must
	 * handle null.
	 */
	private Timestamp horaacabouVidas;
	
	public int getNivel() {
		return nivel;
	}
	public void setNivel(int nivel) {
		this.nivel = nivel;
	}
	
	public int getPorcento() {
		return porcento;
	}
	public void setPorcento(int porcento) {
		this.porcento = porcento;
	}
	public int getPontos() {
		return pontos;
	}
	public void setPontos(int pontos) {
		this.pontos = pontos;
	}
	public int getQuantjogado() {
		return quantjogado;
	}
	public void setQuantjogado(int quantjogado) {
		this.quantjogado = quantjogado;
	}
	public int getVidas() {
		return vidas;
	}
	public void setVidas(int vidas) {
		this.vidas = vidas;
	}
	public int getConquistas() {
		return conquistas;
	}
	public void setConquistas(int conquistas) {
		this.conquistas = conquistas;
	}
	public int getConsultaenvelopes() {
		return consultaenvelopes;
	}
	public void setConsultaenvelopes(int consultaenvelopes) {
		this.consultaenvelopes = consultaenvelopes;
	}
	public int getPerguntapapa() {
		return perguntapapa;
	}
	public void setPerguntapapa(int perguntapapa) {
		this.perguntapapa = perguntapapa;
	}
	public int getContrasorte() {
		return contrasorte;
	}
	/**
	 * The parameter is named contarsorte, but the value is stored in contrasorte and read back by
	 * getContrasorte.
	 */
	public void setContrasorte(int contarsorte) {
		this.contrasorte = contarsorte;
	}
	public int getPularpergunta() {
		return pularpergunta;
	}
	public void setPularpergunta(int pularpergunta) {
		this.pularpergunta = pularpergunta;
	}
	public Timestamp getHoraacabouVidas() {
		return horaacabouVidas;
	}
	public void setHoraacabouVidas(Timestamp horaacabouVidas) {
		this.horaacabouVidas = horaacabouVidas;
	}
	
}
