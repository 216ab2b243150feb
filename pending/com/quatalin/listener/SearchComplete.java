package com.quatalin.listener;

import com.quatalin.entity.AlriroListEntity;

import java.util.List;

/**
 * Receives the alriro list once a search has finished.
 */
public interface SearchComplete {
    void OnSearchingComplete(List<AlriroListEntity> alriro);
}
