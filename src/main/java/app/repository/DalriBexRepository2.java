package app.repository;

import com.quatalin.core.models.DalriBexModel;

/**
 * Single method that takes one DalriBexModel.
 */
public interface DalriBexRepository2 {
    com.google.android.exoplayer2.source.d_2 createDalriBexSource(DalriBexModel wordModel);
}
