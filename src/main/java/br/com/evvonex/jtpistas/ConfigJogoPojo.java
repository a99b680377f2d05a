/*
 * Carries four integer game settings as plain fields with getters and setters. There is no
 * validation, so any int, including zero or a negative value, is stored as given and must be
 * checked by callers.
 */
package br.com.evvonex.jtpistas;

public class ConfigJogoPojo {
	
	private int totalperguntas;
	private int descontarsalto;
	private int outrachance;
	private int chancebotoes;
	public int getTotalperguntas() {
		return totalperguntas;
	}
	public void setTotalperguntas(int totalperguntas) {
		this.totalperguntas = totalperguntas;
	}
	public int getDescontarsalto() {
		return descontarsalto;
	}
	public void setDescontarsalto(int descontarsalto) {
		this.descontarsalto = descontarsalto;
	}
	public int getOutrachance() {
		return outrachance;
	}
	public void setOutrachance(int outrachance) {
		this.outrachance = outrachance;
	}
	public int getChancebotoes() {
		return chancebotoes;
	}
	public void setChancebotoes(int chancebotoes) {
		this.chancebotoes = chancebotoes;
	}
	
}
