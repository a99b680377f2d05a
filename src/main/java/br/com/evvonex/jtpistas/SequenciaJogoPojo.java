/*
 * Filled by DataBaseHelper.sequenciaJogo and read through idSequencia. In the tests successive
 * calls step through the rows, giving 3 and then 1.
 */
package br.com.evvonex.jtpistas;

/**
 * One row of the sequenciajogo table.
 */
public class SequenciaJogoPojo {
	
	private int _id;
	private int sequencia;
	private String ja_foi;
	
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public int getSequencia() {
		return sequencia;
	}
	public void setSequencia(int sequencia) {
		this.sequencia = sequencia;
	}
	public void setJa_foi(String ja_foi) {
		this.ja_foi = ja_foi;
	}
	
}
