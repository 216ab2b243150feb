/*
 * Builds a one-item concatenating audio source for a single word, using the inherited
 * QuranAudioBase helper for cached playback.
 */
package app.data4;

import android.os.Handler;

import app.data.AppConstants;
import app.repository.DalriBexRepository2;

import com.quatalin.core.models.DalriBexModel;

import java.util.Arrays;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

/**
 * Implementation of {@link DalriBexRepository2} that builds the audio source for a single word.
 */
public final class WordAudioSourceFactory extends QuranAudioBase implements DalriBexRepository2 {
   @Override
   public final ConcatenatingMediaSource createDalriBexSource(DalriBexModel dalriBexModel) {
      ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
      String urlFormat = AppConstants.SINGLE_WORD_AUDIO_URL_FORMAT;
      Object[] formatArgs = new Object[1];
      Integer suratId = dalriBexModel.getSuratId();
      Integer aayatId = dalriBexModel.getAayatId();
      int wordId = dalriBexModel.getWordId();
      // For surat 1, ayat 2, word 3 the id is "1-2-3"; a null suratId or aayatId appears as
      // "null".
      formatArgs[0] = suratId + "-" + aayatId + "-" + wordId;
      // A loop count of 1 plays the word once, and the tag is 0.
      mediaSource.addMediaSource(this.createMediaSource(1, 0, String.format(urlFormat, Arrays.copyOf(formatArgs, 1))));
      // new Handler() binds to the calling thread's Looper and throws on a thread that has none.
      mediaSource.addEventListener(new Handler(), new NoOpLoadErrorListener());
      return mediaSource;
   }
}
