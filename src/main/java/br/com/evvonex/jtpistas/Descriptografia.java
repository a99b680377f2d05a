package br.com.evvonex.jtpistas;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the texts of the pergunta table back into plain text. They are stored with a character
 * substitution: each character of CIFRA stands for the character at the same position of TEXTO,
 * and a character found in neither is stored as it is.
 */
public class Descriptografia {
	
	private static final String TEXTO = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÁÂÃÉÊÍÓÔÕÚÇáâãéêíóôõúç0123456789 .,?!-";
	private static final String CIFRA = "ÃWVnsÇgÂOõJoPíéDUFÍAÔH.j2zLSMriaÉÓ,NfpÊGX8ckZbtçum-RÁáÚãClwKEâq4xê7Tyú!?5Ydôh9B I06Õ3vQó1e";
	private Map<Character, Character> dicionario;
	
	/**
	 * Builds the dictionary; decFrase needs it first.
	 */
	public void loadDict() {
		dicionario = new HashMap<Character, Character>();
		for (int i = 0; i < CIFRA.length(); i++) {
			dicionario.put(CIFRA.charAt(i), TEXTO.charAt(i));
		}
	}
	
	public String decFrase(String frase) {
		StringBuilder texto = new StringBuilder(frase.length());
		for (int i = 0; i < frase.length(); i++) {
			Character letra = dicionario.get(frase.charAt(i));
			texto.append(letra != null ? letra : frase.charAt(i));
		}
		return texto.toString();
	}
}
