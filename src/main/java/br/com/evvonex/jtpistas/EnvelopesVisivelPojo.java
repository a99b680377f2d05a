/*
 * Snapshot of the envelope columns that DataBaseHelper.valoresEnvelopes fills and that its
 * idEnvelopeVisivel methods read back. It does not follow later writes, so a caller must call
 * valoresEnvelopes again after an update, as the tests do. In the tests an envelope reads 1 after
 * updateEnvelopeInvisivel and 0 after updateEnvelopeVisivel.
 */
package br.com.evvonex.jtpistas;

/**
 * Holds the twelve envelope values of the manipulaenvelopes table.
 */
public class EnvelopesVisivelPojo {
	
	/**
	 * Each field starts at 0 on a new object and keeps that value until its setter runs.
	 */
	private int envelope1;
	private int envelope2;
	private int envelope3;
	private int envelope4;
	private int envelope5;
	private int envelope6;
	private int envelope7;
	private int envelope8;
	private int envelope9;
	private int envelope10;
	private int envelope11;
	private int envelope12;
	
	public int getEnvelope1() {
		return envelope1;
	}
	public void setEnvelope1(int envelope1) {
		this.envelope1 = envelope1;
	}
	public int getEnvelope2() {
		return envelope2;
	}
	public void setEnvelope2(int envelope2) {
		this.envelope2 = envelope2;
	}
	public int getEnvelope3() {
		return envelope3;
	}
	public void setEnvelope3(int envelope3) {
		this.envelope3 = envelope3;
	}
	public int getEnvelope4() {
		return envelope4;
	}
	public void setEnvelope4(int envelope4) {
		this.envelope4 = envelope4;
	}
	public int getEnvelope5() {
		return envelope5;
	}
	public void setEnvelope5(int envelope5) {
		this.envelope5 = envelope5;
	}
	public int getEnvelope6() {
		return envelope6;
	}
	public void setEnvelope6(int envelope6) {
		this.envelope6 = envelope6;
	}
	public int getEnvelope7() {
		return envelope7;
	}
	public void setEnvelope7(int envelope7) {
		this.envelope7 = envelope7;
	}
	public int getEnvelope8() {
		return envelope8;
	}
	public void setEnvelope8(int envelope8) {
		this.envelope8 = envelope8;
	}
	public int getEnvelope9() {
		return envelope9;
	}
	public void setEnvelope9(int envelope9) {
		this.envelope9 = envelope9;
	}
	public int getEnvelope10() {
		return envelope10;
	}
	public void setEnvelope10(int envelope10) {
		this.envelope10 = envelope10;
	}
	public int getEnvelope11() {
		return envelope11;
	}
	public void setEnvelope11(int envelope11) {
		this.envelope11 = envelope11;
	}
	public int getEnvelope12() {
		return envelope12;
	}
	/**
	 * The tests write envelope12 through updateEnvelopeInvisivel2, which takes the value as a
	 * string, yet it is held here as an int like the other eleven.
	 */
	public void setEnvelope12(int envelope12) {
		this.envelope12 = envelope12;
	}
	
}
