package app.repository;

import com.quatalin.core.models.DalriBexModel;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

/**
 * Single method that takes one DalriBexModel.
 */
public interface DalriBexRepository2 {
    ConcatenatingMediaSource createDalriBexSource(DalriBexModel wordModel);
}
