/*
 * Sets the enabled state of a fixed-size group of Android buttons (seven, four or three) to one
 * shared value in a single call. The class holds no state, so any instance gives the same result.
 */
package Utilidades;

import android.widget.Button;

public class TratarButtonsEnabled {
	
	/**
	 * Every button argument must be non-null. A null one throws part-way through, and the buttons
	 * before it have already changed state.
	 */
	public void deixarAlgunsButtonEnabledTrueFalse(Button bt1,Button bt2,
			Button bt3,Button bt4,Button bt5,Button bt6,Button bt7,
			boolean TrueFalse) {
		
		bt1.setEnabled(TrueFalse);
		bt2.setEnabled(TrueFalse);
		bt3.setEnabled(TrueFalse);
		bt4.setEnabled(TrueFalse);
		bt5.setEnabled(TrueFalse);
		bt6.setEnabled(TrueFalse);
		bt7.setEnabled(TrueFalse);
	}
	
	public void deixaButtonEnabledTrueFalseCartas(Button bt1,Button bt2,
			Button bt3,Button bt4,
			boolean TrueFalse) {
		
		bt1.setEnabled(TrueFalse);
		bt2.setEnabled(TrueFalse);
		bt3.setEnabled(TrueFalse);
		bt4.setEnabled(TrueFalse);

	}
	
	public void deixaButtonEnabledTrueFalseCartas3(Button bt1,Button bt2,
			Button bt3,
			boolean TrueFalse) {
		
		bt1.setEnabled(TrueFalse);
		bt2.setEnabled(TrueFalse);
		bt3.setEnabled(TrueFalse);
	}
}
