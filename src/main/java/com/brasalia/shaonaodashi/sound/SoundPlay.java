package com.brasalia.shaonaodashi.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Short sound effects on one SoundPool. Each raw sound is kept under the app's own sound id, one of
 * the Constants.ID_SOUND_* numbers, and played by that id.
 */
public class SoundPlay {
	private SoundPool mSoundPool;
	// 音效ID -> SoundPool里的声音ID
	private HashMap<Integer, Integer> mSoundMap;

	public void initSounds(Context context) {
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundMap = new HashMap<Integer, Integer>();
	}

	public void loadSfx(Context context, int rawId, int soundId) {
		mSoundMap.put(soundId, mSoundPool.load(context, rawId, 1));
	}

	/**
	 * loop is SoundPool's: 0 plays once, -1 repeats until stopped.
	 */
	public void play(int soundId, int loop) {
		mSoundPool.play(mSoundMap.get(soundId), 1f, 1f, 1, loop, 1f);
	}
}
