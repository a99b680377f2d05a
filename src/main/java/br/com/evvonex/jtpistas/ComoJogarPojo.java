package br.com.evvonex.jtpistas;

/**
 * Holds the rules text of the comojogar table.
 */
public class ComoJogarPojo {
	
	private String regra;

	public String getRegra() {
		return regra;
	}
	public void setRegra(String regra) {
		this.regra = regra;
	}
	
}
