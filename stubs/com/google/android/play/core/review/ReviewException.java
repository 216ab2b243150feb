// Stand-in for ReviewException of Play In-App Review (com.google.android.play:review), which Play
// Core 1.9.0 on the class path lacks: a failed review flow, carrying its Status.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ReviewException extends ApiException {

    public ReviewException(Status status) {
        super(status);
    }
}
