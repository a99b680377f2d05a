package br.com.evvonex.jtpistas;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Loads the game's sounds once and plays them by number. Sound 2 is the warning.
 */
public class SoundManager {
	
	private SoundPool mSoundPool;
	private SparseIntArray mSons = new SparseIntArray();
	
	public SoundManager(Context contexto) {
		mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		mSons.put(2, mSoundPool.load(contexto, R.raw.aviso, 1));
	}
	
	public void playSound(int som) {
		mSoundPool.play(mSons.get(som), 1.0f, 1.0f, 1, 0, 1.0f);
	}
}
