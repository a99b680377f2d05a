/*
 * Builds a dialog from the dialogok layout with no title bar and a transparent window background.
 * It sends setTitle and setMessage to its own title and message text views. Those views are looked
 * up once in the constructor, so the layout must contain dialogTitleok and dialogMessageok or the
 * setters fail.
 */
package br.com.evvonex.jtpistas;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class CustomDialogOk extends Dialog {
	
	TextView mTitleok = null;
	TextView mMessageok = null;
	View v = null;
	Context mContextok;
	Button okButtonok;
	
	public CustomDialogOk(Context context) {
	    super(context);
	    this.mContextok = context;

	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.setContentView(R.layout.dialogok);
	    
	    // Clearing the decor view's background leaves only the layout's own drawing visible.
	    v = getWindow().getDecorView();
	    v.setBackgroundResource(android.R.color.transparent);
	    
	    mTitleok = (TextView)this.findViewById(R.id.dialogTitleok);
	    mMessageok = (TextView)this.findViewById(R.id.dialogMessageok);
	}

	@Override
	public void setTitle(CharSequence title) {
	    super.setTitle(title);
	    this.mTitleok.setText(title);
	}
	
	/**
	 * Resolves the resource id through the stored context so that the custom title view shows the
	 * text.
	 */
	@Override
	public void setTitle(int titleId) {
	    super.setTitle(titleId);
	    this.mTitleok.setText(this.mContextok.getResources().getString(titleId));
	}
	
	/**
	 * ScrollingMovementMethod lets a message taller than its view be scrolled by touch.
	 */
	public void setMessage(CharSequence message) {
	    mMessageok.setText(message);
	    mMessageok.setMovementMethod(ScrollingMovementMethod.getInstance());
	}
	
	public void setMessage(int messageId) {
	    mMessageok.setText(this.mContextok.getResources().getString(messageId));
	    mMessageok.setMovementMethod(ScrollingMovementMethod.getInstance());
	}
}
