package com.jalvotro.timewise.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.jalvotro.timewise.R;

/**
 * Plays the tick and the gong from one SoundPool at the music stream's volume.
 */
public class SoundManager {
	private Context mContext;
	private SoundPool mSoundPool;
	private int mTickID;
	private int mGongID;

	public SoundManager(Context context) {
		mContext = context;
		mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mTickID = mSoundPool.load(context, R.raw.tick, 1);
	}

	/**
	 * Loads the gong that ends a pomodoro or a break.
	 */
	public void loadNotification(Context context) {
		if (mGongID == 0) {
			mGongID = mSoundPool.load(context, R.raw.gong, 1);
		}
	}

	/**
	 * Frees the pool; its owner calls this when it is destroyed.
	 */
	public void release() {
		mSoundPool.release();
	}

	public void playTickSound() {
		play(mTickID);
	}

	public void playGongSound() {
		play(mGongID);
	}

	private void play(int soundID) {
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		// Playback follows the music stream level. For example, 7 of 15 gives about 0.47.
		float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		mSoundPool.play(soundID, volume, volume, 1, 0, 1f);
	}
}
