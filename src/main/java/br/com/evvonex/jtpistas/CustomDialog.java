package br.com.evvonex.jtpistas;

import android.content.Context;
import android.widget.TextView;

/**
 * Two-button twin of CustomDialogOk: its layout has OkButton and CancelButton, and setTitle and
 * setMessage write into its own title and message views.
 */
public class CustomDialog extends CustomDialogOk {
	
	public CustomDialog(Context context) {
	    super(context);
	    this.setContentView(R.layout.dialog);
	    mTitleok = (TextView)this.findViewById(R.id.dialogTitle);
	    mMessageok = (TextView)this.findViewById(R.id.dialogMessage);
	}
}
