package br.com.evvonex.jtpistas;

/**
 * Holds how many questions were answered since the level began.
 */
public class QuantidadeJogadoPojo {
	
	private int quantjogado;

	public int getQuantjogado() {
		return quantjogado;
	}
	public void setQuantjogado(int quantjogado) {
		this.quantjogado = quantjogado;
	}
	
}
