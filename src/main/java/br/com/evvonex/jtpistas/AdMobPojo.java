/*
 * Carries one string field, admob, through a plain getter and setter.
 */
package br.com.evvonex.jtpistas;

public class AdMobPojo {
	
	private String admob;

	public String getAdmob() {
		return admob;
	}

	public void setAdmob(String admob) {
		this.admob = admob;
	}

}
