package br.com.evvonex.jtpistas;

/**
 * Holds the stored level of the game, from 1 to 6.
 */
public class NivelJogoPojo {
	
	private int estadonivel;

	public int getEstadonivel() {
		return estadonivel;
	}
	public void setEstadonivel(int estadonivel) {
		this.estadonivel = estadonivel;
	}
	
}
